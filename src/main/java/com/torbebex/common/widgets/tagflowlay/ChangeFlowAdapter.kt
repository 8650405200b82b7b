/*
 * Tag adapter that inflates one item layout per entry and records each selection in its own list
 * and in the shared DialogControl.mSelectLikeName list of names. getView marks a String item as
 * selected when its text is already in the shared list, so selections made elsewhere show on
 * rebuilt views. onSelected and unSelected restyle the view and update both lists.
 */
package com.torbebex.common.widgets.tagflowlay

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.torbebex.common.R
import com.torbebex.common.widgets.dialog.DialogControl
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation

class ChangeFlowAdapter<T>
    @JvmOverloads constructor(var resId: Int = R.layout.item_tag2, val data: List<T>, val isMax: Boolean = false) :
        FlowLayoutAdapter<T>(data) {

    private val mSelects = mutableListOf<T>()

    override fun getView(parent: TagFlowLayout?, position: Int, t: T?): View {
        // A resId of 0 falls back to the default tag layout. The fallback is written back to
        // resId, so later calls skip this check.
        if (resId == 0) {
            resId = R.layout.item_tag2
        }
        val view = XMLParseInstrumentation.inflate(LayoutInflater.from(parent!!.context), resId, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        if (t is String) {
            tvTitle.text = t
            if (DialogControl.mSelectLikeName!!.size > 0) {
                for (name in DialogControl.mSelectLikeName!!) {
                    if (TextUtils.equals(t, name)) {
                        view.background = view.context?.getDrawable(R.drawable.bg_tag_selected)
                        tvTitle?.setTextColor(Color.parseColor("#2360B0"))
                        return view
                    }
                }
            }
        }
        return view
    }

    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
        // When isMax is set, a selection is ignored once the shared list holds 3 or more names,
        // and the view keeps its unselected style.
        if (isMax) {
            if (DialogControl.mSelectLikeName!!.size >= 3) {
                return
            } else {
                DialogControl.mSelectLikeName!!.add(data[position].toString())
            }
        }
        view?.background = view?.context?.getDrawable(R.drawable.bg_tag_selected)
        view?.findViewById<TextView>(R.id.tv_title)?.setTextColor(Color.parseColor("#2360B0"))
        mSelects.add(data[position])
        DialogControl.mSelectLikeName!!.add(data[position].toString())
    }

    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        view?.background = view?.context?.getDrawable(R.drawable.bg_tag_normal)
        view?.findViewById<TextView>(R.id.tv_title)?.setTextColor(Color.parseColor("#555555"))
        // Removal goes by equality, so only the first matching entry leaves each list.
        mSelects.remove(data[position])
        DialogControl.mSelectLikeName!!.remove(data[position].toString())
    }

    fun getSelectsData(): List<T> {
        return mSelects
    }
}
