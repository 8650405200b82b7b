package com.torbebex.common.widgets.wheel

/**
 * Supplies wheel items as text by index, from 0 to getItemsCount() - 1.
 */
interface WheelAdapter {

    /**
     * 获取所有的选项数量
     */

    val itemsCount: Int

    /**
     * 获取指定的item内容
     *
     * @param index the item index
     * @return the wheel item text
     */
    fun getItem(index: Int): String


    /*
   * 获取内容的最大长度
   *
   * @return the maximum length
   */
    fun getMaximumLength(): Int
}
