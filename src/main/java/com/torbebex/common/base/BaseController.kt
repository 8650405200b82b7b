/*
 * Base controller that drives one view section inside an activity. setView stores the view, makes
 * a Handler on the calling thread, binds the layout_refresh child and then hands the view to
 * initUI. Paging state lives in page, which the refresh and load-more callbacks change only when
 * isSetRefresh is true. The owner must call onDestroy to drop pending Handler messages.
 */
package com.torbebex.common.base

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import com.torbebex.common.R
import com.torbebex.common.widgets.RefreshLayout

abstract class BaseController : RefreshLayout.RefreshListener {

    protected var mView: View? = null
    protected var mContext: Context
    protected var mHandler: Handler? = null
    protected var refreshLayout: RefreshLayout? = null
    protected var page = 1

    constructor(context: Context) {
        mContext = context
    }

    constructor(context: Context, view: View?) {
        mContext = context
        setView(view)
    }

    fun setView(view: View?) {
        mView = view
        mHandler = Handler()
        initRefresh()
        initUI(view)
    }

    abstract fun initUI(view: View?)

    fun isVisible(): Boolean {
        // True only when the context is a BaseActivity between onResume and onPause and the view
        // is VISIBLE. The view is dereferenced only after both earlier checks pass.
        return mContext is BaseActivity && (mContext as BaseActivity).isUIVisible && mView!!.visibility == View.VISIBLE
    }

    fun hideView() {
        if (mView != null) {
            mView!!.visibility = View.GONE
        }
    }

    fun showView() {
        if (mView != null) {
            mView!!.visibility = View.VISIBLE
        }
    }

    fun onDestroy() {
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 初始化刷新条
     */
    protected fun initRefresh() {
        if (refreshLayout == null) {
            // mView must be non-null; if it has no view with id layout_refresh, refreshLayout
            // stays null.
            refreshLayout = mView!!.findViewById<View>(R.id.layout_refresh) as RefreshLayout?
        }
        if (isSetRefresh() && refreshLayout != null) {
            refreshLayout!!.initConfig(this)
        }
    }

    /**
     * 是否初始化刷新控件，默认不
     */
    protected fun isSetRefresh() = false

    override fun onRefresh() {
        if (isSetRefresh()) {
            page = 1
        }
    }

    override fun onLoadMore() {
        if (isSetRefresh()) {
            page++
        }
    }

    abstract fun updateData(data: Any?)

    /**
     * Does nothing when the context is not an Activity.
     */
    protected fun back() {
        if (mContext is Activity) (mContext as Activity).finish()
    }

}
