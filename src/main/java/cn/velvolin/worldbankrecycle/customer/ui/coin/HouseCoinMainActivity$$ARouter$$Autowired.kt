/*
 * inject() casts its argument to HouseCoinMainActivity and copies the "index" and "houseId" extras
 * from that activity's own intent into its fields.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name and fills the intent extras into HouseCoinMainActivity.
class `HouseCoinMainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type makes this cast throw ClassCastException.
    val substitute = target as HouseCoinMainActivity
    // Missing extras keep the field defaults.
    substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    substitute.houseId = substitute.intent.getStringExtra("houseId") ?: substitute.houseId
  }
}
