/*
 * Copies the launch intent's string extras "url", "title" and "mState" into the matching public
 * fields of AlipayWebViewActivity. It runs when ARouter injects that activity, which happens at
 * the start of its init(), before the page is loaded.
 */
package cn.velvolin.worldbankrecycle.customer.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AlipayWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AlipayWebViewActivity
        substitute.url = substitute.intent.getStringExtra("url")
        substitute.title = substitute.intent.getStringExtra("title")
        substitute.mState = substitute.intent.getStringExtra("mState")
    }
}
