/*
 * Dialog listing household members from the arguments, where at most one can be checked before
 * submitting. currPosition is the only selection state: each row's checkbox is drawn from it, a
 * click changes it through refreshCheck, which redraws every row, and confirm reads it to pick the
 * member whose id goes to ConfirmListener. The list must be stored in the arguments under
 * HOUSE_DELIVER_LIST before the view is created.
 */
package cn.velvolin.worldbankrecycle.customer.ui.dialogfragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.HouseMemberBean
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentHouseDeliverBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment
import com.bumptech.glide.Glide
import com.torbebex.common.widgets.CircleImageView
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

class HouseDeliverFragment : BaseDialogFragment<FragmentHouseDeliverBinding>() {

    private var layoutId = 0
    private var memberList = ArrayList<HouseMemberBean>()
    /**
     * -1 means no member is checked; otherwise it is the adapter position of the checked row.
     */
    private var currPosition = -1
    var confirmListener: ConfirmListener? = null
    /**
     * A JVM name separate from the property's generated setter setConfirmListener avoids a
     * signature clash while still offering a setter call.
     */
    @JvmName("confirmListenerSet") fun setConfirmListener(value: ConfirmListener?) { confirmListener = value }

    companion object {
        const val HOUSE_DELIVER_LIST = "house_deliver_list"
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): FragmentHouseDeliverBinding {
        return FragmentHouseDeliverBinding.inflate(layoutInflater)
    }

    override fun initView(binding: FragmentHouseDeliverBinding) {
        super.initView(binding)
        // The !! throws if the arguments or the list under HOUSE_DELIVER_LIST are absent.
        memberList = arguments?.getParcelableArrayList(HOUSE_DELIVER_LIST)!!
        binding.houseDeliverCloseIv.setOnClickListener {
            dismiss()
        }
        binding.houseDeliverSubmitTv.setOnClickListener {
            confirm()
        }
        binding.houseDeliverRv.initUI(object : CommonRecylerView.Convert(
            R.layout.item_house_deliver
        ) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                if (bean is HouseMemberBean) {
                    holder?.run {
                        getView<TextView>(R.id.house_member_name_tv)?.run {
                            // A missing or empty real name shows as a blank field.
                            text = if (TextUtils.isEmpty(bean.realName)) {
                                ""
                            } else {
                                bean.realName
                            }
                        }
                        getView<TextView>(R.id.house_member_number_tv)?.text = bean.phone
                        getView<TextView>(R.id.house_member_remark_tv)?.text = bean.remark
                        getView<TextView>(R.id.house_member_time_tv)?.text = bean.createdTime ?: ""
                        getView<CheckBox>(R.id.house_deliver_check_cb)?.run {
                            // Bound from currPosition, so only the row at that position shows as
                            // checked.
                            isChecked = currPosition == layoutPosition
                            setOnClickListener {
                                // The click has already toggled the box. A click that leaves it
                                // unchecked clears the selection.
                                refreshCheck(if (isChecked) layoutPosition else -1)
                            }
                        }
                        getView<CircleImageView>(R.id.house_deliver_header_iv)?.let {
                            Glide.with(it).load(bean.avatarUrl).into(it)
                        }
                    }

                }
            }
        })
        // Rows are drawn from memberList, so a row's position is also its index for confirm.
        binding.houseDeliverRv.update(memberList)
    }

    override fun canCancel(): Boolean {
        return true
    }

    private fun refreshCheck(position: Int) {
        currPosition = position
        // Rebinding every row unchecks the box that was checked before, which keeps a single
        // selection.
        getBinding().houseDeliverRv.adapter?.notifyDataSetChanged()
    }

    private fun confirm() {
        // Nothing is reported when no member has been selected
        memberList.getOrNull(currPosition)?.let {
            // A member with no id is reported as 0.
            confirmListener?.onConfirm(it.id ?: 0)
        }
        dismiss()
    }

    interface ConfirmListener {
        fun onConfirm(customerId: Long)
    }
}
