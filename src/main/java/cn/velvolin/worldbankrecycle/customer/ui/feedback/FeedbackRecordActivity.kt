/*
 * Shows the user's feedback records as a paged list with pull-to-refresh and load-more. One page
 * counter, read and written through BaseActivity's getPage/setPage, is shared by init, onRefresh,
 * onLoadMore and both LiveData observers. Each request sends the current page to
 * FeedbackViewModel.getFeedbackList. Results come back through feedbackListData and failures
 * through errorMsgData. Page 1 replaces the list and later pages append to it. A failed later page
 * rolls the counter back so the same page is asked for again. Tapping a row opens the detail
 * screen by the record's id.
 */
package cn.velvolin.worldbankrecycle.customer.ui.feedback

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.FeedbackDetailBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityFeedbackRecordBinding
import cn.velvolin.worldbankrecycle.customer.viewmodel.FeedbackViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.decoration.LineDecoration
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

class FeedbackRecordActivity : BaseActivity() {

    private lateinit var binding:ActivityFeedbackRecordBinding
    /**
     * Created by the viewModels delegate, scoped to this activity, so it outlives configuration
     * changes and its LiveData keeps the last value.
     */
    private val viewModel by viewModels<FeedbackViewModel>()

    override var shouldImmerse: Boolean =true

    override fun initLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityFeedbackRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init(){
        binding.feedbackRecordBackIv.setOnClickListener {
            onBackPressed()
        }
        binding.feedbackRefreshLayout.initConfig(this)

        binding.feedbackRecordRv.initUI(true, R.mipmap.ic_nodata_content, "暂无内容", object : CommonRecylerView.Convert(R.layout.item_feedback_record){
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                // Items that are not FeedbackDetailBean, or a null holder, are left unbound.
                if(bean is FeedbackDetailBean && holder!=null){
                    holder.getView<TextView?>(R.id.feedback_record_type_tv)?.setText("问题类型："+(bean.type?.name?:""))
                    holder.getView<TextView>(R.id.feedback_record_status_tv)?.let {
                        // Statuses 1 and 2, and any value not listed (such as 4), use the blue
                        // text with the statu1 background. Only 3 and 5 use the grey text with the
                        // statu3 background.
                        when(bean.status){
                            1->{
                                it.setText("待处理")
                                it.setTextColor(Color.rgb(39, 136, 255))
                                it.setBackgroundResource(R.drawable.bg_feedback_statu1)
                            }
                            2->{
                                it.setText("处理中 ")
                                it.setTextColor(Color.rgb(39, 136, 255))
                                it.setBackgroundResource(R.drawable.bg_feedback_statu1)
                            }
                            3->{
                                it.setText("已处理")
                                it.setTextColor(Color.rgb(139, 165, 182))
                                it.setBackgroundResource(R.drawable.bg_feedback_statu3)
                            }
                            5->{
                                it.setText("已关闭")
                                it.setTextColor(Color.rgb(139, 165, 182))
                                it.setBackgroundResource(R.drawable.bg_feedback_statu3)
                            }
                            else->{
                                it.setText("处理中")
                                it.setTextColor(Color.rgb(39, 136, 255))
                                it.setBackgroundResource(R.drawable.bg_feedback_statu1)
                            }
                        }
                    }
                    holder.getView<TextView>(R.id.feedback_record_desc_tv)?.let {
                        it.setText(bean.problemDesc?:"")
                    }
                    holder.getView<TextView>(R.id.feedback_record_name_time_tv)?.let {
                        it.setText((bean.creator?:"")+" | "+(bean.feedbackTime?:""))
                    }
                    holder.getView<TextView>(R.id.feedback_record_location_tv)?.let {
                        // Hidden when chestName is null or empty, e.g. "" gives GONE, so rows
                        // without a location take no space.
                        it.visibility=if(bean.chestName?.isNotEmpty()==true) View.VISIBLE else View.GONE
                        it.setText(bean.chestName?:"")
                    }
                    holder.getView<View>(R.id.ll_result)?.let {
                        // TextUtils.isEmpty treats null as empty, so the result block shows only
                        // when a non-empty result exists.
                        it.visibility= if(TextUtils.isEmpty(bean.result)) View.GONE else View.VISIBLE
                    }
                    holder.getView<TextView>(R.id.feedback_record_result_tv)?.let {
                        it.setText(bean.result?:"")
                    }
                }
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                super.onItemClick(view, bean, position)
                if(bean is FeedbackDetailBean){
                    toDetail(bean.id)
                }
            }

        })
        binding.feedbackRecordRv.addItemDecoration(LineDecoration(15))


        // Any error ends the refresh spinner. Past page 1, the counter is stepped back to undo the
        // increment in onLoadMore; e.g. a failure on page 3 resets it to 2, so the next load-more
        // asks for 3 again.
        viewModel.errorMsgData.observe(this){
            endRefresh()
            if(getPage()>1){
                setPage(getPage()-1)
            }
            // A null message ends the refresh but shows no toast.
            if(it!=null){
                showToast(it)
            }
        }

        viewModel.feedbackListData.observe(this){
            refreshData(it)
        }

        // The first load always starts at page 1, so refreshData replaces the list.
        setPage(1)
        requestData()
    }

    /**
     * Reads the page counter at delivery time: page 1 replaces the whole list, even with a null
     * list, and any later page appends to it.
     */
    private fun refreshData(list:List<FeedbackDetailBean>?){
        endRefresh()
        if(getPage()==1){
            binding.feedbackRecordRv.update(list)
        }else{
            binding.feedbackRecordRv.update_add(list)
        }
    }

    private fun endRefresh(){
        binding.feedbackRefreshLayout.stopRefresh()
    }

    private fun requestData(){
        viewModel.getFeedbackList(getPage())
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // The page is raised before the request; the error observer undoes it on failure.
        setPage(getPage()+1)
        requestData()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Resetting to 1 makes the reply replace the list instead of appending to stale rows.
        setPage(1)
        requestData()
    }

    private fun toDetail(id:Long){
        // The extra key "feedback_detail_id" must match the key the detail screen reads, or it
        // gets no id.
        ARouter.getInstance().build("/feedback/FeedbackDetailActivity")
            .withLong("feedback_detail_id",id)
            .navigation()
    }

    override fun initData() {

    }
}
