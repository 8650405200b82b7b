/*
 * Callbacks a presenter uses to show errors, messages and loading state.
 */
package com.torbebex.common.base.mvp

interface BaseView {

    fun onError(error: String?)

    fun showToast(msg: String?)

    fun showLoading()

    fun hideLoading()
}
