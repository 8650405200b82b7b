/*
 * Two callbacks, cancel and confirm, each receiving an optional data value.
 */
package com.torbebex.common.widgets.dialog

/**
 * 自定义弹框底部的按钮的点击回调
 */
interface DialogBtnListener {
    fun onCancelBtn(data: Any?)
    fun onSureBtn(data: Any?)
}
