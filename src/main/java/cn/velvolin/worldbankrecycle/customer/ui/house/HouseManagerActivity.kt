/*
 * Runs the household manager screen, showing one household's header details, its members and its
 * pending join applications. The header comes from bean, which the ARouter injector fills from the
 * launching intent and which init reads. Member rows let the manager edit a remark or remove the
 * member, and application rows let the manager approve or reject. After any change, both lists are
 * reloaded through refreshAuditInfo and refreshBeanInfo. Removing a member and handing over the
 * manager role go through HouseViewModel, whose LiveData observers finish the work. Unbinding,
 * approving and rejecting call HouseModule directly, and both handover and unbinding end in quit.
 */
package cn.velvolin.worldbankrecycle.customer.ui.house

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.HouseAuditBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseMemberBean
import cn.velvolin.worldbankrecycle.customer.bean.ManagedHouseBean
import cn.velvolin.worldbankrecycle.customer.bean.RecordsBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityHouseManagerBinding
import cn.velvolin.worldbankrecycle.customer.service.HouseCoinModule
import cn.velvolin.worldbankrecycle.customer.service.HouseModule
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.CommonConfirmFragment
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.ExtraOptionFragment
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.HouseDeliverFragment
import cn.velvolin.worldbankrecycle.customer.viewmodel.HouseViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.torbebex.common.BaseApplication
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.widgets.CircleImageView
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.torbebex.common.widgets.dialog.DialogBtnListener
import com.torbebex.common.widgets.dialog.DialogControl
import com.torbebex.common.widgets.dialog.OnConfirmListener

class HouseManagerActivity : BaseActivity() {
    @JvmField
    var bean: ManagedHouseBean? = null

    /**
     * Assigned in onCreate before init runs; the network callbacks write to it later.
     */
    internal lateinit var binding: ActivityHouseManagerBinding

    private val viewModel: HouseViewModel by viewModels()
    /**
     * Shared by the audit list request, approve and reject, and unbinding.
     */
    internal val module = HouseModule(BaseApplication.context)

    override fun initLayout(): Int = 0

    override var shouldImmerse: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHouseManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView, because init attaches listeners and adapters to the bound
        // views.
        init()
    }

    private fun init() {
        binding.houseManageBackIv.setOnClickListener { onBackPressed() }
        binding.houseManageDeliverTv.setOnClickListener { showDeliverFragment() }
        binding.houseManageInviteTv.setOnClickListener { showInviteFragment() }

        binding.houseAuditingTv.setOnClickListener {
            // bean is force-unwrapped here, so this tap needs an injected bean. isApply=false
            // opens the detail screen for the manager rather than for an applicant.
            ARouter.getInstance().build("/house/HouseAuditDetailActivity").withBoolean("isApply", false).withString("householdId", bean!!.householdId.toString()).navigation()
        }

        binding.houseManageRv.initUI(object : CommonRecylerView.Convert(R.layout.item_house_manager_member) {
            override fun onSetView(holder: RecyclerViewHolder?, data: Any?) {
                // Rows whose data is not a HouseMemberBean, or which have no holder, are left
                // unbound.
                if (data !is HouseMemberBean || holder == null) return

                (holder.getView(R.id.manager_member_name_tv) as TextView?)?.text = if (TextUtils.isEmpty(data.realName)) "" else data.realName!!
                (holder.getView(R.id.manager_member_number_tv) as TextView?)?.text = data.phone
                (holder.getView(R.id.manager_member_remark_tv) as TextView?)?.text = data.remark
                (holder.getView(R.id.manager_member_time_tv) as TextView?)?.text = data.createdTime ?: ""
                holder.getView<TextView>(R.id.manager_member_delete_tv)?.setOnClickListener {
                    // The option sheet's first button does nothing, the second edits the remark
                    // and the third asks to remove the member.
                    ExtraOptionFragment("", "设置备注", "移除", object : ExtraOptionFragment.ExtraOptionInterface {
                        override fun btnListener1() {}

                        override fun btnListener2() {
                            val dialogControl = DialogControl(this@HouseManagerActivity)
                            // The dialog is prefilled with the member's current remark, and its
                            // confirmed result is cast to String.
                            dialogControl.showAddRemarkDialog(data.remark, object : OnConfirmListener {
                                override fun onConfirm(result: Any?) {
                                    val edit = result as String
                                    val houseModule = HouseModule(this@HouseManagerActivity)
                                    houseModule.editRemark(bean!!.householdId!!, data.id.toString(), edit, object : ApiResultObserver<Boolean?>(this@HouseManagerActivity) {
                                        override fun onError(e: ApiException?) {
                                            if (e?.message != null)
                                                showToast("编辑失败," + e.message)
                                        }

                                        override fun onSuccess(data: Boolean?) {
                                            showToast("编辑备注成功")
                                            // Both lists are reloaded, so the edited remark
                                            // appears in the member rows.
                                            refreshAuditInfo()
                                            refreshBeanInfo()
                                        }
                                    })
                                }
                            })
                        }

                        override fun btnListener3() {
                            showDeleteDialog(data, holder.layoutPosition)
                        }
                    }).show(supportFragmentManager, "")
                }
                (holder.getView(R.id.manager_member_header_iv) as CircleImageView?)?.let {
                    Glide.with(it).load(data.avatarUrl).into(it)
                }
            }
        })

        binding.houseAuditingRv.initUI(object : CommonRecylerView.Convert(R.layout.item_house_auditing_member) {
            override fun onSetView(holder: RecyclerViewHolder?, data: Any?) {
                if (data !is HouseAuditBean || holder == null) return
                // The confirm message falls back to the phone when there is no customer name,
                // while the row itself shows an empty name.
                val name = if (TextUtils.isEmpty(data.customerName)) data.phone else data.customerName

                (holder.getView(R.id.manager_member_name_tv) as TextView?)?.text = if (TextUtils.isEmpty(data.customerName)) "" else data.customerName!!
                (holder.getView(R.id.manager_member_number_tv) as TextView?)?.text = data.phone
                (holder.getView(R.id.manager_member_time_tv) as TextView?)?.text = data.createdTime ?: ""
                holder.getView<TextView>(R.id.manager_member_auditing_tv)?.setOnClickListener {
                    val dialogBtnListener: DialogBtnListener = object : DialogBtnListener {
                        override fun onSureBtn(btnData: Any?) {
                            // The 通过 (sure) button sends status 1 and the 拒绝 (cancel) button sends
                            // status 2.
                            module.auditHouseApply(data.id.toString(), 1, object : ApiResultObserver<Boolean?>(BaseApplication.context) {
                                override fun onError(e: ApiException?) {
                                    ToastUtils.showShort(e?.message)
                                }

                                override fun onSuccess(data: Boolean?) {
                                    // A null result produces no toast and no reload.
                                    if (data != null) {
                                        showToast("操作成功")
                                        refreshAuditInfo()
                                        refreshBeanInfo()
                                    }
                                }
                            })
                        }

                        override fun onCancelBtn(btnData: Any?) {
                            module.auditHouseApply(data.id.toString(), 2, object : ApiResultObserver<Boolean?>(BaseApplication.context) {
                                override fun onError(e: ApiException?) {
                                    ToastUtils.showShort(e?.message)
                                }

                                override fun onSuccess(data: Boolean?) {
                                    if (data != null) {
                                        showToast("操作成功")
                                        refreshAuditInfo()
                                        refreshBeanInfo()
                                    }
                                }
                            })
                        }
                    }
                    val dialogControl = DialogControl(this@HouseManagerActivity, dialogBtnListener)
                    // The address parts are joined with no separators, so community "A", building
                    // "3", unit "2" and room "101" read as "A32101".
                    dialogControl.commonCenter("是否同意" + name + "用户，加入" + data.communityName + data.building + data.unit + data.roomNo, "通过", "拒绝")
                }
            }
        })

        // Each member flagged as manager overwrites the manager text, so the last one in list
        // wins. A manager with no real name shows only the phone; otherwise it shows "name phone".
        bean?.apply {
            binding.houseManageNumberTv.text = roomNo
            for (bean in list) {
                if (bean.manager) {
                    if (bean.realName == null) {
                        binding.houseManageManagerTv.text = bean.phone
                    } else {
                        binding.houseManageManagerTv.text = bean.realName + " " + bean.phone
                    }
                }
            }
            binding.houseManageAddressTv.text = this.householdAddress
            binding.houseManageTimeTv.text = createdTime ?: ""
        }

        // A successful unbind or handover means this screen no longer applies, so it closes.
        viewModel.unbindHouseData.observe(this, Observer {
            quit()
        })

        // The loading indicator opened by requestDeleteMember closes here or in the errorMsgData
        // observer.
        viewModel.removeMemberData.observe(this, Observer {
            hideLoading()
            refreshMembers()
        })

        viewModel.errorMsgData.observe(this, Observer {
            hideLoading()
            // Null messages are not toasted.
            it?.apply { showToast(this) }
        })

        viewModel.changeAdminData.observe(this, Observer {
            quit()
        })

        // One indicator covers both requests, and each callback hides it, so it disappears when
        // the first request completes.
        showLoading() // 一次加载两个接口
        refreshAuditInfo()
        refreshBeanInfo()
    }

    internal fun refreshAuditInfo() {
        // Without a bean, household id 0 is sent.
        module.getNeedAuditList(bean?.householdId ?: 0, object : ApiResultObserver<RecordsBean<HouseAuditBean?>>(BaseApplication.context) {
            override fun onError(e: ApiException?) {
                hideLoading()
            }

            override fun onSuccess(data: RecordsBean<HouseAuditBean?>?) {
                hideLoading()
                if (data != null)
                    // The records replace the rows; a null response leaves the previous rows.
                    binding.houseAuditingRv.update(data.records)
            }
        })
    }

    internal fun refreshBeanInfo() {
        bean?.let {
            // Skipped when bean is null. The loading indicator is then hidden only by the audit
            // request.
            HouseCoinModule(this).orderMemberList(it.householdId.toString(), object : ApiResultObserver<ArrayList<HouseMemberBean>?>(this) {
                override fun onError(e: ApiException?) {
                    hideLoading()
                    showToast(e?.message)
                }

                override fun onSuccess(data: ArrayList<HouseMemberBean>?) {
                    hideLoading()
                    binding.houseManageRv.update(data)
                    // Kept for showDeliverFragment, which passes it to the handover dialog.
                    dataList = data
                    // A single member (only the manager) gives 解除, which unbinds. Two or more
                    // members, or a null list, give 转交, which hands over the role.
                    binding.houseManageDeliverTv.text = if (dataList != null && dataList?.size == 1) "解除" else "转交"
                }

            })
        }
    }

    internal fun quit() {
        hideLoading()
        // Reports RESULT_OK to the caller before closing.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun refreshMembers() {
        // Reloads the members, so the rows, the hand-over list (dataList) and the 解除/转交 label
        // all lose the removed one.
        refreshBeanInfo()
    }

    internal fun showDeleteDialog(bean: HouseMemberBean, position: Int) {
        val fragment: CommonConfirmFragment = CommonConfirmFragment()
        val bundle = Bundle()
        bundle.putString("title", "您确定要移除该成员吗？")
        bundle.putString("content", "移除后该成员将无法使用本户号投放")
        fragment.arguments = bundle
        fragment.setConfirmListener(object : CommonConfirmFragment.ButtonListener {
            override fun onConfirm() {
                // A member with no id is sent as 0.
                requestDeleteMember(bean.id ?: 0)
            }

            override fun onCancel() {}
        })
        fragment.show(supportFragmentManager, "HouseUnbindFragment")
    }

    private fun requestDeleteMember(customerId: Long) {
        // Hidden again by the removeMemberData or errorMsgData observer.
        showLoading()
        viewModel.removeMember(bean?.householdId ?: 0, customerId)
    }

    private fun showInviteFragment() {
        val fragment: HouseInviteFragment = HouseInviteFragment()
        val bundle = Bundle()
        // The invite dialog receives 0 when there is no bean.
        bundle.putLong("house_invite_household_id", bean?.householdId ?: 0)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "HouseInviteFragment")
    }

    private fun changeAdmin(customerId: Long) {
        showLoading()
        viewModel.changeAdmin(bean?.householdId ?: 0, customerId)
    }

    /**
     * Null until the first member request succeeds; each later success replaces it.
     */
    var dataList: ArrayList<HouseMemberBean>? = null

    private fun showDeliverFragment() {
        // The branch follows the label that refreshBeanInfo wrote, so before the first load it
        // follows the layout's initial text.
        if (binding.houseManageDeliverTv.text == "解除") {
            val dialogControl = DialogControl(this, object : DialogBtnListener {
                override fun onSureBtn(data: Any?) {
                    module.unbindHouseManager(bean?.householdId ?: 0, object : ApiResultObserver<Boolean?>(BaseApplication.context) {
                        override fun onError(e: ApiException?) {
                            ToastUtils.showShort(e?.message)
                        }

                        override fun onSuccess(data: Boolean?) {
                            ToastUtils.showShort("解除成功")
                            // Closes with RESULT_OK once the household is unbound.
                            quit()
                        }
                    })
                }

                override fun onCancelBtn(data: Any?) {}
            })
            dialogControl.commonCenter("你确认解除当前户号吗？")
        } else {
            val fragment: HouseDeliverFragment = HouseDeliverFragment()
            val bundle = Bundle()
            // The list may still be null if the member request has not yet succeeded.
            bundle.putParcelableArrayList("house_deliver_list", dataList)
            fragment.arguments = bundle
            fragment.setConfirmListener(object : HouseDeliverFragment.ConfirmListener {
                override fun onConfirm(customerId: Long) {
                    // The result arrives through changeAdminData, whose observer calls quit.
                    changeAdmin(customerId)
                }
            })
            fragment.show(supportFragmentManager, "HouseDeliverFragment")
        }
    }

    override fun initData() {
    }
}
