/*
 * Single-method callback, usable as a Kotlin lambda, that receives optional confirmation data.
 */
package com.torbebex.common.widgets.dialog

fun interface OnConfirmListener {
  fun onConfirm(data: Any?)
}
