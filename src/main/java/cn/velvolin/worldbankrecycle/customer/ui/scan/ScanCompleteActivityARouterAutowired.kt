/*
 * Copies the "dataBean" parcelable extra from the activity's intent into
 * ScanCompleteActivity.dataBean whenever ARouter's inject is called on it.
 */
package cn.velvolin.worldbankrecycle.customer.ui.scan

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanCompleteActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any target that is not a ScanCompleteActivity.
        target as ScanCompleteActivity
        target.dataBean =
            target.getIntent().getParcelableExtra("dataBean")
    }


}
