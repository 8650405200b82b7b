/*
 * Application entry that brackets startup with AppStateInfo begin and end calls. It initializes
 * the OkHttpFinal client with a default configuration and sets the ApiHost endpoints from JVM
 * system properties, falling back to built-in defaults. The companion holds a process-wide test
 * flag with static accessors for Java callers.
 */
package cn.velvolin.worldbankrecycle.customer

import android.content.Context
import cn.finalteam.okhttpfinal.OkHttpFinal
import cn.finalteam.okhttpfinal.OkHttpFinalConfiguration
import com.torbebex.common.BaseApplication
import com.torbebex.common.http.ApiHost
import com.openrum.sdk.agent.engine.external.AppStateInfo
import kotlin.jvm.JvmStatic

class MainApplication : BaseApplication() {
    companion object {
        @JvmField
        var isTest = false

        @JvmStatic
        fun isTest(): Boolean {
            return isTest
        }

        @JvmStatic
        fun setTest(test: Boolean) {
            isTest = test
        }
    }

    override fun onCreate() {
        // Begin is recorded before super.onCreate so base initialization falls inside the measured
        // span; End runs last.
        AppStateInfo.onCreateAppBegin(this.javaClass.name)
        super.onCreate()
        val builder = OkHttpFinalConfiguration.Builder()
        OkHttpFinal.getInstance().init(builder.build())
        // Each host can be overridden by a system property with this key; otherwise the hard-coded
        // default applies.
        ApiHost.API_HOST = System.getProperty("api.host", "https://app.recycle.example/api")
        ApiHost.PARTNER_HOST = System.getProperty("partner.host", "https://partner-h5.recycle.example/#/retrieve/retrieve/index")
        ApiHost.PARTNER_DETAIL_HOST = System.getProperty("partner.detail.host", "https://partner-h5.recycle.example/#/retrieve/order/order-detail?scheduleOrderNum=")
        ApiHost.API_SOCKET = System.getProperty("api.socket", "")

        AppStateInfo.onCreateAppEnd(this.javaClass.name)
    }

    override fun attachBaseContext(context: Context?) {
        AppStateInfo.attachBaseContextBegin(this, context)
        super.attachBaseContext(context)
        AppStateInfo.attachBaseContextEnd()
    }
}
