package cn.velvolin.worldbankrecycle.customer.ui.coin

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name and fills the intent extras into the activity.
class `HouseCoinDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HouseCoinDetailActivity

        // These keys must match the extras set by the caller. A missing extra leaves the field
        // null, and the activity then never loads data.
        substitute.houseId = substitute.getIntent().getStringExtra("houseId");
        substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    }
}
