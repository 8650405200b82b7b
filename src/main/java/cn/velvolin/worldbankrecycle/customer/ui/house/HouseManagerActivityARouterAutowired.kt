/*
 * When ARouter injects a HouseManagerActivity, this copies the "house_manager_bean" Parcelable
 * extra from its intent into the activity's bean field.
 */
package cn.velvolin.worldbankrecycle.customer.ui.house

import cn.velvolin.worldbankrecycle.customer.bean.ManagedHouseBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HouseManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a HouseManagerActivity, or the cast throws.
        val substitute: HouseManagerActivity = target as HouseManagerActivity
        // bean becomes null when the extra is missing.
        substitute.bean = substitute.intent.getParcelableExtra<ManagedHouseBean>("house_manager_bean")
    }
}
