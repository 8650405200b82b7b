/*
 * Wraps FeedbackModule's five requests (detail, paged list, submission, illegal report and type
 * list) and exposes each result through its own read-only LiveData. Every request passes an
 * ApiResultObserver whose onSuccess posts a non-null result. Every onError sends a non-null
 * message into the single errorMsgData stream, so that stream alone does not show which request
 * failed. Null results and errors without a message post nothing.
 */
package cn.velvolin.worldbankrecycle.customer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.velvolin.worldbankrecycle.customer.bean.FeedbackDetailBean
import cn.velvolin.worldbankrecycle.customer.bean.FeedbackRequest
import cn.velvolin.worldbankrecycle.customer.bean.FeedbackTypeBean
import cn.velvolin.worldbankrecycle.customer.bean.RecordsBean
import cn.velvolin.worldbankrecycle.customer.service.FeedbackModule

import com.torbebex.common.BaseApplication
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

class FeedbackViewModel: ViewModel() {

    private val module: FeedbackModule = FeedbackModule(BaseApplication.context)

    /**
     * All five requests share this stream. If errors arrive faster than the main thread dispatches
     * them, postValue delivers only the latest message.
     */
    private val _errorMsgData = MutableLiveData<String>()
    private val _feedbackDetailData = MutableLiveData<FeedbackDetailBean>()
    private val _feedbackListData = MutableLiveData<List<FeedbackDetailBean>>()
    private val _sendFeedbackData = MutableLiveData<Boolean>()
    private val _sendIllegalReportData = MutableLiveData<Boolean>()
    private val _feedbackTypeData = MutableLiveData<List<FeedbackTypeBean>>()

    val errorMsgData: LiveData<String>
        get() = _errorMsgData

    val feedbackDetailData: LiveData<FeedbackDetailBean>
        get() = _feedbackDetailData

    val feedbackListData: LiveData<List<FeedbackDetailBean>>
        get() = _feedbackListData

    val sendFeedbackData: LiveData<Boolean>
        get() = _sendFeedbackData

    val sendIllegalReportData: LiveData<Boolean>
        get() = _sendIllegalReportData

    val feedbackTypeData: LiveData<List<FeedbackTypeBean>>
        get() = _feedbackTypeData

    /**
     * Only a non-null detail is posted, so a failed lookup leaves any earlier detail visible to
     * observers.
     */
    fun getFeedbackDetail(feedbackId: Long) {
        module.getFeedbackDetail(feedbackId, object : ApiResultObserver<FeedbackDetailBean>(BaseApplication.context) {

            override fun onSuccess(apiResult: FeedbackDetailBean?) {
                apiResult?.let {
                    _feedbackDetailData.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
            }

        })
    }

    /**
     * Posts only the records of the requested page and replaces the previous value instead of
     * appending to it. A screen that pages forward must therefore keep the earlier pages itself.
     */
    fun getFeedbackList(page: Int) {
        module.getFeedbackList(page, object : ApiResultObserver<RecordsBean<FeedbackDetailBean>>(BaseApplication.context) {

            override fun onSuccess(apiResult: RecordsBean<FeedbackDetailBean>?) {
                apiResult?.let {
                    _feedbackListData.postValue(it.records)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
            }

        })
    }

    /**
     * The result goes to sendFeedbackData, separate from the illegal-report stream, even though
     * both take a FeedbackRequest. A false result is posted just like true.
     */
    fun sendFeedback(detail: FeedbackRequest) {
        module.sendFeedback(detail, object : ApiResultObserver<Boolean>(BaseApplication.context) {

            override fun onSuccess(apiResult: Boolean?) {
                apiResult?.let {
                    _sendFeedbackData.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
            }

        })
    }

    /**
     * Mirrors sendFeedback but reports to sendIllegalReportData, so a screen observing one
     * submission does not react to the other.
     */
    fun sendIllegalReport(detail: FeedbackRequest) {
        module.sendIllegalReport(detail, object : ApiResultObserver<Boolean>(BaseApplication.context) {

            override fun onSuccess(apiResult: Boolean?) {
                apiResult?.let {
                    _sendIllegalReportData.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
            }

        })
    }

    /**
     * The type argument is forwarded unchanged. Each call replaces the posted list whatever type
     * was asked for, so observers see only the list for the most recent response.
     */
    fun getFeedbackTypeList(type: Int) {
        module.getFeedbackTypeList(type, object : ApiResultObserver<List<FeedbackTypeBean>>(BaseApplication.context) {

            override fun onSuccess(apiResult: List<FeedbackTypeBean>?) {
                apiResult?.let { _feedbackTypeData.postValue(it) }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
            }
        })
    }
}
