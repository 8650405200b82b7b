/*
 * Copies the "id" extra from the launching intent into the id_2 field of a CategorySearchActivity.
 */
package cn.velvolin.worldbankrecycle.customer.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CategorySearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CategorySearchActivity
        // Without an "id" extra, getStringExtra returns null, which overwrites the field.
        substitute.id_2 = substitute.intent.getStringExtra("id")
    }
}
