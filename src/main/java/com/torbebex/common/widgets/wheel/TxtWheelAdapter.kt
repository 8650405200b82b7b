/*
 * Serves a fixed list of strings to a wheel by index, along with the item count and the longest
 * length.
 */
package com.torbebex.common.widgets.wheel

class TxtWheelAdapter(private val dataList : List<String>) : WheelAdapter{


    override fun getItem(index: Int): String {
        return dataList[index]
    }

    override fun getMaximumLength(): Int {
        var maxStr = ""
        // The strict > keeps the first longest string, and an empty list gives 0.
        dataList.forEach { if(it.length > maxStr.length) maxStr = it }
        return maxStr.length
    }

    override val itemsCount: Int get() {
        return dataList.size
    }
}
