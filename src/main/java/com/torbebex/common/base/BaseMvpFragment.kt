/*
 * Base class for MVP fragments that keeps one inflated root view per instance, runs subclass setup
 * once, and connects the view callbacks (toasts, loading dialog, pull-to-refresh paging) to shared
 * widgets. onAttach stores the context. onCreateView then inflates or reuses the root, hands the
 * context to the presenter and wires refresh. onActivityCreated calls initData and optionally
 * registers with EventBus a single time. onDestroyView drops the Handler while onDestroy
 * unregisters and detaches the presenter, so per-view state is rebuilt but data and subscriptions
 * last as long as the instance.
 */
package com.torbebex.common.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torbebex.common.R
import com.torbebex.common.base.mvp.BasePresenter
import com.torbebex.common.base.mvp.BaseView
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.widgets.LoadingDialog
import com.torbebex.common.widgets.RefreshLayout
import com.openrum.sdk.agent.engine.external.ActivityInfo
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMvpFragment<T : BasePresenter<*>> : Fragment(), BaseView,
    RefreshLayout.RefreshListener {
    /**
     * True only when the latest onCreateView inflated a new root; false when the cached mView was
     * reused.
     */
    protected var mIsOnCreateView = false
    /**
     * Makes initData and EventBus registration run once per fragment instance, even when the view
     * is recreated.
     */
    protected var hasInitData = false
    var mContext: Context? = null
    protected var mView: View? = null
    var mPresenter: T? = null
    protected var refreshLayout: RefreshLayout? = null
        /**
         * The setter is renamed on the JVM so it does not clash with the explicit setRefreshLayout
         * below.
         */
        @JvmName("setRefreshLayoutValue") set
    protected fun setRefreshLayout(layout: RefreshLayout?) { refreshLayout = layout }
    /**
     * Paging counter moved by onRefresh and onLoadMore and reset to 1 on every onCreateView; its
     * accessors are renamed to pageValue to avoid clashing with getPage/setPage.
     */
    protected var page = 1
        @JvmName("pageValue") get
        @JvmName("pageValue") set
    // Java-style accessors, as subclasses call getPage()/setPage(n) and getMHandler().
    protected fun getPage(): Int = page
    protected fun setPage(page: Int) { this.page = page }
    protected var loadDialog: LoadingDialog? = null
    protected abstract fun initData()
    /**
     * Returns a layout resource id; 0 means no root view, and getRootView then returns null.
     */
    protected abstract fun initLayout(): Int
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ActivityInfo.startTraceFragment(this.javaClass.name)
        // mView outlives onDestroyView, so a recreated view reuses the same hierarchy instead of
        // inflating again.
        if (mView == null) {
            mIsOnCreateView = true
            mView = getRootView(inflater, container)
        } else {
            mIsOnCreateView = false
        }
        loadDialog = LoadingDialog(requireContext())
        // A View can have only one parent, so a reused root must leave its old container first or
        // adding it again throws IllegalStateException.
        if (mView?.parent != null) {
            (mView?.parent as ViewGroup).removeView(mView)
        }
        // Requires onAttach to have run; a presenter the subclass has already created receives the
        // attached context.
        mPresenter?.mContext = mContext!!
        page = 1
        initRefresh()
        // Handler() with no Looper binds to the calling thread's Looper; a fresh one is made for
        // each view.
        mHandler = Handler()
        val rootView = mView
        ActivityInfo.endTraceFragment(this.javaClass.name)
        return rootView
    }

    fun stopRefresh() {
        refreshLayout?.stopRefresh()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!hasInitData) {
            initData()
            hasInitData = true
            if (isSetEventbus()) {
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this)
                }
            }
        }
    }

    protected fun initRefresh() {
        // A layout set earlier through setRefreshLayout wins; otherwise R.id.layout_refresh is
        // looked up in the root and stays null if absent.
        if (refreshLayout == null) {
            refreshLayout = mView?.findViewById(R.id.layout_refresh)
        }
        // Only with refresh enabled does this fragment become the layout's listener.
        if (isSetRefresh()) {
            refreshLayout?.initConfig(this)
        }
    }

    protected open fun isSetRefresh(): Boolean {
        return false
    }

    /**
     * Refresh returns to page 1 and load-more advances it, e.g. two load-mores after a refresh
     * give page 3; overrides must call super for page to move.
     */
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

    protected open fun isSetEventbus(): Boolean {
        return false
    }

    protected fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // First inflates with a cloned inflater on a ContextThemeWrapper built from the activity
        // and initLayout(), with no parent; on any Throwable it retries with the plain inflater
        // and container for layout params, never attaching, so the fragment manager adds the view.
        val view = if (initLayout() == 0) {
            null
        } else {
            try {
                XMLParseInstrumentation.inflate(
                    inflater.cloneInContext(
                        ContextThemeWrapper(activity, initLayout())
                    ), initLayout(), null, false
                )
            } catch (e: Throwable) {
                XMLParseInstrumentation.inflate(
                    inflater, initLayout(),
                    container, false
                )
            }
        }

        return view
    }

    /** findViewById in this fragment's root view, typed by the caller. */
    protected fun <V : View> findView(id: Int): V = mView!!.findViewById(id)

    protected var mHandler: Handler? = null
        @JvmName("mHandlerValue") get
    protected fun getMHandler(): Handler? = mHandler
    override fun onDestroyView() {
        // Needs the handler from onCreateView; clearing pending callbacks keeps posted work from
        // touching a destroyed view.
        mHandler!!.removeCallbacksAndMessages(null)
        mHandler = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if isSetEventbus still returns true, mirroring the registration in
        // onActivityCreated.
        if (isSetEventbus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
        mPresenter?.onDetach()
    }

    override fun onError(error: String?) {
        // Shows the message even when null or empty, unlike showToast.
        ToastUtils.showShort(error)
    }

    override fun showToast(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg)
        }
    }

    override fun showLoading() {
        // loadDialog is created in onCreateView, so calling this earlier throws.
        loadDialog!!.showLoading()
    }

    override fun hideLoading() {
        loadDialog!!.hideLoading()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onRefreshEvent(event: BaseEvent<*>?) {

    }

    override fun onCreate(bundle: Bundle?) {
        ActivityInfo.startCreateFragment(activity, this)
        super.onCreate(bundle)
        ActivityInfo.endCreateFragment(activity, this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ActivityInfo.startOnHiddenChanged(activity, this, hidden)
        super.onHiddenChanged(hidden)
        ActivityInfo.endOnHiddenChanged(activity, this, hidden)
    }

    override fun onPause() {
        ActivityInfo.startOnPauseFragment(activity, this)
        super.onPause()
        ActivityInfo.endOnPauseFragment(activity, this)
    }

    override fun onResume() {
        ActivityInfo.startOnResumeFragment(activity, this)
        super.onResume()
        ActivityInfo.endOnResumeFragment(activity, this)
    }

    override fun onStart() {
        ActivityInfo.startOnStartFragment(activity, this)
        super.onStart()
        ActivityInfo.endOnStartFragment(activity, this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ActivityInfo.startUserVisibleHint(activity, this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
        ActivityInfo.endUserVisibleHint(activity, this, isVisibleToUser)
    }
}
