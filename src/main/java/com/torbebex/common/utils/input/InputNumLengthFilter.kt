/*
 * Android InputFilter that caps a decimal number typed into a field at maxInteger digits before
 * the point and maxPoint after it. Each edit is checked against the current text dest: first the
 * integer part, then the fraction when the cursor is past the point, then the total length of
 * maxInteger + maxPoint + 1 characters. Returning null keeps the edit as typed, while an empty
 * string rejects it.
 */
package com.torbebex.common.utils.input

import android.text.InputFilter
import android.text.Spanned

/**
 * 限制整数位数和小数位数的输入过滤器
 */
class InputNumLengthFilter(private val maxPoint: Int, // 小数的位数
                           private val maxInteger: Int// 整数的位数
) :
        InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val length = maxInteger + maxPoint + 1// 总位数=（小数位数+小数点+整数的位数）
        if (nullFilter(source)) {// 输入的内容为空
            return null
        }
        val dValue = dest.toString()
        val splitStr = dValue.split("\\.".toRegex(), 0).toTypedArray()
        if (splitStr.size > 0) {
            val first = splitStr[0]
            var pointTagIndex = dValue.indexOf(".")
            if (pointTagIndex == -1)
                pointTagIndex = dValue.length
            // Here length - maxPoint - 1 equals maxInteger. With maxInteger 3 and dest "123", a
            // digit typed before the point is rejected, but "." still passes.
            if (first.length >= length - maxPoint - 1 && dstart <= pointTagIndex) { // 当整数达到了指定长度并且光标在小数点前就不能再输入了
                return if ("." == source.toString()) {
                    null
                } else ""
            }
        }
        // Only when typing after the point of text that has one. With maxPoint 2 and dest "1.23",
        // total is 3 and max is 1, so one character is cut from the new input.
        if (splitStr.size > 1 && dstart > dValue.indexOf(".")) { // 小数点之后输入的内容长度判断
            val total = splitStr[1].length + 1 // 实际小数的长度（小数点后）
            val max = total - maxPoint
            if (max > 0) {
                val maxValue = end - max
                return try {
                    source.subSequence(start, maxValue)
                } catch (e: IndexOutOfBoundsException) {
                    source
                }

            }
        }
        // A dest one character short of the full length cannot take a point; with maxInteger 3 and
        // maxPoint 2 that is a five-character dest.
        if (dest.length == length - 1 && "." == source.toString()) { // 刚好输入到小数点长度时再次输入
            return ""
        }
        return if (dest.length >= length) {
            ""
        } else null
    }

    /**
     * 判断输入内容是否为空
     */
    private fun nullFilter(source: CharSequence): Boolean {
        var isEmpty = false
        if (source.toString().isEmpty()) {
            isEmpty = true
        }
        return isEmpty
    }

}
