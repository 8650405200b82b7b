/*
 * Tracks a presenter's view, offering null once the view is detached or collected, and before
 * network work checks connectivity, reporting an error to the view when it is down.
 */
package com.torbebex.common.base.mvp

import android.content.Context
import com.torbebex.common.utils.NetWorkUtils
import java.lang.ref.WeakReference

class BasePresenter<T : BaseView>(view: T, context: Context) {

    var mViewRef: WeakReference<T>? = WeakReference(view)
    var mContext: Context = context
    /**
     * Strong reference held beside the weak one until onDetach clears it; canUseNetWork reports
     * through it.
     */
    var mView: T? = view

    /**
     * Null after onDetach or once the view is collected.
     */
    fun getView(): T? {
        return if (isAttach()) mViewRef!!.get() else null
    }

    fun isAttach(): Boolean {
        return if (mViewRef == null) false else mViewRef!!.get() != null
    }

    fun onDetach() {
        if (mViewRef != null) {
            mViewRef!!.clear()
            mViewRef = null
        }
        mView = null
    }

    protected fun canUseNetWork(context: Context?): Boolean {
        if (context == null) return false
        return if (NetWorkUtils.isNetWorkAvailable(context)) {
            true
        } else {
            mView?.onError("网络不可用！")
            false
        }
    }
}
