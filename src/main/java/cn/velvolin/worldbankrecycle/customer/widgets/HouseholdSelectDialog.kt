/*
 * Bottom sheet that lists houses by address, lets the user mark one with a round selection icon,
 * and on confirm asks HouseModule to make that house the default. The chosen row lives in index:
 * row taps overwrite it and ask the list to redraw, and each row picks its icon by comparing its
 * layoutPosition to index. The confirm button sends list[index].householdId. Only a true result
 * calls the optional listener and closes the dialog. A false result or an error shows a toast and
 * keeps the dialog open. The list and listener arrive through the constructor, not through
 * arguments.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.BindHouseBean
import cn.velvolin.worldbankrecycle.customer.service.HouseModule

import com.torbebex.common.BaseApplication
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

/**
 * 选择绑定户弹框
 */
class HouseholdSelectDialog(
    var list: List<BindHouseBean> = listOf(),
    val listener: View.OnClickListener? = null
) : DialogFragment(), View.OnClickListener {
    var bindingView: View? = null
    /**
     * Defaults to 0, so the first house is preselected when the dialog opens.
     */
    var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog)
        isCancelable = true
        // Recreated by the system after rotation or process restore, the dialog has lost what it
        // reports to, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow: Window? = dialog!!.window
        // 设置宽度为屏宽
        dialogWindow?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        bindingView = inflater.inflate(R.layout.dialog_household_select, container)
        val btn_cancel: TextView? = bindingView?.findViewById(R.id.btn_cancel)
        val btn_sure: TextView? = bindingView?.findViewById(R.id.btn_sure)
        rv_content = bindingView?.findViewById(R.id.rv_content)
        rv_content?.apply {
            this.initUI(object : CommonRecylerView.Convert(R.layout.item_household_select) {
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    bean as BindHouseBean?
                    holder?.setTextView(R.id.tv_name, bean?.householdAddress)
                    // Icons come from comparing this position with index, so every rebind reflects
                    // the latest tap.
                    val position = holder?.layoutPosition
                    holder?.setImgView(
                        R.id.iv_select,
                        if (position == index) R.drawable.ic_blue_round_selected else R.drawable.ic_blue_round_unselected
                    )

                    holder?.getView<View>(R.id.root)
                        ?.setOnClickListener {
                            // Stores the tapped row as the new selection before asking the list to
                            // redraw its rows.
                            index = position!!
                            rv_content?.update_add(null)
                        }
                    // The divider is hidden only under the last row. With 3 houses, row 2 gets no
                    // line.
                    holder?.getView<View>(R.id.line)?.visibility =
                        if (position == (list.size - 1)) View.INVISIBLE else View.VISIBLE
                }
            })
        }
        btn_cancel?.setOnClickListener {
            dismiss()
        }
        btn_sure?.setOnClickListener {
            // The list must hold a house at index, and that house must have a householdId;
            // otherwise the !! throws.
            HouseModule(requireContext())
                .setDefaultHouse(list[index].householdId!!,
                    object :
                        ApiResultObserver<Boolean>(BaseApplication.getContext()!!) {
                        override fun onError(e: ApiException?) {
                            ToastUtils.showLong(e?.message.toString())

                        }

                        override fun onSuccess(apiResult: Boolean?) {
                            if (apiResult == true) {
                                ToastUtils.showLong("更改成功")
                                // it is the confirm button view, so the listener receives that
                                // button as its clicked view.
                                listener?.onClick(it)
                                dismiss()
                            } else {
                                ToastUtils.showLong("更改失败，请稍候再试")
                            }
                        }
                    })
        }
        // Initial fill. Row binding above reads list and index.
        rv_content?.update(list)
        return bindingView
    }

    override fun onClick(v: View?) {
    }

    var rv_content: CommonRecylerView? = null
}
