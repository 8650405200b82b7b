/*
 * Sets articleId from the target activity's intent each time inject() is called.
 */
package cn.velvolin.worldbankrecycle.customer.ui.content

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "id" extra into ArticleDetailActivity.articleId; ARouter finds this class by its name.
 */
class `ArticleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Passing any other type throws ClassCastException here.
        val target = `object` as ArticleDetailActivity
        // A missing "id" extra makes getStringExtra return null, so articleId is overwritten with
        // null rather than kept.
        target.articleId = target.intent.getStringExtra("id")
    }
}
