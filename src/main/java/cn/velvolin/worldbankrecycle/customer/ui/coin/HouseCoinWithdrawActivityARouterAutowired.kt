/*
 * Fills HouseCoinWithdrawActivity's route parameter. inject gets the SerializationService from
 * ARouter, then copies the "houseId" string extra from the activity's intent into its houseId
 * field.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HouseCoinWithdrawActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HouseCoinWithdrawActivity
    substitute.houseId = substitute.intent.getStringExtra("houseId")
  }
}
