/*
 * A TextView that always reports itself as focused, so a marquee ellipsize keeps scrolling even
 * while another view holds focus.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 始终视为已获得焦点的 TextView，使跑马灯效果持续滚动
 */
class MarqueeSingleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr){

    override fun isFocused(): Boolean {
        return true
    }
}
