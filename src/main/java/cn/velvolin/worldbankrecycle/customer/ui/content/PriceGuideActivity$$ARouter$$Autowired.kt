/*
 * Fills PriceGuideActivity's indexPos and chestId when PriceGuideActivity.initData calls
 * ARouter.inject, which must happen before those fields are read.
 */
package cn.velvolin.worldbankrecycle.customer.ui.content

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the intent extras into PriceGuideActivity; ARouter finds this class by its name.
 */
class `PriceGuideActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as PriceGuideActivity
        // If the "indexPos" extra is missing, indexPos keeps its current value, which is 0 by
        // default.
        target.indexPos = target.intent.getIntExtra("indexPos", target.indexPos)
        // If the "chestId" extra is missing, getStringExtra returns null and overwrites the ""
        // default. CategoryPriceFragment then sends "1" in its place.
        target.chestId = target.intent.getStringExtra("chestId")
    }
}
