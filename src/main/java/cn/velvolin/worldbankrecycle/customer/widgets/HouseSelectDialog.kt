/*
 * Shows a bottom-anchored, non-cancelable dialog listing household members, keeps one of them
 * checked, and reports the chosen position through HouseSelectedListener. The constructor does all
 * the work: it inflates and shows the dialog, sizes its window, checks the bean at the starting
 * index, and binds rows whose checkbox taps move the selection and redraw the list. Selection
 * state lives in index and in the beans' checked flags. The companion keeps the last instance it
 * built in currentDialog and closes that one before building another. Confirming passes index to
 * the listener and dismisses; the close icon goes through the companion's dismissw, which also
 * clears the stored instance.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.HouseMemberBean

import com.blankj.utilcode.util.ConvertUtils
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

/**
 * 房产选择
 */

class HouseSelectDialog(
    context: Activity,
    dataList: ArrayList<HouseMemberBean>,
    selectIndex: Int,
    listen: HouseSelectedListener
) {
    /**
     * Position of the checked entry. It starts at selectIndex, checkbox taps change it, and the
     * confirm button reads it.
     */
    var index: Int = selectIndex
    /**
     * Holds the same list object the caller passed, so the checked flags written here are visible
     * on the caller's beans.
     */
    var curList: ArrayList<HouseMemberBean> = dataList
    private var dialog: Dialog? = null

    /**
     * Any exception thrown while closing is printed and swallowed, so callers never see it.
     */
    fun dismiss() {
        try {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show() {
        dialog?.show()
    }

    init {
        val mInflater = context.layoutInflater
        val root = mInflater!!.inflate(R.layout.dialog_house_select, null) as ConstraintLayout
        dialog = Dialog(context, R.style.MyDialogStyleDimEnabled)
        dialog?.setContentView(root)
        dialog?.setCancelable(false)
        // The dialog is already visible before its window is sized, so the companion's later
        // show() call finds it showing.
        show()
        val dialogWindow = dialog!!.window!!
        // Full width and a fixed height of 380 dp, converted to pixels for the current screen
        // density.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(380f))
        dialogWindow.setGravity(Gravity.BOTTOM)

        // Only the bean at index is checked. An index outside the list, such as -1, leaves every
        // row unchecked.
        curList.forEachIndexed { i, bean ->
            bean.checked = i == index
        }
        val rv_content: CommonRecylerView? = dialog?.findViewById(R.id.rv_content)
        rv_content?.apply {
            this.initUI(object : CommonRecylerView.Convert(R.layout.item_house_select) {
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    bean as HouseMemberBean
                    holder?.apply {
                        setTextView(R.id.tv_name, bean.realName)
                            .setTextView(R.id.tv_phone, bean.phone)
                        // Exactly one of the two status labels is visible per row:
                        // tv_account_status for managers, tv_account_status2 for everyone else.
                        if (bean.manager) {
                            holder.setViewVisible(R.id.tv_account_status, View.VISIBLE)
                        } else {
                            holder.setViewVisible(R.id.tv_account_status, View.GONE)
                        }
                        if (bean.manager) {
                            holder.setViewVisible(R.id.tv_account_status2, View.GONE)
                        } else {
                            holder.setViewVisible(R.id.tv_account_status2, View.VISIBLE)
                        }
                    }
                    val cb_item: CheckBox? = holder?.getView(R.id.cb_item)
                    cb_item?.isChecked = bean.checked
                    // A tap clears every flag, then checks each bean whose id equals the tapped
                    // bean's id and stores that position. With ids [7, 9, 7] and a tap on id 7,
                    // rows 0 and 2 end up checked and index is 2. The list is then redrawn so the
                    // old checkbox turns off.
                    cb_item?.setOnClickListener {
                        curList.forEach {
                            it.checked = false
                        }
                        for (i in curList.indices) {
                            if (curList[i].id == bean.id) {
                                curList[i].checked = true
                                index = i
                            } else {
                                curList[i].checked = false
                            }
                        }
                        rv_content.update(curList)
                    }
                }
            })
            // Initial fill, using the flags set above.
            this.update(curList)
        }
        dialog?.findViewById<TextView>(R.id.agree)?.setOnClickListener {
            // If no row was tapped, this reports the starting selectIndex unchanged.
            listen.onSelect(index)
            dismiss()
        }

        dialog?.findViewById<ImageView>(R.id.close_iv)?.setOnClickListener {
            // Goes through the companion, so it closes whichever instance currentDialog holds and
            // clears that reference.
            dismissw()
        }
    }

    companion object {
        private var currentDialog: HouseSelectDialog? = null
        /**
         * Any dialog shown earlier is closed first, so only the newest one stays referenced.
         */
        fun show(
            context: Activity,
            dataList: ArrayList<HouseMemberBean>,
            selectIndex: Int,
            listen: HouseSelectedListener
        ) {
            dismissw()
            currentDialog = HouseSelectDialog(context, dataList, selectIndex, listen)
            currentDialog?.show()
        }

        /**
         * Null-safe, so it does nothing when no dialog is held.
         */
        fun dismissw() {
            currentDialog?.dismiss()
            currentDialog = null
        }

        interface HouseSelectedListener {
            /**
             * Receives the confirmed position in the list passed to show.
             */
            fun onSelect(index: Int)
        }
    }
}
