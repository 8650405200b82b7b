/*
 * Caches a RecyclerView item's child views by id so binding code can set images, text, visibility
 * and check state without repeated findViewById calls. Every getter and setter goes through
 * getView, which fills the cache on first lookup.
 */
package com.torbebex.common.adapter

import android.graphics.Bitmap
import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class BaseRVViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
    private var mViews:SparseArray<View> = SparseArray<View>()
    private val mConvertView: View

    init {
        mViews = SparseArray<View>()
        mConvertView = itemView
        // The cache is also kept as the item view's tag.
        mConvertView.setTag(mViews)
    }

    // Looks the view up once and caches it by id
    fun <T : View> getView(viewId: Int): T? {
        var view = mViews.get(viewId)
        if (view == null) {
            // A missing id caches null, which reads as a miss, so the search repeats on each call.
            view = mConvertView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        return view as T?
    }

    fun getImageView(id: Int): ImageView {
        // Throws if the id is absent or names another view type, as the other typed getters do.
        return getView<View>(id)!! as ImageView
    }

    fun getTextView(id: Int): TextView {
        return getView<View>(id)!! as TextView
    }

    fun getButton(id: Int): Button {
        return getView<View>(id)!! as Button
    }

    fun setImageResource(id: Int, resId: Int) {
        getImageView(id).setImageResource(resId)
    }

    fun setImageResource(id: Int, bmp: Bitmap?) {
        getImageView(id).setImageBitmap(bmp)
    }

    fun setTextView(id: Int, charSequence: CharSequence?) {
        getTextView(id).text = charSequence
    }

    fun setVisibility(id: Int, isVisibility: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        getView<View>(id)!!.visibility = if (isVisibility) View.VISIBLE else View.GONE
    }

    fun setCheckStats(id: Int, isCheck: Boolean) {
        // Views of any other type are left unchanged.
        if (getView<View>(id) is CheckBox) {
            (getView<View>(id) as CheckBox).isChecked = isCheck
        } else if (getView<View>(id) is RadioButton) {
            (getView<View>(id) as RadioButton).isChecked = isCheck
        }
    }
}
