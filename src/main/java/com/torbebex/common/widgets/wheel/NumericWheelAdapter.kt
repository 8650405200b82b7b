/*
 * Maps a wheel index to the number minValue + index, so 1990..2000 gives 11 items. Out-of-range
 * indexes yield an empty string, and getMaximumLength compares only the two end labels.
 */
package com.torbebex.common.widgets.wheel

/**
 * Wheel items for the numbers min..max, each shown through format (e.g. "%s年" gives "2024年").
 */
class NumericWheelAdapter(private val minValue: Int, private val maxValue: Int, private val format: String?) : WheelAdapter {

    override val itemsCount: Int
        get() = maxValue - minValue + 1

    override fun getItem(index: Int): String {
        if (index < 0 || index >= itemsCount) return ""
        val value = minValue + index
        return if (format != null) String.format(format, value) else value.toString()
    }

    override fun getMaximumLength(): Int {
        return maxOf(getItem(0).length, getItem(itemsCount - 1).length)
    }
}
