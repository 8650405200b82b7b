/*
 * Builds one tag view per string for a TagFlowLayout and shows as selected whichever tag's text
 * equals selectText, which starts at a fixed label. Picking a tag with different text stores that
 * text, asks the layout to rebuild so getView re-marks every tag, then tells the callback.
 * Unselecting does nothing, so the selection only moves when another tag is picked.
 */
package com.torbebex.common.widgets.tagflowlay

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.torbebex.common.R

class SimpleFeedChangeFlowAdapter(datas: MutableList<String>?) : FlowLayoutAdapter<String>(datas) {

    interface OnSelectedCallback {
        fun onSelected(position: Int, view: View?);
    }

    var callback: OnSelectedCallback? = null
    // Text of the tag currently shown as selected
    private var selectText = "功能使用";
    protected var resId = 0
    protected var dataList: MutableList<String>? = datas

    constructor(resId: Int, datas: MutableList<String>?) : this(datas) {
        this.resId = resId
        this.dataList = datas
    }

    override fun getView(parent: TagFlowLayout?, position: Int, item: String?): View {
        // A resId of 0 falls back to the shared item_tag layout.
        if (resId == 0) {
            this.resId = R.layout.item_tag
        }
        val view = LayoutInflater.from(parent?.context).inflate(resId, null);
        view.findViewById<TextView>(R.id.tv_title)
                .apply {
                    text = item
                    // Matching is by text, so duplicate strings would all show as selected.
                    this.isSelected = selectText == item
                }
        return view
    }

    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
        // Positions past the end of dataList are ignored.
        if (position < dataList!!.size) {
            // Picking the tag that is already selected causes no refresh and no callback.
            if (selectText != getItem(position)) {
                selectText = getItem(position)!!
                notifyDataChanged()
                callback?.onSelected(position, view)
            }
        }
    }

    override fun unSelected(position: Int, view: View?) {
    }
}
