/*
 * A FrameLayout that shows one state at a time, either loading, error, empty or content, by
 * changing child visibility. init inflates the three status views and adds them as children before
 * any children from XML, so the last child is taken to be the content. Each show method first
 * hides every child, then shows one.
 */
package com.torbebex.common.widgets.status

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.torbebex.common.R
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation

/**
 *
 * StatusViewLayout
 * 状态布局
 */
class StatusViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context,attrs,defStyleAttr){


    private var mLoadingView: View? = null
    private var mErrorView: View? = null
    private var mEmptyView: View? = null

    private var mErrorPromptTv:TextView? = null
    private var mEmptyPromptTv:TextView? = null

    init {
        setUpView()
    }

    /***初始化View*/
    private fun setUpView() {
        // Wrap-content size with centered gravity places each status view in the middle of the
        // layout.
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        val inflater = LayoutInflater.from(context)
        mLoadingView = XMLParseInstrumentation.inflate(inflater,R.layout.status_view_loading, null)
        mErrorView = XMLParseInstrumentation.inflate(inflater,R.layout.status_view_error, null)
        mEmptyView = XMLParseInstrumentation.inflate(inflater,R.layout.status_view_empty, null)

        /**获取提示文字的实体*/
        mErrorPromptTv = mErrorView?.findViewById(R.id.m_error_tv)
        // Both lookups use the same id, each inside its own inflated layout.
        mEmptyPromptTv = mEmptyView?.findViewById(R.id.m_error_tv)

        // Added in init, these become children 0, 1 and 2; children declared in XML are appended
        // after them.
        addView(mLoadingView, params)
        addView(mErrorView, params)
        addView(mEmptyView, params)

    }

    /***所有View加载完毕调用*/
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Once XML inflation is done, the layout starts out in the loading state.
        showLoading()
    }

    /**显示正在加载状态*/
    fun showLoading() {
        hindAllView()
        mLoadingView?.visibility = View.VISIBLE
    }

    /**显示空状态*/
    @JvmOverloads
    fun showEmpty(prompt: String? = null) {
        hindAllView()
        mEmptyView?.let {
            it.visibility = View.VISIBLE
            // A null or empty prompt keeps whatever text the view already has, from its layout or
            // from an earlier call.
            if (!TextUtils.isEmpty(prompt)) {
                mEmptyPromptTv?.text = prompt!!
            }
        }
    }

    /**显示失败状态*/
    @JvmOverloads
    fun showError(prompt: String? = null) {
        hindAllView()
        mErrorView?.let {
            it.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(prompt)) {
                mErrorPromptTv?.text = prompt!!
            }
        }
    }

    /**显示内容状态*/
    fun showContent() {
        hindAllView()
        // Content is taken to be the last child; with one XML child that is index 3, and with none
        // it is the empty view at index 2.
        getChildAt(this.childCount - 1).visibility=View.VISIBLE
    }

    /**隐藏All View*/
    private fun hindAllView() {
        var index = 0
        val childCount = this.childCount
        // The guard keeps the do-while from calling getChildAt once when there are no children.
        if (childCount > 0) {
            do {
                getChildAt(index++).visibility=View.GONE
            } while (index < childCount)
        }
    }

    /**设置重试监听器*/
    fun setRetryListener(listener: OnClickListener?) {
        // The same listener is set on the error and empty views, so tapping either one triggers
        // the retry; the loading view gets no listener.
        mErrorView?.setOnClickListener(listener)
        mEmptyView?.setOnClickListener(listener)
    }
}
