/*
 * Image view that clips its drawing to a rounded rectangle. The constructor reads a radius and
 * four corner flags from XML attributes, and setCornerRadius turns them into an eight-value radii
 * array. onMeasure and onSizeChanged keep a bounds rectangle, which onDraw rounds with those radii
 * before letting the image draw inside the clip. When no corner flag is set, every corner is
 * rounded.
 */
package com.torbebex.common.glide.imageloader

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.torbebex.common.R

class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val DEFAULT_RADIUS = 12f
    private val cornerRadius: Float
    /**
     * X/y radius pairs, one pair per corner, filled by setCornerRadius and read by onDraw.
     */
    private val rids = FloatArray(8)

    var isCorner_top_left: Boolean = false
    var isCorner_top_right: Boolean = false
    var isCorner_bottom_left: Boolean = false
    var isCorner_bottom_right: Boolean = false

    private val mPath: Path = Path()
    private var mRectF: RectF? = null
    private val paintFlagsDrawFilter: PaintFlagsDrawFilter =
        PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, 0, defStyleAttr)
        // getDimension returns pixels; with no attribute the default 12 is used as 12 pixels.
        cornerRadius = typedArray.getDimension(R.styleable.RoundImageView_riv_corner_radius, DEFAULT_RADIUS)
        isCorner_top_left = typedArray.getBoolean(R.styleable.RoundImageView_riv_corner_top_left, false)
        isCorner_top_right = typedArray.getBoolean(R.styleable.RoundImageView_riv_corner_top_right, false)
        isCorner_bottom_left = typedArray.getBoolean(R.styleable.RoundImageView_riv_corner_bottom_left, false)
        isCorner_bottom_right =
                typedArray.getBoolean(R.styleable.RoundImageView_riv_corner_bottom_right, false)
        // Runs after all four flags are read, since the radii it builds branch on them.
        setCornerRadius(cornerRadius)
        typedArray.recycle()
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Seeds bounds from the measure spec sizes so a draw has a rectangle; onSizeChanged
        // replaces it with the real size.
        if (mRectF == null) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = MeasureSpec.getSize(heightMeasureSpec)
            mRectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
    }

    /**
     * Flags changed through the public properties only take effect on the next call here. Example:
     * radius 12 with only the top-left flag set gives 12,12,0,0,0,0,0,0.
     */
    fun setCornerRadius(cornerRadius: Float) {
        // radii order: top-left, top-right, bottom-right, bottom-left
        if (!isCorner_top_left && !isCorner_top_right && !isCorner_bottom_left && !isCorner_bottom_right) {
            //所有角都为圆角
            rids[0] = cornerRadius
            rids[1] = cornerRadius
            rids[2] = cornerRadius
            rids[3] = cornerRadius
            rids[4] = cornerRadius
            rids[5] = cornerRadius
            rids[6] = cornerRadius
            rids[7] = cornerRadius

        } else {
            //单独选择角为圆角
            //左上
            if (isCorner_top_left) {
                rids[0] = cornerRadius
                rids[1] = cornerRadius
            } else {
                rids[0] = 0f
                rids[1] = 0f
            }
            //右上
            if (isCorner_top_right) {
                rids[2] = cornerRadius
                rids[3] = cornerRadius
            } else {
                rids[2] = 0f
                rids[3] = 0f

            }
            //左下
            if (isCorner_bottom_left) {
                rids[6] = cornerRadius
                rids[7] = cornerRadius
            } else {
                rids[6] = 0f
                rids[7] = 0f

            }
            //右下
            if (isCorner_bottom_right) {
                rids[4] = cornerRadius
                rids[5] = cornerRadius
            } else {
                rids[4] = 0f
                rids[5] = 0f

            }
        }
        // Skips the redraw while no bounds exist, as during construction.
        if (mRectF != null) {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        mPath.reset()
        // Needs mRectF, which onMeasure or onSizeChanged sets before drawing.
        mPath.addRoundRect(mRectF!!, rids, Path.Direction.CW)
        // Adds anti-alias and bitmap-filter flags to paints drawn through this canvas.
        canvas.drawFilter = paintFlagsDrawFilter
        canvas.save()
        //剪切圆角
        canvas.clipPath(mPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
