/*
 * Copies the intent extras into ResourceCoinBudgeDetailActivity when that activity calls ARouter
 * inject. The "data" extra is read as a parcelable WithdrawRecordBean and "jumpDetailId" as a
 * string, and each is written to the field of the same name.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import cn.velvolin.worldbankrecycle.customer.bean.WithdrawRecordBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ResourceCoinBudgeDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ResourceCoinBudgeDetailActivity
    // Each field keeps the key of the same name; a missing extra leaves it null.
    substitute.data = substitute.intent.getParcelableExtra<WithdrawRecordBean>("data")
    substitute.jumpDetailId = substitute.intent.getStringExtra("jumpDetailId")
  }
}
