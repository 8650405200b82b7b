/*
 * Fills WebViewActivity's url from the launching intent's "url" extra when ARouter injection runs.
 * The serialization service is looked up, but only this string extra is read.
 */
package cn.velvolin.worldbankrecycle.customer.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as WebViewActivity
        substitute.url = substitute.intent.getStringExtra("url")
    }
}
