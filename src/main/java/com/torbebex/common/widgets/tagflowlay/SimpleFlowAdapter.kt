/*
 * Builds plain tag views for a TagFlowLayout from a list of strings, using item_tag when no layout
 * id is given. It keeps no selection state of its own: each selection is passed to the base
 * adapter and then to the optional callback.
 */
package com.torbebex.common.widgets.tagflowlay

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.torbebex.common.R

class SimpleFlowAdapter(datas: MutableList<String>?) : FlowLayoutAdapter<String>(datas) {

    interface OnSelectedCallback {
        fun onSelected(position: Int, view: View?);
    }

    var callback: OnSelectedCallback? = null;
    protected var resId = 0;

    constructor(resId: Int, datas: MutableList<String>?) : this(datas) {
        this.resId = resId;
    }

    override fun getView(parent: TagFlowLayout?, position: Int, item: String?): View {
        if (resId == 0) {
            this.resId = R.layout.item_tag
        }
        val view = LayoutInflater.from(parent?.context).inflate(resId, null);
        view.findViewById<TextView>(R.id.tv_title).setText(item)
        return view;
    }

    override fun onSelected(position: Int, view: View?) {
        // The base handling runs before the callback, and a null callback is skipped.
        super.onSelected(position, view);
        callback?.onSelected(position, view);
    }
}
