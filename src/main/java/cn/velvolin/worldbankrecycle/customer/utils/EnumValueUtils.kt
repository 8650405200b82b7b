/*
 * Maps backend code values to display labels.
 */
package cn.velvolin.worldbankrecycle.customer.utils

/**
 * Labels for the code values the backend sends.
 */
object EnumValueUtils {

    /**
     * 计价单位: "1" counts pieces, every other code is weighed.
     */
    fun getUnitTxt(classifyUnit: String?): String {
        // Null and unknown codes fall through to "kg".
        return when (classifyUnit) {
            "1" -> "个"
            else -> "kg"
        }
    }
}
