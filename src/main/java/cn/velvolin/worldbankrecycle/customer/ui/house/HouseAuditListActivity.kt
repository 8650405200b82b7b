/*
 * Shows the applications waiting for the current user's approval, grouped by managed household,
 * and lets the user accept or reject each one. getData first fetches the households the user
 * manages, then asks for the pending records of each, collects the non-empty groups into auditList
 * and pushes them to the outer list once every request has answered. The outer adapter draws one
 * card per group with a nested list of members. Tapping a member opens a dialog whose two buttons
 * send a decision through HouseModule and, on success, run getData again to reload the list.
 * onCreate inflates the binding before init runs, because everything init wires goes through
 * binding.
 */
package cn.velvolin.worldbankrecycle.customer.ui.house

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.HouseAuditBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseholdBean
import cn.velvolin.worldbankrecycle.customer.bean.RecordsBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityHouseAuditListBinding
import cn.velvolin.worldbankrecycle.customer.service.HouseModule
import cn.velvolin.worldbankrecycle.customer.viewmodel.HouseViewModel
import com.torbebex.common.BaseApplication
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.torbebex.common.widgets.dialog.DialogBtnListener
import com.torbebex.common.widgets.dialog.DialogControl

/**
 * 待审核列表
 */
class HouseAuditListActivity : BaseActivity() {
    override var shouldImmerse = true
    private lateinit var binding: ActivityHouseAuditListBinding
    /**
     * Supplies errorMsgData, the only view-model output this screen observes.
     */
    private val viewModel: HouseViewModel by viewModels()
    /**
     * Holds one inner list per household, and only households with at least one pending record get
     * a list. The outer list is built from this, and it stays null until the first full load
     * completes.
     */
    var auditList: List<List<HouseAuditBean>>? = null
    /**
     * Sends the accept and reject calls from the dialog. getData builds its own HouseModule from
     * the activity instead of using this one.
     */
    val module = HouseModule(BaseApplication.context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHouseAuditListBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // Runs after setContentView so that binding is ready when the views are wired up.
        init()
    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        binding.backIv.setOnClickListener { onBackPressed() }
        // Each outer item is one household group. Its bean is the inner list of HouseAuditBean
        // that getData collected.
        binding.rvContent.initUI(object :
            CommonRecylerView.Convert(R.layout.item_house_auditing_list) {
            @SuppressLint("SetTextI18n")
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                // first() is safe to call because getData only adds groups whose records are not
                // empty.
                val list = bean as MutableList<HouseAuditBean>
                val title = list.first()
                // The household heading is joined from the first record's fields with no
                // separators. For example, community "Sunrise", building "3", unit "2" and room
                // "501" give "Sunrise32501".
                holder?.getView<TextView>(R.id.title)?.text =
                    title.communityName + title.building + title.unit + title.roomNo
                holder?.getView<CommonRecylerView>(R.id.rv_sub_content)
                    ?.run {
                        initUI(object :
                            CommonRecylerView.Convert(R.layout.item_house_auditing_member) {
                            @SuppressLint("SetTextI18n")
                            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                                // The inner adapter receives single HouseAuditBean items, so
                                // anything else is left blank.
                                if (bean is HouseAuditBean)
                                    holder?.run {
                                        // The dialog prompt uses the customer name, or falls back
                                        // to the phone number when the name is empty.
                                        val name = if (TextUtils.isEmpty(bean.customerName)) {
                                            bean.phone
                                        } else {
                                            bean.customerName
                                        }
                                        //成员名称
                                        getView<TextView>(R.id.manager_member_name_tv)
                                            ?.text =
                                            if (TextUtils.isEmpty(bean.customerName)) {
                                                ""
                                            } else {
                                                // The name field is left blank when there is no
                                                // customer name. The phone number still appears in
                                                // its own field below.
                                                bean.customerName
                                            }
                                        //成员手机号
                                        getView<TextView>(R.id.manager_member_number_tv)
                                            ?.text =
                                            bean.phone
                                        //成员创建日期
                                        getView<TextView>(R.id.manager_member_time_tv)
                                            ?.text =
                                            bean.createdTime ?: ""

                                        // Each member row opens its own confirmation dialog. The
                                        // dialog's buttons capture this row's bean, so the
                                        // decision applies to that applicant only.
                                        getView<View>(R.id.manager_member_auditing_tv)
                                            ?.setOnClickListener {
                                                DialogControl(
                                                    this@HouseAuditListActivity,
                                                    object : DialogBtnListener {
                                                        // The confirm button accepts the applicant by
                                                        // sending status 1 for this record's id.
                                                        override fun onSureBtn(variable: Any?) {
                                                            // 通过
                                                            module.auditHouseApply(
                                                                (bean as HouseAuditBean?)?.id.toString(),
                                                                1,
                                                                object :
                                                                    ApiResultObserver<Boolean>(
                                                                        BaseApplication.context
                                                                    ) {
                                                                    // A null result shows no toast and does not reload
                                                                    // the list. A non-null result shows the toast and
                                                                    // runs getData, which rebuilds every group.
                                                                    override fun onSuccess(apiResult: Boolean?) {
                                                                        apiResult?.let {
                                                                            showToast("操作成功")
                                                                            getData()
                                                                        }
                                                                    }

                                                                    override fun onError(e: ApiException?) {
                                                                        // Failures only show the server message, and the
                                                                        // list is left as it is.
                                                                        ToastUtils.showShort(e?.message)
                                                                    }
                                                                })
                                                        }

                                                        // The cancel button, labelled for refusal, rejects
                                                        // the applicant by sending status 2 for the same id.
                                                        override fun onCancelBtn(variable: Any?) {
                                                            // 不通过
                                                            module.auditHouseApply(
                                                                (bean as HouseAuditBean?)?.id.toString()
                                                                    ?: "0",
                                                                2,
                                                                object :
                                                                    ApiResultObserver<Boolean>(
                                                                        BaseApplication.context
                                                                    ) {
                                                                    override fun onSuccess(apiResult: Boolean?) {
                                                                        apiResult?.let {
                                                                            showToast("操作成功")
                                                                            getData()
                                                                        }
                                                                    }

                                                                    override fun onError(e: ApiException?) {
                                                                        ToastUtils.showShort(e?.message)
                                                                    }
                                                                })
                                                        }
                                                    }).commonCenter(
                                                    "是否同意${name}用户，加入${(bean as HouseAuditBean).communityName + bean.building + bean.unit + bean.roomNo}",
                                                    "通过",
                                                    "拒绝"
                                                )
                                            }
                                    }
                            }
                        })
                        // Fills the nested list with the members of this household group.
                        update_add(list)
                    }
            }
        })

        // Runs before any data has loaded, so the first real content comes from getData's update
        // call.
        binding.rvContent.update_add(auditList)

        // 通用异常事件
        viewModel.errorMsgData.observe(this) {
            // Any loading indicator is hidden before the error message is shown.
            hideLoading()
            it?.let { it1 ->
                showToast(it1)
            }
        }

        // Starts the first load once the adapters and the observer are in place.
        getData()
    }

    /**
     * Loads the data in two stages: it fetches the managed households, then sends one
     * pending-records request per household. It uses a countdown to find out when the last request
     * has answered.
     */
    fun getData() {
        // 查询户主名下待审核的成员列表
        val module = HouseModule(this)

        // If this outer request fails, the current list is left as it is.
        module.getHouseholdList(object : ApiResultObserver<HouseholdBean>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: HouseholdBean?) {
                // Groups are appended in the order the responses arrive, not in household order.
                var resultList = mutableListOf<MutableList<HouseAuditBean>>()
                apiResult?.let {
                    // When the user manages no households, nothing is requested and the list keeps
                    // its previous content.
                    if (it.managedHouseholds.isNotEmpty()) {
                        // Starts at the number of requests sent. For example, with 3 households,
                        // the third answer brings count to 0.
                        var count = it.managedHouseholds.size
                        it.managedHouseholds.forEach { res ->
                            module.getNeedAuditList(
                                res.householdId!!,
                                object : ApiResultObserver<RecordsBean<HouseAuditBean>>(
                                    BaseApplication.context
                                ) {
                                    override fun onSuccess(apiResult: RecordsBean<HouseAuditBean>?) {
                                        apiResult?.let { auditing ->
                                            if (auditing.records.isNotEmpty()) {
                                                // Empty record lists are skipped, which keeps
                                                // first() in the outer adapter valid.
                                                resultList.add(auditing.records)
                                            }
                                            // Every answer counts down, including ones that have
                                            // no pending records.
                                            count--
                                            if (count == 0) {
                                                // The collected groups replace both auditList and
                                                // the adapter contents together, once every
                                                // household has answered.
                                                auditList = resultList
                                                binding.rvContent.update(auditList)
                                            }
                                        }
                                    }

                                    override fun onError(e: ApiException?) {
                                        // A failed household request still counts down, so one
                                        // failure does not stop the other groups from being shown.
                                        count--
                                        if (count == 0) {
                                            auditList = resultList
                                            binding.rvContent.update(auditList)
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }

            override fun onError(e: ApiException?) {
                e?.message
            }
        })
    }

    /**
     * This screen needs no work here, because all of its loading starts from init.
     */
    override fun initData() {}

    /**
     * Returns no layout id, because onCreate sets the content view from the view binding.
     */
    override fun initLayout(): Int = 0
}
