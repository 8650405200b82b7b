/*
 * Builds feedback and report requests. The detail, paged-list and type-list calls take simple
 * values and turn them into small maps. sendFeedback and sendIllegalReport unpack a
 * FeedbackRequest into the same seven keys and differ only in their path. Every result goes to the
 * caller's observer through the inherited getData.
 */
package cn.velvolin.worldbankrecycle.customer.service

import android.content.Context

import cn.velvolin.worldbankrecycle.customer.bean.FeedbackDetailBean
import cn.velvolin.worldbankrecycle.customer.bean.FeedbackRequest
import cn.velvolin.worldbankrecycle.customer.bean.FeedbackTypeBean
import cn.velvolin.worldbankrecycle.customer.bean.RecordsBean
import cn.velvolin.worldbankrecycle.customer.emas.http.AliCommonModel

import com.torbebex.common.http.ApiResultObserver

/**
 * 反馈的model
 *
 */
class FeedbackModule(context: Context?) :
    AliCommonModel(context) {
    fun getFeedbackDetail(
        feedbackId: Long,
        observer: ApiResultObserver<out FeedbackDetailBean?>
    ) {
        // Passes true as an extra second argument to getData, as getFeedbackTypeList does; the
        // list and send calls use the three-argument form. The Long id is sent as text, so 42
        // becomes "42".
        getData(
            "RecycleCustomerApi/CustomerFeedbackService/v1/getFeedback",
            true,
            hashMapOf("feedbackId" to feedbackId.toString()),
            observer
        )
    }

    fun getFeedbackList(
        page: Int,
        observer: ApiResultObserver<out RecordsBean<FeedbackDetailBean>?>
    ) {
        // The page size is fixed at "20", and page is sent as text, so page 3 becomes "3".
        getData(
            "RecycleCustomerApi/CustomerFeedbackService/v1/listFeedback",
            hashMapOf("page" to page.toString(), "pageSize" to "20"),
            observer
        )
    }

    fun sendFeedback(detail: FeedbackRequest, observer: ApiResultObserver<out Boolean?>) {
        // Copying into a new ArrayList means a null feedbackImgs is sent as an empty list instead
        // of being left out.
        val list = ArrayList<String>();
        detail.feedbackImgs?.let {
            list.addAll(it)
        }

        // The map's values are not all strings: they mix text, the image list and the types of
        // chestId, problemDesc, feedbackSubTypeIdStr and isVideo, which are placed in the map as
        // they are.
        getData(
            "RecycleCustomerApi/CustomerFeedbackService/v1/addFeedback",
            hashMapOf(
                "feedbackCategory" to detail.feedbackCategory.toString(),
                "chestId" to detail.chestId,
                "problemDesc" to detail.problemDesc,
                "feedbackImgs" to list,
                "feedbackSubTypeIdStr" to detail.feedbackSubTypeIdStr,
                "feedbackTypeId" to detail.feedbackTypeId.toString(),
                "isVideo" to detail.isVideo,
            ),
            observer
        )
    }

    fun sendIllegalReport(detail: FeedbackRequest, observer: ApiResultObserver<out Boolean?>) {
        val list = ArrayList<String>();
        detail.feedbackImgs?.let {
            list.addAll(it)
        }
        // These are the same keys and values as sendFeedback, so keep the two maps in step when
        // adding or renaming a field.
        getData(
            "RecycleCustomerApi/CustomerFeedbackService/v1/addReport",
            hashMapOf(
                "feedbackCategory" to detail.feedbackCategory.toString(),
                "chestId" to detail.chestId,
                "problemDesc" to detail.problemDesc,
                "feedbackImgs" to list,
                "feedbackSubTypeIdStr" to detail.feedbackSubTypeIdStr,
                "feedbackTypeId" to detail.feedbackTypeId.toString(),
                "isVideo" to detail.isVideo,
            ),
            observer
        )
    }


    fun getFeedbackTypeList(
        type: Int,
        observer: ApiResultObserver<out List<FeedbackTypeBean>?>
    ) {
        // The Int type is sent as its decimal text, for example 2 becomes "2".
        getData(
            "RecycleCustomerApi/CustomerFeedbackService/v1/listUserFeedbackType",
            true,
            hashMapOf("type" to type.toString()),
            observer
        )
    }


}
