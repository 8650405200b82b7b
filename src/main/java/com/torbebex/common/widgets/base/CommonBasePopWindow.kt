/*
 * A PopupWindow base that inflates its content from a layout id and then hands setup to the
 * subclass's init(). Its Handler is cleared on dismiss, so posted work does not run after the
 * window closes. Because init() runs from the base constructor, subclass properties with
 * initializers are not yet assigned at that point.
 */
package com.torbebex.common.widgets.base

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater

import java.util.ArrayList
import java.util.HashMap

abstract class CommonBasePopWindow @JvmOverloads constructor(public var context: Context?, contentViewId: Int) : BasePopWindow(LayoutInflater.from(context).inflate(contentViewId, null)) {
    protected var handler = Handler()

    init {
        this.init()
    }

    protected abstract fun init()

    override fun dismiss() {
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    interface Callback<T> {
        fun select(data: T)
    }

    interface ListCallback<T> {
        fun select(data: HashMap<Int, T>)
    }

    interface ListDataCallback<T> {
        fun select(data: ArrayList<T>)

    }
}
