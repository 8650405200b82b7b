/*
 * Copies the "householdId" and "isApply" extras into `HouseAuditDetailActivity`; the activity
 * calls this through `ARouter.inject` before reading them.
 */
package cn.velvolin.worldbankrecycle.customer.ui.house

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the routed intent extras into HouseAuditDetailActivity; ARouter finds this class by name.
class `HouseAuditDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetActivity = target as HouseAuditDetailActivity
        // An absent extra gives null here, which replaces the "" initializer.
        targetActivity.householdId =
            targetActivity.intent.getStringExtra("householdId")
        // The current value, false from its initializer, is the fallback, so a missing "isApply"
        // extra leaves it false.
        targetActivity.isApply = targetActivity.intent.getBooleanExtra(
            "isApply",
            targetActivity.isApply!!
        )
    }
}
