/*
 * Radio button that, on its first draw, resizes every non-null compound drawable to a square of
 * SIZE converted by UIHelper.dp2px, then reapplies them. The isAdjusted flag limits this to one
 * pass, and changeDrawableSize clears it so the next onDraw repeats the resize.
 */
package com.torbebex.common.widgets.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

import com.torbebex.common.utils.UIHelper

class AdjustableRadiobutton : AppCompatRadioButton {

    /**
     * Set once the drawables are resized; setCompoundDrawables invalidates the view, so without
     * this flag every redraw would reset the bounds again.
     */
    private var isAdjusted: Boolean = false
    val SIZE = 18
    /**
     * Pixel size cached on first use; 0 means it has not been computed yet.
     */
    private var drawablesSize: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private fun init(attrs: AttributeSet?) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        adjustDrawableSize()
    }

    /**
     * 调整drawable大小*/
    private fun adjustDrawableSize() {
        if (isAdjusted) return
        var length = height
        if (length >= width) {
            length = width
        }
        val drawables = compoundDrawables //获得左、上、右、下的Drawable
        val drawablesNew = arrayOfNulls<Drawable>(4) //防止都为null导致Drawable不是4个元素
        for (i in drawables.indices) {
            if (drawables[i] == null) continue
            run {
                if (drawablesSize == 0) {
                    drawablesSize = UIHelper.dp2px(SIZE).toInt()
                }
                length = (length - drawablesSize) / 2
                // Bounds start at 0,0, so each drawable becomes a drawablesSize square whatever
                // its intrinsic size.
                drawables[i]!!.setBounds(0, 0, drawablesSize, drawablesSize)
                drawablesNew[i] = drawables[i]
            }
        }
        //设置调整后的Drawable
        setCompoundDrawables(drawablesNew[0], drawablesNew[1], drawablesNew[2], drawablesNew[3])
        isAdjusted = true
    }


    // 调整大小
    fun changeDrawableSize(size: Int) {
        isAdjusted = false
    }
}
