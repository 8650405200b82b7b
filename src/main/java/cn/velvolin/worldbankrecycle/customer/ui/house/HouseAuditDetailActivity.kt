/*
 * Lists household member applications or audit records, depending on `isApply`. `onCreate`
 * inflates the binding, injects the routed extras and then calls `init`. `init` sets up the list
 * row binder and the title, then calls `refreshAuditInfo`. `refreshAuditInfo` fetches the records
 * through `HouseModule` and passes them to the list. `isApply` drives three choices together: the
 * title, which request is made, and whether each row shows the reviewer's or the applicant's
 * phone.
 */
package cn.velvolin.worldbankrecycle.customer.ui.house

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.HouseAuditBean
import cn.velvolin.worldbankrecycle.customer.bean.RecordsBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityHouseAuditDetailBinding
import cn.velvolin.worldbankrecycle.customer.service.HouseModule
import cn.velvolin.worldbankrecycle.customer.viewmodel.HouseViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.BaseApplication
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

class HouseAuditDetailActivity : BaseActivity() {

    private val viewModel by viewModels<HouseViewModel>()
    private lateinit var binding: ActivityHouseAuditDetailBinding
    override var shouldImmerse:Boolean=true

    /**
     * Needed only when `isApply` is not true, where `refreshAuditInfo` dereferences it with `!!`.
     * The caller must therefore supply the "householdId" extra, or the request line throws
     * `NullPointerException`.
     */
    @JvmField
    var householdId: String? = ""

    /**
     * True selects the current user's own applications; false or null selects the audit records of
     * `householdId`.
     */
    @JvmField
    var isApply: Boolean? = false

    /**
     * Built with the application context and used directly for both list requests, while
     * `viewModel` is not used by the shown code.
     */
    private val module = HouseModule(BaseApplication.context)

    override fun initLayout() = 0

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHouseAuditDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding
        // Injection runs before `init()` so that `householdId` and `isApply` already hold the
        // routed values when the title and the request are chosen.
        ARouter.getInstance().inject(this)
        init()
    }

    private fun init() {
        val binding = this.binding
        with(binding) {
            houseManageBackIv.setOnClickListener {
                onBackPressed()
            }
            rvContent.initUI(true, R.mipmap.ic_nodata_content, "暂无内容",
                object : CommonRecylerView.Convert(R.layout.item_house_auditing_detail) {
                    // Binds one row; items that are not `HouseAuditBean` leave the recycled row as
                    // it was.
                    override fun onSetView(holder: RecyclerViewHolder?, item: Any?) {
                        when (item) {
                            is HouseAuditBean -> {
                                holder?.let {
                                    val address: TextView? = it.getView(R.id.address) as TextView?
                                    val status: TextView? = it.getView(R.id.status) as TextView?
                                    val time: TextView? = it.getView(R.id.time) as TextView?
                                    val name: TextView? = it.getView(R.id.name) as TextView?
                                    val nameTitle: TextView? =
                                        it.getView(R.id.name_title) as TextView?
                                    val auditingTime: TextView? =
                                        it.getView(R.id.auditing_time) as TextView?
                                    val auditingTimeTitle: TextView? =
                                        it.getView(R.id.auditing_time_title) as TextView?

                                    address?.text = item.communityName + item.building + item.unit + item.roomNo
                                    time?.text = item.createdTime
                                    // Both audit-time views are made visible again on every bind
                                    // because rows are recycled. A row hidden earlier for status 3
                                    // would otherwise stay hidden when it is reused for a status 1
                                    // or 2 item.
                                    auditingTime?.visibility = View.VISIBLE
                                    auditingTimeTitle?.visibility = View.VISIBLE

                                    // Status 1 is green and 2 is red, and each shows `finishTime`
                                    // under its own title. Any other code sets neither the status
                                    // text nor the colours, so the row keeps what its last use
                                    // left there.
                                    when (item.status) {
                                        1 -> {
                                            status?.text = "通过"
                                            status?.setTextColor(Color.parseColor("#2EA125"))
                                            status?.setBackgroundResource(R.drawable.bg_green_round_15)
                                            auditingTimeTitle?.text = "审核通过时间"
                                            auditingTime?.text = item.finishTime
                                        }
                                        2 -> {
                                            status?.text = "不通过"
                                            status?.setTextColor(Color.parseColor("#C83232"))
                                            status?.setBackgroundResource(R.drawable.bg_red_round_15)
                                            auditingTimeTitle?.text = "审核失败时间"
                                            auditingTime?.text = item.finishTime
                                        }
                                        3 -> {
                                            // still pending: no finish time to show
                                            status?.text = "审核中"
                                            status?.setTextColor(Color.parseColor("#FF8449"))
                                            status?.setBackgroundResource(R.drawable.bg_orange_round_15)
                                            auditingTime?.visibility = View.GONE
                                            auditingTimeTitle?.visibility = View.GONE
                                        }
                                        else -> {

                                        }
                                    }
                                    // In the applicant's own view the other party is the household
                                    // manager, who reviews the request; in the audit view it is
                                    // the applicant.
                                    if (isApply == true){
                                        name?.text=item.householdCustomerPhone
                                        nameTitle?.text="审核人(户管理员)"
                                    }else{
                                        name?.text=item.phone
                                        nameTitle?.text="申请人"
                                    }
                                }
                            }
                        }
                    }
                })
            if (isApply == true){
                title.text="户成员申请进度"
            }else{
                title.text="户成员审核记录"
            }

            refreshAuditInfo()
        }
    }

    private fun refreshAuditInfo(){
        // The two branches differ only in the request: the applicant list takes no id, while the
        // audit list is fetched for `householdId`.
        if (isApply == true){
            module.getHouseApplyList(object :ApiResultObserver<RecordsBean<HouseAuditBean>>(BaseApplication.context){
                override fun onError(e: ApiException?) {
                    hideLoading()
                }

                override fun onSuccess(apiResult: RecordsBean<HouseAuditBean>?) {
                    apiResult?.let {
                        hideLoading()
                        // Replaces the list contents with this page's records.
                        binding.rvContent.update(it.records)
                    }
                }
            })
        }else{
            module.getHouseAuditList(householdId!!,object :ApiResultObserver<RecordsBean<HouseAuditBean>>(BaseApplication.context){
                override fun onError(e: ApiException?) {
                    hideLoading()
                }

                override fun onSuccess(apiResult: RecordsBean<HouseAuditBean>?) {
                    apiResult?.let {
                        hideLoading()
                        binding.rvContent.update(it.records)
                    }
                }
            })
        }

    }

    /**
     * Hides the loading, returns `RESULT_OK` to the caller and closes the screen.
     */
    private fun quit() {
        hideLoading()
        setResult(Activity.RESULT_OK)
        finish()
    }
}
