/*
 * Installs InputNumLengthFilter on an EditText, replacing any filters already on it.
 */
package com.torbebex.common.utils.input

import android.text.InputFilter
import android.widget.EditText

/**
 * 保留数字
 *
 */
object ViewHelper {

    /**
     * 设置整数部分个数和小数部分位数
     *
     * @param editText
     * @param maxPoint   小数长度
     * @param maxInteger 整数长度
     */
    fun setPointWithInt(editText: EditText, maxPoint: Int, maxInteger: Int, vararg inputFilters: InputFilter) {
        // Caller filters come first and the length filter is always last, so Android runs the
        // caller's filters before it and the length filter sees their output.
        if (inputFilters.isEmpty()) {
            editText.filters = arrayOf(InputNumLengthFilter(maxPoint, maxInteger))

        } else {
            val input = Array(inputFilters.size + 1) {
                if (it < inputFilters.size) {
                    inputFilters[it]
                } else {
                    InputNumLengthFilter(maxPoint, maxInteger)
                }

            }
            System.arraycopy(inputFilters, 0, input, 0, inputFilters.size)
            input[inputFilters.size] = InputNumLengthFilter(maxPoint, maxInteger)
            editText.filters = input

        }

    }

}
