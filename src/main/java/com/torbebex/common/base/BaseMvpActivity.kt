/*
 * Base activity that ties a presenter, pull-to-refresh paging, an immersive status bar, EventBus
 * and a loading dialog to the activity lifecycle. onCreate injects routed fields, registers with
 * AppManager and sets the layout. It then creates the Handler, binds the refresh layout, styles
 * the bar, calls initData and registers for events, and onDestroy undoes this and detaches the
 * presenter. isSetRefresh, isInitBar and isSetEventbus are read inside onCreate, so subclasses
 * must set them before calling super.onCreate.
 */
package com.torbebex.common.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.torbebex.common.R
import com.torbebex.common.base.mvp.BasePresenter
import com.torbebex.common.base.mvp.BaseView
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.utils.log
import com.torbebex.common.widgets.LoadingDialog
import com.torbebex.common.widgets.RefreshLayout
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMvpActivity<T : BasePresenter<*>> : RxAppCompatActivity(), BaseView, RefreshLayout.RefreshListener {

    var mPresenter: T? = null

    protected var loadingDialog: LoadingDialog? = null

    protected var isAutoHideKeyboard = false
    protected var countResume = 0
    open var shouldImmerse: Boolean = false
    /**
     * Set false in onStop when isAppOnForeground is false, and back to true on the next onResume.
     */
    var isActive: Boolean = true //是否在前台，判断是否在后台

    /**
     * 当前页面是否显示
     */
    var isUIVisible = false

    /**
     * 刷新控件
     */
    protected var refreshLayout: RefreshLayout? = null
    /**
     * JvmName renames the generated accessors so the explicit getPage and setPage below can exist
     * without a JVM signature clash.
     */
    protected var page = 1
        @JvmName("pageValue") get
        @JvmName("pageValue") set
    protected var mHandler: Handler? = null
        @JvmName("mHandlerValue") get
    // Java-style accessors, as subclasses call getPage()/setPage(n) and getMHandler().
    protected fun getPage(): Int = page
    protected fun setPage(page: Int) { this.page = page }
    protected fun getMHandler(): Handler? = mHandler

    /**
     * 是否初始化状态条，默认初始化
     */
    var isInitBar = true
        /**
         * Renamed so the explicit setInitBar function below does not clash with the property
         * setter.
         */
        @JvmName("setInitBarValue") set
    fun setInitBar(initBar: Boolean) { isInitBar = initBar }

    protected var isSetRefresh = false
        @JvmName("setSetRefreshValue") set
    protected fun setSetRefresh(setRefresh: Boolean) { isSetRefresh = setRefresh }
    /**
     * 是否注册eventbus，默认没注册
     */
    open var isSetEventbus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected first so routed extras are already in fields when initLayout and initData run.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        AppManager.AppManagerHolder.getInstance().addActivity(this)

        val layoutId = initLayout()
        // A layout id of zero or less skips setContentView, and initRefresh below then finds no
        // layout_refresh.
        if (layoutId > 0) setContentView(layoutId)
        countResume = 0
        // Created on the main thread; onDestroy dereferences it with !!, so onDestroy relies on
        // onCreate having reached this line.
        mHandler = Handler()
        // Must follow setContentView so findViewById can find layout_refresh.
        initRefresh()
        if (isInitBar) initBar()
        initData()
        // The isRegistered check avoids EventBus throwing on a second register of the same
        // subscriber.
        if (isSetEventbus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces getIntent so the injection that runs again reads the new intent's extras.
        setIntent(intent)
        ARouter.getInstance().inject(this)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    protected abstract fun initData()

    protected abstract fun initLayout(): Int

    /**
     * 初始化刷新条
     */
    protected fun initRefresh() {
        if (refreshLayout == null) {
            // Looked up once; a layout without layout_refresh leaves it null, and refresh setup is
            // skipped.
            refreshLayout = findViewById(R.id.layout_refresh)
        }
        if (isSetRefresh && refreshLayout != null) {
            refreshLayout!!.initConfig(this)
        }
    }

    override fun onRefresh() {
        if (isSetRefresh) {
            // A refresh restarts paging at page 1, and onLoadMore advances it by one, giving 2 and
            // then 3 across two load-mores after a refresh.
            page = 1
        }
    }

    override fun onLoadMore() {
        if (isSetRefresh) {
            page++
        }
    }

    fun stopRefresh() {
        if (isSetRefresh) {
            if (refreshLayout != null) {
                refreshLayout!!.stopRefresh()
            }
        }
    }

    protected fun setImmersive(): Boolean = true

    /** findViewById of the content view, typed by the caller. */
    protected fun <V : View> findView(id: Int): V = findViewById(id)

    override fun onResume() {
        super.onResume()
        isUIVisible = true
        countResume++
        if (!isActive) {
            /**
             * 在后台才会 isActive=false,它的变化对应应用的切出去与切回来
             */
            isActive = true//非后台启动
        }
    }

    override fun onStop() {
        super.onStop()
        // isAppOnForeground returns false, so every stop marks the activity as not active.
        if (!isAppOnForeground()) {
            isActive = false
        }
    }

    /**
     * 判断app是否在前台
     */
    fun isAppOnForeground(): Boolean {
        return false
    }

    override fun onBackPressed() {
        back()
    }

    protected fun back() {
        finish()
    }

    protected fun showFragment(to: Fragment, allFragment: ArrayList<Fragment>? = null) {
        if (to.isVisible)
            return
        val transaction = supportFragmentManager.beginTransaction()
        // Fragments are added once to R.id.container and afterwards only shown or hidden, so their
        // views stay alive.
        if (!to.isAdded) transaction.add(R.id.container, to)
        allFragment?.forEach {
            if (it != to && it.isAdded) transaction.hide(it)
        }
        // commitAllowingStateLoss lets this run after state is saved, at the cost of losing the
        // change if the activity is recreated.
        transaction.show(to)
                .commitAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()
        isUIVisible = false
    }

    override fun setTheme(resid: Int) {
        // Any resid passed here is replaced by ThemeNoBar.
        super.setTheme(R.style.ThemeNoBar)
    }

    override fun onApplyThemeResource(theme: Resources.Theme, resid: Int, first: Boolean) {
        super.onApplyThemeResource(theme, resid, first)
    }

    /**
     * 初始化沉浸式状态栏
     */
    private fun initBar() {
        if (setImmersive()) {
            // Runs only when isInitBar is true. The status bar is made transparent and then
            // colored from setStatusBarColor, with dark icons, and fitsSystemWindows keeps content
            // below the bar.
            ImmersionBar.with(this)
                    .transparentStatusBar()//透明状态栏
                    .fitsSystemWindows(true)
                    .statusBarColor(setStatusBarColor())
                    .statusBarDarkFont(true)
                    .keyboardEnable(false)
                    .init()
        }
    }

    override fun onDestroy() {
        // Clears queued messages before nulling, so callbacks posted earlier do not run after
        // destruction.
        mHandler!!.removeCallbacksAndMessages(null)
        mHandler = null
        super.onDestroy()
        if (isSetEventbus && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        AppManager.AppManagerHolder.getInstance().finishAcitivity(this)
        if (mPresenter != null) mPresenter!!.onDetach()
    }

    protected fun setStatusBarColor(): Int = R.color.common_white

    /**
     * EventBus的接收方法，子类根据情况，需要重写。
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onRefreshEvent(event: BaseEvent<*>?) {
    }

    override fun onError(error: String?) {
        ToastUtils.showShort(error)
    }

    override fun showToast(msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        ToastUtils.showShort(msg)
    }

    override fun showLoading() {
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog!!.showLoading()
    }

    override fun hideLoading() {
        loadingDialog?.hideLoading()
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        //页面字体变大不影响app内字体大小
        if (res != null && res.configuration.fontScale != 1f) {
            val newConfig = Configuration()
            newConfig.setToDefaults()//设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return super.getResources()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (isAutoHideKeyboard) {
            // A null from dispatchTouch means normal dispatch. True means the touch that hid the
            // keyboard is consumed and not delivered to any view.
            dispatchTouch(ev) ?: super.dispatchTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * 分发touch事件
     *
     * @param ev
     * @return 返回true时，同时放行事件分发(细节目前还不确定)
     */
    protected fun dispatchTouch(ev: MotionEvent): Boolean? {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // With no focused view there is nothing to check, so this logs and returns null.
            val view = currentFocus ?: return null.apply {
                log.e("error,the view is null,can not auto hide softkeyboard")
            }
            // Only a down event outside the focused EditText triggers hiding, and the event is
            // consumed only if hiding actually happened.
            if (isShouldHideKboard(view, ev) && hideKboard(view.windowToken)) {
                return true
            }
        }
        return null
    }

    /**
     * 隐藏软键盘
     *
     * @param token
     */
    protected fun hideKboard(token: IBinder?): Boolean {
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly; the return value tells
            // whether it was hidden.
            return im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        return false
    }

    /**
     * 判断是否应该自动隐藏软键盘
     */
    protected fun isShouldHideKboard(v: View?, event: MotionEvent): Boolean {
        var flag = false
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            val ev_x = event.x
            val ev_y = event.y
            // For example, an EditText at window position (20, 100) sized 200x50 spans x 20 to 220
            // and y 100 to 150. A touch at (50, 300) is below it, so flag becomes true; touches on
            // the edges count as inside.
            if (ev_y < top || ev_y > bottom || ev_x < left || ev_x > right) {
                flag = true
            }
        }
        return flag
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Applied again whenever the window regains focus, while shouldImmerse is true.
        if (hasFocus && shouldImmerse) {
            hideSystemUI()
        }
    }

    /**
     * 布局延伸到状态栏下，状态栏与导航栏透明
     */
    private fun hideSystemUI() {
        val window: Window = getWindow()
        val decorView: View = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //顶部布局部分会被状态栏覆盖
        // Dark status-bar icons need API 23, so older devices keep light icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Required for the statusBarColor and navigationBarColor assignments below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }
}
