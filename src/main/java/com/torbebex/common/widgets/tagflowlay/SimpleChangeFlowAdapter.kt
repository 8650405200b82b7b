/*
 * Adapts a string list to a TagFlowLayout with single selection, kept as the chosen text. getView
 * inflates a layout holding a tv_title TextView, shows the string and marks it selected when it
 * equals that text. onSelected stores a new choice, calls notifyDataChanged, then informs the
 * optional callback.
 */
package com.torbebex.common.widgets.tagflowlay

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.torbebex.common.R

class SimpleChangeFlowAdapter : FlowLayoutAdapter<String> {
    var callback: OnSelectedCallback? = null
    private var selectText: String? = null
    protected var dataList: MutableList<String>? = null
    protected var resId = 0

    constructor(datas: MutableList<String>?) : super(datas) {
        dataList = datas
    }
    constructor(@LayoutRes layoutResId: Int, datas: MutableList<String>?) : super(datas)  {
        resId = layoutResId
        dataList = datas
    }

    override fun getView(parent: TagFlowLayout?, position: Int, data: String?): View {
        val context = parent?.context
        if (resId == 0) {
            resId = R.layout.item_tag
        }
        val view = LayoutInflater.from(context).inflate(resId, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = data
        // Selection is matched by text, so duplicate strings are highlighted together.
        tvTitle.isSelected = TextUtils.equals(selectText, data)
        return view
    }

    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
        if (position < dataList!!.size) {
            // Selecting the current text again does nothing, so the callback fires only on a
            // change.
            if (!TextUtils.equals(selectText, getItem(position))) {
                selectText = getItem(position)
                notifyDataChanged()
                if (callback != null) callback!!.onSelected(position, view)
            }
        }
    }

    override fun unSelected(position: Int, view: View?) {}

    interface OnSelectedCallback {
        fun onSelected(position: Int, view: View?)
    }
}
