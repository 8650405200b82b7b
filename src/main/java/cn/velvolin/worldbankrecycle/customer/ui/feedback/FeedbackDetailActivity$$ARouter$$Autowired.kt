/*
 * Copies the "feedback_detail_id" long extra from the launching intent into
 * FeedbackDetailActivity.feedbackId when ARouter injects the activity; a missing extra keeps the
 * field's current value, 0 by default.
 */
package cn.velvolin.worldbankrecycle.customer.ui.feedback

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the activity's class name plus "$$ARouter$$Autowired"
class `FeedbackDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // FeedbackDetailActivity.
        val substitute = target as FeedbackDetailActivity
        substitute.feedbackId =
            substitute.intent.getLongExtra("feedback_detail_id", substitute.feedbackId)
    }
}
