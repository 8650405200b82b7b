/*
 * Copies the extras "third_login_unique_id" and "third_login_type" from the target activity's
 * intent into its uniqueId and loginType fields. When an extra is absent, each field keeps its
 * current default.
 */
package cn.velvolin.worldbankrecycle.customer.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Des:为 BindPhoneActivity 注入路由参数，ARouter 按类名查找本类
 */
@Suppress("UNCHECKED_CAST")
class `BindPhoneActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast is unchecked, so a target of any other type throws ClassCastException.
        val substitute = target as BindPhoneActivity
        // getStringExtra returns null when the extra is missing, and the Elvis operator then keeps
        // the existing value.
        substitute.uniqueId = substitute.intent.getStringExtra("third_login_unique_id") ?: substitute.uniqueId

        substitute.loginType = substitute.intent.getIntExtra("third_login_type",substitute.loginType)

    }
}
