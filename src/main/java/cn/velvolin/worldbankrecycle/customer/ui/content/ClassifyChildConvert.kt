/*
 * Binds one sub-category cell, showing its name and icon, inside the child grid of an expanded row
 * in CategoryPriceFragment.
 */
package cn.velvolin.worldbankrecycle.customer.ui.content

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.content.ClassifyChildBean

import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

/**
 * Passes the cell layout, the layout manager class chosen by the caller, and the value 4 straight
 * to the Convert base class.
 */
class ClassifyChildConvert(c: Class<GridLayoutManager>?) : CommonRecylerView.Convert(
    R.layout.item_sub_category_price, c, 4
) {
    override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
        // A null bean or name gives empty text, and a missing icon is passed to setImg as an empty
        // string.
        val childBean = bean as ClassifyChildBean?
        val coverImg = holder?.getView<ImageView>(com.torbebex.common.R.id.iv_cover)
        val cNameText = holder?.getView<TextView>(com.torbebex.common.R.id.tv_name)
        cNameText?.text = childBean?.classifyName ?: ""
        UIHelper.getInstance().setImg(childBean?.classifyIcon ?: "", coverImg)
    }
}
