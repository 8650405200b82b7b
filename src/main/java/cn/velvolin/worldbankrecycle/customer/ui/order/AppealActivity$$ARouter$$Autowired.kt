/*
 * Fills AppealActivity's id_2 from the launching intent's "id" string extra, after fetching a
 * SerializationService through ARouter.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AppealActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AppealActivity
        // id_2 becomes null when the intent has no "id" extra.
        substitute.id_2 = substitute.intent.getStringExtra("id")
    }
}
