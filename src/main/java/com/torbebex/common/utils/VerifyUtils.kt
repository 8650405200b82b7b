/*
 * Checks a login password and a money amount against fixed regular expressions.
 */
package com.torbebex.common.utils

object VerifyUtils {
    /**
     * 验证登录密码
     */
    fun verifyPassword(password: String): Boolean {
        // Needs 8 to 20 letters and digits, with at least one of each.
        val p = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,20}$".toRegex()
        return p.matches(password)
    }

    /**
     * 验证金额
     */
    fun verifyMoney(money: String): Boolean {
        // Allows up to two decimals: "12.5" passes, "12.345" fails.
        val p = "^\\d+\\.?[\\d]{0,2}$".toRegex()
        return p.matches(money)
    }
}
