/*
 * A bottom-navigation item that shows a Lottie animation above a title, plus a badge that shows a
 * count or a small dot. AnimationItem holds two children: an inner vertical layout with the
 * animation and title, and a BadgeTextView added after it. The constructor reads styled attributes
 * to pick a raw-resource or asset animation, the title, the tint and the badge state. Selection
 * changes drive the animation, but only while the animation view is visible. The badge builds its
 * own background: a shadowed circle for one character, a rounded rectangle for longer text, or an
 * 8dp oval in highlight (dot) mode, rebuilt whenever its size or colour changes.
 */
package com.torbebex.common.widgets.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.Shape
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.airbnb.lottie.LottieAnimationView
import com.torbebex.common.R

import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * 基于lottie的item
 *
 */
class AnimationItem : NavigationItem {
    private val mInnerLayout: ItemInnerLayout
    private val mBadgeText: BadgeTextView

    /**
     * Only acts when an animation is shown. Selecting plays from the current progress. Deselecting
     * pauses and rewinds to 0, so the next selection starts from the first frame.
     */
    override fun onSelectedChange(selected: Boolean) {
        super.onSelectedChange(selected)
        if (mInnerLayout.mAnimationView.visibility != View.VISIBLE) {
            return
        }
        if (selected) {
            mInnerLayout.mAnimationView.playAnimation()
        } else {
            mInnerLayout.mAnimationView.pauseAnimation()
            mInnerLayout.mAnimationView.progress = 0f
        }
    }

    /**
     * If the item is already selected, jumping to progress 1 shows the final frame without
     * playing. resetTitleSize then shrinks the title to 12sp because the animation is now visible.
     */
    fun setAnimation(raw: Int) {
        mInnerLayout.mAnimationView.visibility = VISIBLE
        mInnerLayout.mAnimationView.setAnimation(raw)
        if (this.isSelected) {
            mInnerLayout.mAnimationView.progress = 1f
        }
        mInnerLayout.resetTitleSize()
    }

    fun setAnimation(assetName: String) {
        mInnerLayout.mAnimationView.visibility = VISIBLE
        mInnerLayout.mAnimationView.setAnimation(assetName)
        if (this.isSelected) {
            mInnerLayout.mAnimationView.progress = 1f
        }
        mInnerLayout.resetTitleSize()
    }

    /**
     * Hiding the animation lets resetTitleSize grow the title back to 14sp.
     */
    fun hideAnimation() {
        mInnerLayout.mAnimationView.visibility = GONE
        mInnerLayout.resetTitleSize()
    }

    /**
     * A null or empty title hides the text view instead of showing blank text.
     */
    fun setTitle(title: String?) {
        if (TextUtils.isEmpty(title)) {
            mInnerLayout.mTitleText.visibility = GONE
        } else {
            mInnerLayout.mTitleText.visibility = VISIBLE
            mInnerLayout.mTitleText.text = title
        }
    }

    fun setColorTint(colorTint: ColorStateList?) {
        mInnerLayout.mTitleText.setTextColor(colorTint)
    }

    fun showBadge() {
        mBadgeText.setHighLightMode()
    }

    /**
     * Empty content falls back to the dot. Non-empty text also ends highlight mode through
     * BadgeTextView.onTextChanged, which restores wrap_content sizing.
     */
    fun showBadge(content: String?) {
        if (TextUtils.isEmpty(content)) {
            mBadgeText.setHighLightMode()
        } else {
            mBadgeText.setText(content)
            mBadgeText.visibility = VISIBLE
        }
    }

    /**
     * setBadgeCount(0) inside clearHighLightMode sets the text to "0" and hides the badge. Because
     * "0" is non-blank, onTextChanged also restores wrap_content layout params.
     */
    fun clearBadge() {
        mBadgeText.clearHighLightMode()
    }

    /**
     * 角标文本视图
     */
    inner class BadgeTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : AppCompatTextView(context, attrs, defStyleAttr) {
        /**
         * isHighLightMode is true only while the badge is the plain dot. shadowRadius and
         * basePadding are pixels. diffWH is the extra horizontal inset shared by the padding and
         * the rounded-rect bounds.
         */
        private var isHighLightMode = false
        private var backgroundColor = Color.TRANSPARENT
        private var density = 0f
        private var shadowRadius = 0
        private var basePadding = 0
        private var diffWH = 0

        /**
         * Pill background for multi-character text. It is inset horizontally by diffWH and
         * vertically by shadowRadius + 4 from the drawable bounds.
         */
        private inner class SemiCircleRectDrawable : Drawable() {
            private var rectF: RectF? = null
            val paint: Paint = Paint()

            init {
                paint.isAntiAlias = true
            }

            override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
                // input parameters stands for start point and end point in drawable.
                super.setBounds(left, top, right, bottom)
                if (rectF == null) {
                    rectF = RectF(
                        (left + diffWH).toFloat(),
                        (top + shadowRadius + 4).toFloat(),
                        (right - diffWH).toFloat(), (bottom - shadowRadius - 4).toFloat()
                    )
                } else {
                    // Kotlin's indexed assignment calls RectF.set(left, top, right, bottom), so
                    // the existing RectF is reused rather than reallocated on each bounds change.
                    rectF!![(left + diffWH).toFloat(), (top + shadowRadius + 4).toFloat(), (right - diffWH).toFloat()] =
                        (bottom - shadowRadius - 4).toFloat()
                }
            }

            override fun draw(canvas: Canvas) {
                // The corner radius is 40% of the rect's bottom coordinate, or of its right
                // coordinate when that is smaller. For example, right 50 and bottom 30 give a
                // radius of 12.
                var radius = (rectF!!.bottom * 0.4).toFloat()
                if (rectF!!.right < rectF!!.bottom) {
                    radius = (rectF!!.right * 0.4).toFloat()
                }
                canvas.drawRoundRect(rectF!!, radius, radius, paint)
            }

            override fun setAlpha(alpha: Int) {
                paint.alpha = alpha
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
                paint.colorFilter = colorFilter
            }

            override fun getOpacity(): Int {
                return PixelFormat.TRANSPARENT
            }
        }

        /**
         * Circle background for single-character text. Its init writes the badge's shadowRadius
         * field. The shadow paint uses a radial gradient from FILL_SHADOW_COLOR to transparent,
         * centred at half the diameter.
         */
        private inner class OvalShadow(shadowRadius: Int, circleDiameter: Int) : OvalShape() {
            private var mShadowPaint = Paint()
            private var mCircleDiameter: Int = 0
            private var mRadialGradient: RadialGradient? = null

            init {
                this@BadgeTextView.shadowRadius = shadowRadius
                mCircleDiameter = circleDiameter
                mRadialGradient = RadialGradient(
                    (mCircleDiameter shr 1).toFloat(),
                    (mCircleDiameter shr 1).toFloat(), this@BadgeTextView.shadowRadius.toFloat(), intArrayOf(FILL_SHADOW_COLOR, Color.TRANSPARENT), null, Shader.TileMode.CLAMP
                )
                mShadowPaint.shader = mRadialGradient
            }

            /**
             * First draws the larger gradient circle (radius diameter/2 + shadowRadius) at the
             * view centre, then the filled circle with the drawable's own paint on top.
             */
            override fun draw(canvas: Canvas, paint: Paint) {
                val viewWidth = this@BadgeTextView.width
                val viewHeight = this@BadgeTextView.height
                canvas.drawCircle(
                    (viewWidth shr 1).toFloat(),
                    (viewHeight shr 1).toFloat(),
                    ((mCircleDiameter shr 1) + shadowRadius).toFloat(),
                    mShadowPaint
                )
                canvas.drawCircle(
                    (viewWidth shr 1).toFloat(),
                    (viewHeight shr 1).toFloat(),
                    (mCircleDiameter shr 1).toFloat(),
                    paint
                )
            }
        }

        /**
         * Worked example at density 2: shadowRadius = 7 and basePadding = 10. diffWH uses the text
         * size current at construction, before AnimationItem sets it to 10. A 20px size gives |20
         * − 5| / 2 = 7.
         */
        init {
            gravity = Gravity.CENTER
            density = context.resources.displayMetrics.density
            shadowRadius = (SHADOW_RADIUS * density).toInt()
            basePadding = (1.5f * shadowRadius).toInt()
            diffWH = (textSize - textSize / 4).absoluteValue.toInt() / 2
            setPadding(basePadding + diffWH, basePadding, basePadding + diffWH, basePadding)
            backgroundColor = Color.RED
        }

        /**
         * The backgrounds depend on the view size, so they are rebuilt on every size change.
         */
        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            refreshBackgroundDrawable(w, h)
        }

        /**
         * Any non-blank text ends dot mode and restores wrap_content. The matching background is
         * rebuilt later in onSizeChanged when the size changes.
         */
        override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
            super.onTextChanged(text, start, lengthBefore, lengthAfter)
            val str = text.toString().trim()
            if (isHighLightMode) {
                if ("" != str) {
                    val lp = layoutParams
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = lp
                    isHighLightMode = false
                }
            }
        }

        /**
         * Zero-sized views are skipped. Empty text leaves the current background untouched. One
         * character gives a circle whose diameter is max(w, h) − 2·shadowRadius, so 24×20 with
         * shadow 7 gives 10. Longer text gives the pill. Each branch switches the view to a
         * software layer with the drawable's paint.
         */
        private fun refreshBackgroundDrawable(width: Int, height: Int) {
            if (width <= 0 || height <= 0) return
            val text = getText() ?: return
            if (text.length == 1) {
                val circleDiameter = max(width, height) - shadowRadius * 2
                val shape: Shape = OvalShadow(shadowRadius, circleDiameter)
                val bg = ShapeDrawable(shape)
                setLayerType(LAYER_TYPE_SOFTWARE, bg.paint)
                bg.paint.color = backgroundColor
                background = bg
            } else if (text.length > 1) {
                val drawable = SemiCircleRectDrawable()
                setLayerType(LAYER_TYPE_SOFTWARE, drawable.paint)
                drawable.paint.color = backgroundColor
                background = drawable
            }
        }

        fun setBadgeCount(count: String) {
            setBadgeCount(count, false)
        }

        /**
         * Unparseable strings leave goodCount at -1, so nothing changes. A literal "-1" is ignored
         * the same way. Unlike the Int overload, the String form keeps a zero badge visible.
         */
        fun setBadgeCount(count: String, goneWhenZero: Boolean) {
            var goodCount = -1
            try {
                goodCount = count.toInt()
            } catch (ignore: Exception) {
            }
            if (goodCount != -1) {
                setBadgeCount(goodCount, goneWhenZero)
            }
        }

        fun setBadgeCount(count: Int) {
            setBadgeCount(count, true)
        }

        /**
         * Counts of 1–99 are shown as-is. Anything above 99 shows "99+", so 150 becomes "99+".
         * Zero or negative counts show "0" and are hidden when goneWhenZero is true.
         */
        fun setBadgeCount(count: Int, goneWhenZero: Boolean) {
            if (count in 1..99) {
                text = count.toString()
                visibility = VISIBLE
            } else if (count > 99) {
                text = "99+"
                visibility = VISIBLE
            } else if (count <= 0) {
                text = "0"
                visibility = if (goneWhenZero) {
                    GONE
                } else {
                    VISIBLE
                }
            }
        }

        /**
         * Requires layoutParams to be set already, as the AnimationItem constructor does. The flag
         * is set before the text is cleared, and empty text keeps dot mode in onTextChanged. The
         * badge becomes an 8dp square with an oval background.
         */
        fun setHighLightMode() {
            isHighLightMode = true

            val lp = layoutParams
            lp.width = dp2px(8f)
            lp.height = lp.width
            layoutParams = lp

            val drawable = ShapeDrawable(OvalShape())
            setLayerType(LAYER_TYPE_SOFTWARE, drawable.paint)
            drawable.paint.color = backgroundColor
            drawable.paint.isAntiAlias = true
            background = drawable
            text = ""
            visibility = VISIBLE
        }

        fun clearHighLightMode() {
            setBadgeCount(0)
            isHighLightMode = false
        }

        /**
         * Stores the colour and rebuilds the background. Before layout, width and height are 0, so
         * the new colour first appears at the next size change.
         */
        override fun setBackgroundColor(color: Int) {
            backgroundColor = color
            refreshBackgroundDrawable(width, height)
        }
    }

    /**
     * Vertical, centred column holding a 22dp square animation view above the title. Both start
     * GONE until an animation or title is set.
     */
    private inner class ItemInnerLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {
        val mAnimationView: LottieAnimationView = LottieAnimationView(context)
        val mTitleText: TextView = TextView(context)

        private val isAnimationVisible: Boolean
            get() = mAnimationView.visibility == VISIBLE

        /**
         * The title is 12sp when an animation sits above it and 14sp when the title is alone.
         */
        fun resetTitleSize() {
            mTitleText.textSize = if (isAnimationVisible) 12f else 14f
        }

        init {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            mAnimationView.scaleType = ImageView.ScaleType.CENTER_CROP
            mAnimationView.layoutParams = LinearLayout.LayoutParams(dp2px(22f), dp2px(22f))
            mAnimationView.visibility = GONE
            addView(mAnimationView)
            mTitleText.textSize = 12f
            mTitleText.gravity = Gravity.CENTER
            mTitleText.visibility = GONE
            addView(mTitleText)
        }
    }

    /**
     * The inner layout is added before the badge. The badge is centred, then offset by a 16dp
     * start margin and a 12dp bottom margin.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mInnerLayout = ItemInnerLayout(context)
        addView(mInnerLayout)
        mBadgeText = BadgeTextView(context)
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(dp2px(16f), 0, 0, dp2px(12f))
        lp.gravity = Gravity.CENTER
        mBadgeText.layoutParams = lp
        mBadgeText.textSize = 10f
        mBadgeText.setTextColor(Color.WHITE)
        addView(mBadgeText)
        val a = context.obtainStyledAttributes(attrs, R.styleable.AnimationItem)
        val hasRes = a.hasValue(R.styleable.AnimationItem_ai_rawRes)
        val hasFile = a.hasValue(R.styleable.AnimationItem_ai_fileName)
        // Supplying both animation attributes throws. A raw resource id of 0 is ignored. With
        // neither attribute, resetTitleSize sets the title to 14sp because the animation is GONE.
        if (hasRes && hasFile) {
            throw IllegalArgumentException("rawRes and fileName cannot be used at the same time. Please use only one at once.")
        } else if (hasRes) {
            val res = a.getResourceId(R.styleable.AnimationItem_ai_rawRes, 0)
            if (res != 0) {
                setAnimation(res)
            }
        } else if (hasFile) {
            val fileName = a.getString(R.styleable.AnimationItem_ai_fileName)
            if (fileName != null) {
                setAnimation(fileName)
            }
        } else {
            mInnerLayout.resetTitleSize()
        }
        val title = a.getString(R.styleable.AnimationItem_ai_title)
        // Falls back to the ui_selector_navi_item colour state list when no tint is given.
        val colorRes = a.getResourceId(R.styleable.AnimationItem_ai_colorTint, R.color.ui_selector_navi_item)
        val showBadge = a.getBoolean(R.styleable.AnimationItem_ai_showBadge, false)
        val badgeContent = a.getString(R.styleable.AnimationItem_ai_badgeContent)
        // Every attribute is read before recycle; the tint is resolved from resources afterwards.
        a.recycle()
        val colorStateList = ResourcesCompat.getColorStateList(resources, colorRes, context.theme)
        setTitle(title)
        setColorTint(colorStateList)
        // showBadge without badgeContent gives the dot. Otherwise clearBadge starts the badge
        // hidden.
        if (showBadge) {
            showBadge(badgeContent)
        } else {
            clearBadge()
        }
    }

    companion object {
        /**
         * SHADOW_RADIUS is in dp and is scaled by display density in the badge's init.
         * FILL_SHADOW_COLOR is the inner colour of the shadow gradient.
         */
        private const val SHADOW_RADIUS = 3.5f
        private const val FILL_SHADOW_COLOR = 0x55000000
    }
}
