/*
 * When ARouter injects BaseWebActivity, fills its url, title and summary fields from the launching
 * intent's string extras and its scale field from an int extra.
 */
package cn.velvolin.worldbankrecycle.customer.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaseWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: BaseWebActivity = target as BaseWebActivity
        substitute.string_url = substitute.intent.getStringExtra("url")
        substitute.string_title = substitute.intent.getStringExtra("title")
        substitute.string_summary = substitute.intent.getStringExtra("summary")
        // The field's current value is the default for a missing extra; it starts at 250 and must
        // not be null here.
        substitute.scale = substitute.intent.getIntExtra("scale", substitute.scale!!)
    }
}
