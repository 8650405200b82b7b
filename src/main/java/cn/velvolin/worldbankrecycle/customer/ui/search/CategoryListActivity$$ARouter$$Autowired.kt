/*
 * Copies the "id" and "pos" extras from the launching intent into the matching fields of a
 * CategoryListActivity.
 */
package cn.velvolin.worldbankrecycle.customer.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CategoryListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CategoryListActivity
        substitute.id_2 = substitute.intent.getStringExtra("id")
        // When the intent has no "pos" extra, the field's current value is used as the default, so
        // it stays 0 unless it was changed earlier.
        substitute.pos = substitute.intent.getIntExtra("pos", substitute.pos!!)
    }
}
