/*
 * Runs when ScanOpenActivity asks ARouter to inject it. It must run after the activity's intent is
 * set, because it reads straight from that intent.
 */
package cn.velvolin.worldbankrecycle.customer.ui.scan

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the routed intent extras "is_scan_open" and "type" into ScanOpenActivity; ARouter finds
// this class by name. A missing extra keeps the field's own value.
class `ScanOpenActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than ScanOpenActivity makes this cast throw.
        val substitute = target as ScanOpenActivity
        substitute.isScanOpen = substitute.intent.getBooleanExtra("is_scan_open", substitute.isScanOpen)
        // The current value is also kept when the extra is present but holds null.
        substitute.type = substitute.intent.getStringExtra("type") ?: substitute.type
    }
}
