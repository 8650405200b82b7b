/*
 * Wraps runtime-permission checks: checking several permissions at once through ContextCompat,
 * judging the results array of a request, and reading the target SDK with a fallback.
 */
package com.torbebex.common.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Runtime-permission checks: whether all given permissions are granted, whether all results of a
 * request were granted, and the app's target SDK.
 */
object PermissionUtils {

    @JvmStatic
    fun getTargetSdkVersion(context: Context): Int {
        return try {
            // PackageInfo.applicationInfo may be null, so the context's own ApplicationInfo is
            // used in that case and when the package lookup fails.
            context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo?.targetSdkVersion
                ?: context.applicationInfo.targetSdkVersion
        } catch (e: PackageManager.NameNotFoundException) {
            context.applicationInfo.targetSdkVersion
        }
    }

    @JvmStatic
    fun hasSelfPermissions(context: Context, vararg permissions: String): Boolean {
        // An empty permission list passes, because the loop never finds a refusal.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /** Same check for callers that hold the permissions as an array. */
    @JvmName("hasSelfPermissionsArray")
    fun hasSelfPermissions(context: Context, permissions: Array<String>): Boolean {
        // On the JVM this overload is named hasSelfPermissionsArray, because an Array<String>
        // parameter and a String vararg both compile to String[]. The spread passes a copy of the
        // array.
        return hasSelfPermissions(context, *permissions)
    }

    @JvmStatic
    fun verifyPermissions(vararg grantResults: Int): Boolean {
        // An empty results array counts as refused, unlike an empty permission list in
        // hasSelfPermissions.
        if (grantResults.isEmpty()) return false
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }
}
