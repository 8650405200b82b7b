/*
 * Sets OrderAppealListActivity.indexPos from the launching intent's "indexPos" int extra when
 * ARouter injects it, keeping the field's current value when that extra is missing.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderAppealListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrderAppealListActivity
    substitute.indexPos = substitute.intent.getIntExtra("indexPos", substitute.indexPos)
  }
}
