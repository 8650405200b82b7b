/*
 * Wraps order-related backend calls: each method hands the caller's params map and observer
 * unchanged to the inherited getData along with a fixed relative endpoint path, and the result
 * reaches the caller only through that observer, typed to the expected response. The three
 * constructors pass a Context, View or RxFragment on to AliCommonModel. This class keeps no fields
 * of its own, so its methods can be called in any order. Only the two old-order methods use the
 * getData overload with an extra true argument and a RecycleMemberCenter path instead of
 * RecycleCustomerApi.
 */
package cn.velvolin.worldbankrecycle.customer.service

import android.content.Context
import android.view.View

import cn.velvolin.worldbankrecycle.customer.bean.order.AndroidHostDTO
import cn.velvolin.worldbankrecycle.customer.bean.order.DeliverOrderDetailVO
import cn.velvolin.worldbankrecycle.customer.bean.order.ListOrderVO
import cn.velvolin.worldbankrecycle.customer.bean.order.OldOrderBean
import cn.velvolin.worldbankrecycle.customer.bean.order.OldOrderDetailBean
import cn.velvolin.worldbankrecycle.customer.bean.order.OrderRecords
import cn.velvolin.worldbankrecycle.customer.bean.order.ParentClassifyBean
import cn.velvolin.worldbankrecycle.customer.bean.order.ScanCompletePopupBean
import cn.velvolin.worldbankrecycle.customer.emas.http.AliCommonModel

import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.mode.PageList
import com.trello.rxlifecycle2.components.support.RxFragment

/**
 * 订单模块
 */
class OrderMode : AliCommonModel {

	constructor(context: Context?) : super(context)

	/**
	 * The parameter is nullable, but view!! throws NullPointerException on null before the base
	 * constructor runs, so callers must pass a real View.
	 */
	constructor(view: View?) : super(view!!)

	constructor(rxFragment: RxFragment?) : super(rxFragment)

	/**
	 * 查询最近一次投递的设备详情
	 */
	fun queryRecentlyAndroidHost(params: Map<String, Any?>?, observer: ApiResultObserver<out AndroidHostDTO?>?) {
		getData("RecycleCustomerApi/HostService/v1/smartChestDetails", params, observer)
	}

	/**
	 * 查询最近投递的设备列表
	 */
	fun listRecentlyAndroidHost(params: Map<String, Any?>?, observer: ApiResultObserver<out ArrayList<AndroidHostDTO>?>?) {
		getData("RecycleCustomerApi/HostService/v1/listRecentlyAndroidHost", params, observer)
	}

	/**
	 * This returns a PageList of AndroidHostDTO rather than a plain list like
	 * listRecentlyAndroidHost. No paging values are added here, so any page settings must already
	 * be in params.
	 */
	fun getAndroidHostList(params: Map<String, Any?>?, observer: ApiResultObserver<out PageList<AndroidHostDTO>?>?) {
		getData("RecycleCustomerApi/HostService/v1/androidHostList", params, observer)
	}

	/**
	 * 投诉投递订单
	 */
	fun deliverOrderAppeal(params: Map<String, Any?>?, observer: ApiResultObserver<out String?>?) {
		getData("RecycleCustomerApi/AppealOrderService/v1/deliverOrderAppeal", params, observer)
	}

	/**
	 * 我的订单列表
	 */
	fun listMyDeliverOrder(params: Map<String, Any?>?, observer: ApiResultObserver<out PageList<ListOrderVO>?>?) {
		getData("RecycleCustomerApi/DeliverOrderService/v1/listMyDeliverOrder", params, observer)
	}

	/**
	 * 订单详情
	 */
	fun getDeliverOrderDetail(params: Map<String, Any?>?, observer: ApiResultObserver<out DeliverOrderDetailVO?>?) {
		getData("RecycleCustomerApi/DeliverOrderService/v1/getDeliverOrderDetail", params, observer)
	}

	/**
	 * 申诉记录
	 */
	fun getListAppealApply(params: Map<String, Any?>?, observer: ApiResultObserver<out OrderRecords?>?) {
		// Has the same comment and OrderRecords result type as getListDeliverOrderAppeal below,
		// but calls the listAppealApply endpoint instead of listDeliverOrderAppeal.
		getData("RecycleCustomerApi/AppealOrderService/v1/listAppealApply", params, observer)
	}

	/**
	 * 申诉记录
	 */
	fun getListDeliverOrderAppeal(params: Map<String, Any?>?, observer: ApiResultObserver<out OrderRecords?>?) {
		getData("RecycleCustomerApi/AppealOrderService/v1/listDeliverOrderAppeal", params, observer)
	}

	/**
	 * 获取上级分类
	 */
	fun getListParentClassify(params: Map<String, Any?>?, observer: ApiResultObserver<out ArrayList<ParentClassifyBean>?>?) {
		getData("RecycleCustomerApi/ClassifyService/v1/listParentClassify", params, observer)
	}

	/**
	 * 客户端关仓接口
	 */
	fun closeChestDevice(params: Map<String, Any?>?, observer: ApiResultObserver<out Boolean?>?) {
		// The observer receives a Boolean result for the close request. Nothing is retried or
		// checked here.
		getData("RecycleCustomerApi/HostService/v1/closeChestDevice", params, observer)
	}

	/**
	 * 获取旧订单列表
	 * @param flag	0访问回收订单，1访问活动订单
	 */
	fun getOldOrderSubList(flag: Int, params: Map<String, Any?>?, observer: ApiResultObserver<out ArrayList<OldOrderBean>?>?) {
		// flag indexes a two-element list, so flag 0 picks the recycle list path and flag 1 picks
		// the activity list path. Any other value throws IndexOutOfBoundsException before getData
		// is reached.
		getData(listOf("RecycleMemberCenter/MiniCustomerService/dbs/recycle/list/v1","RecycleMemberCenter/MiniCustomerService/dbs/activity/list/v1")[flag], true, params, observer)
	}

	/**
	 * 获取旧订单详情
	 */
	fun getOldOrderSubDetail(params: Map<String, Any?>?, observer: ApiResultObserver<out OldOrderDetailBean?>?) {
		// Only the recycle detail path exists. There is no flag here, so this call does not switch
		// to an activity variant the way getOldOrderSubList does.
		getData("RecycleMemberCenter/MiniCustomerService/dbs/recycle/detail/v1", true, params, observer)
	}

	/**
	 * 恭喜开门页活动详情
	 */
	fun getScanActivityPopup(params: Map<String, Any?>?, observer: ApiResultObserver<out ScanCompletePopupBean?>?) {
		getData("RecycleCustomerApi/HomePopupService/details", params, observer)
	}
}
