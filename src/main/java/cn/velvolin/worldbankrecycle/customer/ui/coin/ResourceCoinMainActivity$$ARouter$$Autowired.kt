/*
 * Copies the launch Intent's extras into a ResourceCoinMainActivity: jumpDetailId from the string
 * extra, and pageIndex from the int extra, which keeps the activity's current pageIndex when the
 * extra is absent.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此类，把 Intent 中的参数注入到 ResourceCoinMainActivity
class `ResourceCoinMainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ResourceCoinMainActivity
    // If the Intent has no such extra, this sets the field to null and replaces its empty-string
    // default.
    substitute.jumpDetailId = substitute.intent.getStringExtra("jumpDetailId")
    substitute.pageIndex = substitute.intent.getIntExtra("pageIndex", substitute.pageIndex)
  }
}
