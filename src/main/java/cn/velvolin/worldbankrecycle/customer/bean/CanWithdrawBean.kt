/*
 * Holds whether a withdrawal is available, plus an accompanying message.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class CanWithdrawBean(val available: Boolean, val message: String)
