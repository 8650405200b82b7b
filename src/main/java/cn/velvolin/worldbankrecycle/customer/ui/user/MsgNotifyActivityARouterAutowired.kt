/*
 * Copies the three message extras from MsgNotifyActivity's intent into its fields. An extra that
 * is missing becomes null, and then initData shows no opening dialog.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name and fills the intent extras into MsgNotifyActivity.
class `MsgNotifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Casting target to MsgNotifyActivity throws for any other type.
        val substitute = target as MsgNotifyActivity
        substitute.inputContent = substitute.intent.getStringExtra("inputContent")
        substitute.inputTitle = substitute.intent.getStringExtra("inputTitle")
        substitute.inputMsgId = substitute.intent.getStringExtra("inputMsgId")
    }
}
