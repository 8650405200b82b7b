/*
 * Callback that WithdrawHintDialog fires when its confirm button is tapped.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

interface WithdrawConfirmListener {
    fun onConfirm()
}
