/*
 * Shows a help list in a CommonRecylerView, with item_help_center as the layout for each row.
 * initUI is called first to give the list its row layout and binder. Then update supplies the
 * data, and onSetView receives each entry as bean and looks up the row's name, info and container
 * views.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user

import android.view.View
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

class HelpCenterActivity : BaseActivity() {

    override fun initLayout(): Int = R.layout.activity_help_center

    override fun initData() {

        findViewById<CommonRecylerView>(R.id.rv_content).initUI(object :
            CommonRecylerView.Convert(
                R.layout.item_help_center
            ) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                holder?.getView<TextView>(com.torbebex.common.R.id.tv_name)
                holder?.getView<TextView>(R.id.tv_info)
                holder?.getView<View>(R.id.ll_info)
            }
        })
        // Nine entries give nine rows, and every bean is an empty string.
        findViewById<CommonRecylerView>(R.id.rv_content).update(
            arrayListOf(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
        )
    }
}
