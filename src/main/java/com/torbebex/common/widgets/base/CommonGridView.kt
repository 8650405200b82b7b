/*
 * Grid widget that hands item rendering, item clicks and the self-adaptive flag to a
 * CommonListView.Convert given through initUI. Until a Convert is set, rendering and clicks add
 * nothing and the base class decides self-adaptivity.
 */
package com.torbebex.common.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import com.torbebex.common.adapter.BaseViewHolder

class CommonGridView : BaseGridView<Any> {
    protected var convert: CommonListView.Convert? = null
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * A null Convert changes nothing and skips the base initUI, so no layout resource is passed
     * on.
     */
    fun initUI(convert: CommonListView.Convert?) {
        convert?.let {
            this.convert = it
            initUI(it.resId)
        }
    }

    /**
     * The Convert's flag wins only when it is non-null; otherwise the base value is used.
     */
    override fun isSelfAdaptive(): Boolean {
        convert?.let {
            it.isSelfAdaptive?.let {
                return it
            }
        }
        return super.isSelfAdaptive()
    }

    override fun setConvert(viewHolder: BaseViewHolder?, bean: Any?) {
        convert?.onSetView(viewHolder, bean)
    }

    /**
     * The base handling runs first, then the Convert gets the clicked item.
     */
    override fun onClickItem(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
        super.onClickItem(parent, view, i, id)
        convert?.let {
            it.onItemClick(view, parent?.getItemAtPosition(i), i)
        }
    }
}
