/*
 * Copies the "house_hold_add" Parcelable and the "cardNo" string extras into `AddHouseActivity`'s
 * public fields; `cardKey` is not set here.
 */
package cn.velvolin.worldbankrecycle.customer.ui.house

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the routed intent extras into AddHouseActivity; ARouter finds this class by name.
class `AddHouseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws `ClassCastException` if given any other target.
        val targetActivity = target as AddHouseActivity
        targetActivity.detail =
            targetActivity.intent.getParcelableExtra("house_hold_add")
        // If the extra is absent, `getStringExtra` returns null and `cardNo` becomes null.
        targetActivity.cardNo =
            targetActivity.intent.getStringExtra("cardNo")
    }
}
