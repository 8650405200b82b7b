/*
 * Sets up process-wide services at app start: it syncs the debug flag, configures ARouter with its
 * route groups, then initializes MMKV storage and UIHelper. AppStateInfo begin and end calls
 * bracket both attachBaseContext and onCreate. The companion object keeps the running instance, so
 * other code can get an application Context through context or getContext(). Both return null
 * until onCreate assigns the instance. onTerminate tears ARouter down again.
 */
package com.torbebex.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build

import androidx.multidex.MultiDex

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.torbebex.common.utils.AppUtil
import com.torbebex.common.utils.UIHelper
import com.getkeepsafe.relinker.ReLinker
import com.openrum.sdk.agent.engine.external.AppStateInfo
import com.tencent.mmkv.MMKV

import java.util.Locale

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.unit.Subunits
import me.jessyan.autosize.utils.AutoSizeLog

open class BaseApplication : Application() {

    override fun onCreate() {
        // The begin marker comes before super.onCreate and the end marker after the last step, so
        // the traced span covers the whole startup.
        AppStateInfo.onCreateAppBegin(javaClass.name)
        super.onCreate()
        // This runs before initARouter, which reads AppUtil.isDebug() to decide on debug mode and
        // logging.
        AppUtil.sycIsDebug(applicationContext)
        initARouter()
        // This must come before MMKV.initialize(context) and UIHelper.init below, because context
        // reads this field and is null until it is set; UIHelper.init(context!!) would throw.
        baseApplication = this
        MultiDex.install(context)
        // On API 19 only, MMKV gets an explicit root under filesDir/resident/mmkv and loads its
        // native library through ReLinker; every other version uses MMKV's setup from the context.
        if (Build.VERSION.SDK_INT == 19) {
            MMKV.initialize(this.filesDir.absolutePath + "/resident/mmkv") { libName -> ReLinker.loadLibrary(this, libName) }
        } else {
            MMKV.initialize(context)
        }
        UIHelper.init(context!!)

        AppStateInfo.onCreateAppEnd(javaClass.name)
    }

    /**
     * 初始化ARouter
     */
    private fun initARouter() {
        if (AppUtil.isDebug()) {           // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openDebug()     // 开启调试模式
            ARouter.openLog()       // 打印日志
        }
        // The manual group registration and the afterInit call run after init, on the router it
        // has set up. Groups from both root tables go into one map keyed by group name, so if both
        // tables name the same group, the arouterapi entry replaces the app entry.
        ARouter.init(this@BaseApplication)
        // No build plugin hands ARouter its tables here: register the root table's groups.
        HashMap<String, Class<out IRouteGroup>>().also { `ARouter$$Root$$app`().loadInto(it); `ARouter$$Root$$arouterapi`().loadInto(it) }
            .values.forEach { ARouter.getInstance().addRouteGroup(it.getDeclaredConstructor().newInstance()) }
        // init's afterInit found no interceptor service (ARouter's own group was not there yet): run it again.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
    }

    fun initDb() {

    }

    /**
     * 初始化今日头条适配方案
     */
    private fun initAutoSize() {
        AutoSize.checkAndInit(this)
        AutoSizeConfig.getInstance()
            .setCustomFragment(true) //是否让框架支持自定义 Fragment 的适配参数
            .setExcludeFontScale(false) //是否屏蔽系统字体大小对 AndroidAutoSize 的影响
            .setPrivateFontScale(0.8f) //局部字体尺寸相对于全局字体尺寸的倍数
            .setLog(true) //是否输出日志
            .setBaseOnWidth(true) //是否按照宽度进行适配
            .setUseDeviceSize(true) //是否使用设备的实际尺寸做适配
            .setOnAdaptListener(object : onAdaptListener {
                override fun onAdaptBefore(target: Any, activity: Activity) {
                    AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.javaClass.name))
                }

                override fun onAdaptAfter(target: Any, activity: Activity) {
                    AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.javaClass.name))
                }
            })
        AutoSizeConfig.getInstance()
            .getUnitsManager()
            .setSupportDP(true) //是否支持 dp 单位
            .setDesignSize(2160f, 3840f)
            .setSupportSP(true)
            .setSupportSubunits(Subunits.MM) //支持的副单位
    }

    companion object {
        /**
         * This is assigned in onCreate; the private setter keeps assignment inside this class.
         */
        var baseApplication: BaseApplication? = null
            private set
        var isDebug = false
        /**
         * The property and getContext() both return baseApplication; the JvmName keeps this getter
         * from clashing on the JVM with the getContext() method below.
         */
        val context: Context?
            @JvmName("contextValue") get() = baseApplication

        @JvmStatic
        fun getContext(): Context? = baseApplication
    }

    override fun onTerminate() {
        super.onTerminate()
        // This releases the router state set up in initARouter.
        ARouter.getInstance().destroy()
    }

    /**
     * AppStateInfo brackets the base-context attach with a begin/end pair, as it does around
     * onCreate.
     */
    public override fun attachBaseContext(base: Context?) {
        AppStateInfo.attachBaseContextBegin(this,base)
        super.attachBaseContext(base)
        AppStateInfo.attachBaseContextEnd()
    }
}
