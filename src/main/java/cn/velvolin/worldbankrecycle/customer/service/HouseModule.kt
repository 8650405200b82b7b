/*
 * Maps household actions to server calls: each method turns its arguments into a string-valued
 * parameter map and hands it, with a fixed path and the caller's observer, to the inherited
 * getData, so results and errors come back only through that observer. No state is kept between
 * calls, and nothing here enforces an order among them. Numeric ids go out as decimal text, and
 * the list calls pin their paging.
 */
package cn.velvolin.worldbankrecycle.customer.service

import android.content.Context

import cn.velvolin.worldbankrecycle.customer.bean.HouseAuditBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseDetailBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseQRCodeBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseholdBean
import cn.velvolin.worldbankrecycle.customer.bean.RecordsBean
import cn.velvolin.worldbankrecycle.customer.emas.http.AliCommonModel

import com.torbebex.common.http.ApiResultObserver

class HouseModule(context: Context?) : AliCommonModel(context) {

    /**
     * Passes null in place of a parameter map, so the request carries no arguments of its own.
     */
    fun getHouseholdList(observable: ApiResultObserver<out HouseholdBean?>) {
        getData("RecycleCustomerApi/HouseholdService/v1/householdList", null, observable)
    }

    /**
     * The Long id is sent as decimal text, e.g. 1024L becomes "1024"; setDefaultHouse builds the
     * same map for another path.
     */
    fun unbindHouse(householdId: Long, observable: ApiResultObserver<out Boolean?>) {
        getData("RecycleCustomerApi/HouseholdService/v1/unbindHousehold", hashMapOf("householdId" to householdId.toString()), observable)
    }

    fun setDefaultHouse(householdId: Long, observable: ApiResultObserver<out Boolean?>) {
        getData("RecycleCustomerApi/HouseholdService/v1/setMainHousehold", hashMapOf("householdId" to householdId.toString()), observable)
    }

    /**
     * Uses the getData overload with an extra true flag, as getQRCode and getHouseDetail do; the
     * other calls here use the three-argument form.
     */
    fun verifyManager(householdId: Long, observable: ApiResultObserver<out Boolean?>) {
        getData(
            "RecycleCustomerApi/HouseholdService/v1/authenticationAdmin", true,
            hashMapOf("householdId" to householdId.toString()), observable
        )
    }

    fun getQRCode(householdId: Long, observable: ApiResultObserver<out HouseQRCodeBean?>) {
        getData(
            "RecycleCustomerApi/HouseholdService/v1/getQRCode", true,
            hashMapOf("householdId" to householdId.toString()), observable
        )
    }

    /**
     * A null cardNo or cardKey is put in the map as a null value rather than dropped; what getData
     * does with it is left to the base class.
     */
    fun addHousehold(
        householdId: Long,
        setDefault: Boolean,
        cardNo: String?,
        cardKey: String?,
        observable: ApiResultObserver<out Boolean?>
    ) {
        // setDefault goes out as the text "true" or "false" under mainHousehold.
        getData(
            "RecycleCustomerApi/HouseholdService/v1/addHousehold",
            hashMapOf(
                "householdId" to householdId.toString(),
                "mainHousehold" to setDefault.toString(),
                "cardNo" to cardNo,
                "cardKey" to cardKey
            ), observable
        )
    }

    fun getHouseDetail(householdId: Long, observable: ApiResultObserver<out HouseDetailBean?>) {
        getData("RecycleCustomerApi/HouseholdService/v1/getDetailByHouseholdId", true, hashMapOf(
            "householdId" to householdId.toString()
        ), observable)
    }

    /**
     * Looks a household up by qrCode instead of by id, and without the true flag that
     * getHouseDetail passes.
     */
    fun getHouseDetailByCode(qrCode: String, observable: ApiResultObserver<out HouseDetailBean?>) {
        getData("RecycleCustomerApi/HouseholdService/v1/getByHouseholdIdByCode", hashMapOf(
            "qrCode" to qrCode.toString()
        ), observable)
    }

    /**
     * changeAdmin sends the same householdId and customerId pair to a different path.
     */
    fun removeMember(householdId: Long, customerId: Long, observable: ApiResultObserver<out Boolean?>) {
        getData(
            "RecycleCustomerApi/HouseholdService/v1/removeMember", hashMapOf(
                "householdId" to householdId.toString(),
                "customerId" to customerId.toString()
                ), observable
        )
    }

    fun changeAdmin(
        householdId: Long,
        customerId: Long,
        observable: ApiResultObserver<out Boolean?>
    ) {
        getData(
            "RecycleCustomerApi/HouseholdService/v1/adminChange", hashMapOf(
                "householdId" to householdId.toString(),
                "customerId" to customerId.toString()
            ), observable
        )
    }

    /**
     * The star-projected observer leaves the result type to the caller.
     */
    fun getNeedAuditList(
        householdId: Long,
        observer: ApiResultObserver<*>
    ) {
        // Only page 1 with pageSize 1000 is requested, so no more than 1000 entries are asked for
        // and no later page is ever fetched; the two apply lists below use the same fixed paging.
        getData(
            "RecycleCustomerApi/HouseholdService/v1/waitApplyList", hashMapOf(
                "householdId" to householdId.toString(),
                "page" to "1",
                "pageSize" to "1000"
            ), observer
        )
    }

    /**
     * householdId arrives as a String and is sent unchanged, unlike the Long ids elsewhere in this
     * class.
     */
    fun getHouseAuditList(
        householdId: String,
        observer: ApiResultObserver<out RecordsBean<HouseAuditBean>?>
    ) {
        getData(
            "RecycleCustomerApi/HouseholdService/v1/householdApplyList", hashMapOf(
                "householdId" to householdId,
                "page" to "1",
                "pageSize" to "1000"
            ), observer
        )
    }

    fun getHouseApplyList(
        observer: ApiResultObserver<out RecordsBean<HouseAuditBean>?>
    ) {
        getData("RecycleCustomerApi/HouseholdService/v1/applyList", hashMapOf(
            "page" to "1",
            "pageSize" to "1000"
        ), observer)
    }

    /**
     * status goes out as decimal text, e.g. 2 becomes "2"; which values are accepted is not
     * checked here.
     */
    fun auditHouseApply(
        applyId: String,
        status: Int,
        observer: ApiResultObserver<out Boolean?>
    ) {
        getData("RecycleCustomerApi/HouseholdService/v1/updateHouseholdApply", hashMapOf(
            "applyId" to applyId.toString(),
            "status" to status.toString()
        ), observer)
    }

    fun unbindHouseManager(
        householdId: Long,
        observer: ApiResultObserver<out Boolean?>
    ) {
        getData("RecycleCustomerApi/HouseholdService/v1/houseManagerUnbind", hashMapOf(
            "householdId" to householdId.toString()
        ), observer)
    }

    /**
     * An empty remark is sent as an empty string, not left out of the map.
     */
    fun editRemark(
        householdId: Long,
        customerId: String,
        remark: String,
        observer: ApiResultObserver<out Boolean?>
    ) {
        getData("RecycleCustomerApi/HouseholdService/v1/editMemberRemark", hashMapOf(
            "householdId" to householdId.toString(),
            "customerId" to customerId.toString(),
            "remark" to remark.toString()
        ), observer)
    }


}
