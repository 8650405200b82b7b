/*
 * Turns a string into the lowercase hex MD5 digest of its UTF-8 bytes, and returns an empty string
 * for empty input or when MD5 is unavailable.
 */
package com.torbebex.common.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object EncryptUtil {
    /**
     * md5加密
     *
     * @param pass
     * @return
     */
    fun encryptByMD5(pass: String): String {
        if (pass.isEmpty()) {
            return ""
        }
        try {
            // Create MD5 Hash
            val digest: MessageDigest = java.security.MessageDigest.getInstance("MD5")
            val messageDigest: ByteArray = digest.digest(pass.encodeToByteArray())

            // Create Hex String
            val hexString = StringBuffer()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF drops the sign that a negative byte would carry, and the pad
                // keeps two digits per byte, so 0x0A becomes "0a" and a 16-byte digest gives 32
                // characters.
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                if (h.length < 2) {
                    h = "0$h"
                }
                hexString.append(h)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }

}
