/*
 * Two callbacks a custom view calls: one for an item click, one for refusing.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

/**
 * @Description 自定义view的点击事件
 */
interface ItemViewClickListener {
    fun onItemViewClick()
    fun onItemRefuseClick()
}
