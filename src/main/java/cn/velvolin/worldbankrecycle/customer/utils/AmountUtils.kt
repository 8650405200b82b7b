/*
 * Converts fen amounts to yuan strings with exactly two decimals.
 */
package cn.velvolin.worldbankrecycle.customer.utils

import java.math.BigDecimal

/**
 * Money conversions for the old (DBS) coin screens, which receive amounts in fen.
 */
object AmountUtils {

    /**
     * 分转元: 12345 gives "123.45". A null amount counts as 0.
     */
    fun changeF2Y(fen: Long?): String {
        // Dividing a whole number by 100 gives at most two decimals, so setScale(2) only pads; for
        // example, 500 gives "5.00".
        return BigDecimal.valueOf(fen ?: 0L).divide(BigDecimal(100)).setScale(2).toPlainString()
    }
}
