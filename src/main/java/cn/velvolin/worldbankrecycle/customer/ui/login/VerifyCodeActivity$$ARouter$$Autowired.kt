/*
 * Injects the launch intent's "code_login_phone" extra into a VerifyCodeActivity's phone property
 * after fetching a SerializationService. A missing extra leaves phone unassigned.
 */
package cn.velvolin.worldbankrecycle.customer.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `VerifyCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a VerifyCodeActivity.
        val substitute = target as VerifyCodeActivity

        substitute.intent.getStringExtra("code_login_phone")?.let { substitute.phone = it }
    }
}
