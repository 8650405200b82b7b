/*
 * Shows a bottom-sheet dialog that lists bank cards with single selection and ends with an
 * add-card row. The constructor builds and displays the dialog and copies the cards into curList
 * with a trailing null. It binds rows that toggle selectedData and redraw the whole list.
 * Confirming needs a selection, which it passes to the listener, and the companion holds one
 * shared instance so that a new show closes the previous one.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.BankCardBean
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

class BankCardSelectDialog(context: Activity, dataList: ArrayList<BankCardBean>, selectedItem: BankCardBean?, listen: Companion.BankCardSelectedListener) {

    /**
     * Starts as the caller's choice, and null means nothing is selected, which blocks
     * confirmation.
     */
    var selectedData: BankCardBean? = selectedItem
    var curList = ArrayList<BankCardBean?>()
    private var alertDialog: Dialog? = null

    init {
        val layout = context.layoutInflater.inflate(R.layout.dialog_bank_card_select, null) as ConstraintLayout
        curList.apply {
            addAll(dataList)
            // The row binder turns this null entry into the add-card row; with an empty dataList
            // it is the only row.
            add(null)
        }
        alertDialog = Dialog(context, R.style.MyDialogStyleDimEnabled)
        alertDialog?.setContentView(layout)
        alertDialog?.setCancelable(true)
        alertDialog?.setCanceledOnTouchOutside(true)
        alertDialog?.show()

        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values, so the sheet spans the
        // screen width and fits its content.
        alertDialog?.window!!.setLayout(-1, -2)
        alertDialog?.window!!.setGravity(Gravity.BOTTOM)

        val rvContent = alertDialog?.findViewById<CommonRecylerView>(R.id.rv_content)
        rvContent?.initUI(object : CommonRecylerView.Convert(R.layout.item_bank_card_select) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                if (bean == null) {
                    holder?.setIsGone(R.id.cl_content, true)
                    holder?.setIsGone(R.id.cl_add, false)
                    holder?.getView<ConstraintLayout>(R.id.cl_add)?.setOnClickListener {
                        this@BankCardSelectDialog.dismiss()
                        ARouter.getInstance().build("/coin/BankCardAddActivity")
                            .navigation()

                    }
                } else {
                    holder?.setIsGone(R.id.cl_content, false)
                    holder?.setIsGone(R.id.cl_add, true)
                    val item = bean as BankCardBean
                    // Keeps the last four characters: an account of 1234567890 shows as 7890,
                    // while one shorter than four, such as 123, is shown whole.
                    val bankAccountEnd =
                        if (item.bankAccount.length >= 4) item.bankAccount.substring(
                            item.bankAccount.length - 4
                        ) else item.bankAccount
                    holder?.setTextView(R.id.tv_name, "${item.bankName}(${bankAccountEnd})")
                    val cb = holder?.getView<CheckBox>(R.id.cb_item)
                    // The check state is recomputed from selectedData with == on every bind, so
                    // redrawing curList after a tap is what clears the previous card's check.
                    cb?.isChecked = (item == selectedData)
                    cb?.setOnClickListener {
                        // Tapping the selected card clears the selection, and tapping another
                        // replaces it, so at most one card is chosen.
                        selectedData = if (item == selectedData) {
                            null
                        } else {
                            item
                        }
                        rvContent.update(curList)
                    }
                    holder?.getView<ConstraintLayout>(R.id.cl_account)
                        ?.setOnClickListener {
                            selectedData = if (item == selectedData) {
                                null
                            } else {
                                item
                            }
                            rvContent.update(curList)
                        }
                    // The divider is hidden on the last real card because the add row follows it;
                    // this branch, and so last(), runs only when dataList has at least one card.
                    holder?.getView<View>(R.id.line)
                        ?.visibility =
                        if (item == dataList.last()) View.GONE else View.VISIBLE
                }
            }
        })
        rvContent?.update(curList)
        alertDialog?.findViewById<TextView>(R.id.btn_sure)
            ?.setOnClickListener {
                if (null == selectedData) {
                    ToastUtils.showLong("请选择银行卡")
                } else {
                    listen.onSelect(selectedData!!)
                    dismiss()
                }
            }
        alertDialog?.findViewById<TextView>(R.id.btn_cancel)
            ?.setOnClickListener {
                // Goes through the companion so the shared reference is cleared as well as the
                // dialog closed.
                BankCardSelectDialog.dismissw()
            }
    }

    fun dismiss() {
        try {
            // The catch absorbs a throw from isShowing!! when alertDialog is null and any failure
            // from dismiss.
            if (alertDialog?.isShowing!!) {
                alertDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show() {
        alertDialog?.show()
    }


    companion object {
        private var dialog: BankCardSelectDialog? = null;

        fun show(
            context: Activity,
            dataList: ArrayList<BankCardBean>,
            selectedItem: BankCardBean?,
            listen: BankCardSelectedListener
        ) {
            // Closes any earlier dialog and drops its reference before building the new one, so
            // only one selector is held at a time.
            dismissw()
            dialog = BankCardSelectDialog(context, dataList, selectedItem, listen)
            dialog?.show()
        }

        fun dismissw() {
            if (dialog != null) {
                dialog!!.dismiss()
            }
            dialog = null;
        }

        interface BankCardSelectedListener {
            fun onSelect(item: BankCardBean)
        }

    }

}
