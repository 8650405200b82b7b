package com.torbebex.common.widgets.tagflowlay

/**
 * TagFlowLayout数据变化监听接口
 */
interface OnDataChangeListener {
    /**
     * 当数据发生变化, 会回调该方法
     */
    fun onChanged()
}
