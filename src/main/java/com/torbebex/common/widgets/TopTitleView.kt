/*
 * Builds the title bar entirely in code inside a RelativeLayout. The left arrow and its label
 * share one listener, which finishes the activity found by unwrapping the context. The centred
 * title takes its text from android:text, and the right-hand LinearLayout stays empty until
 * callers fill tvRight or ivRight. The height defaults to 44dp unless the layout fixes it.
 */
package com.torbebex.common.widgets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.torbebex.common.R

/**
 * Title bar: a back arrow and the word 返回 beside it on the left, either of which finishes the
 * hosting activity, the title in the middle (android:text in the layout) and a right-hand area
 * (rightView) holding tvRight and ivRight. The title is reachable both as `title` and as `getTitle()`.
 */
class TopTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    val ivLeft: ImageView
    /**
     * Java sees this getter as title(), since the explicit getTitle() below already takes the
     * getTitle JVM signature.
     */
    @get:JvmName("title")
    val title: TextView
    val rightView: View
    val tvRight: TextView
    val ivRight: ImageView

    fun getTitle(): TextView = title

    init {
        val dp = resources.displayMetrics.density
        // Only android:text is read, at index 0 of the one-entry array, and the TypedArray is
        // recycled right after.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        val text = a.getText(0)
        a.recycle()
        // Sets 44dp unless android:minHeight has already set a value; onMeasure uses this value.
        if (minimumHeight == 0) minimumHeight = (44 * dp).toInt()

        // If no Activity is found in the context chain, the click does nothing.
        val back = OnClickListener { findActivity(getContext())?.finish() }
        ivLeft = ImageView(context)
        // A generated id lets tvLeft's END_OF rule point at the arrow.
        ivLeft.id = generateViewId()
        ivLeft.setImageResource(R.drawable.icon_back)
        ivLeft.setPadding((15 * dp).toInt(), 0, (4 * dp).toInt(), 0)
        ivLeft.setOnClickListener(back)
        addView(ivLeft, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_START)
            addRule(CENTER_VERTICAL)
        })
        val tvLeft = TextView(context)
        tvLeft.text = "返回"
        tvLeft.setTextColor(Color.parseColor("#333333"))
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvLeft.gravity = Gravity.CENTER_VERTICAL
        tvLeft.setPadding(0, 0, (15 * dp).toInt(), 0)
        tvLeft.setOnClickListener(back)
        addView(tvLeft, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { addRule(END_OF, ivLeft.id) })

        title = MdmTextView(context)
        title.setTextColor(Color.parseColor("#333333"))
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        title.gravity = Gravity.CENTER
        title.setSingleLine()
        title.ellipsize = TextUtils.TruncateAt.END
        title.text = text
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
            // A margin of 88dp on each side keeps the centred title clear of both side areas. On a
            // 360dp-wide bar the title gets at most 184dp, and longer text ends in an ellipsis.
            setMargins((88 * dp).toInt(), 0, (88 * dp).toInt(), 0)
        })

        val right = LinearLayout(context)
        right.orientation = LinearLayout.HORIZONTAL
        right.gravity = Gravity.CENTER_VERTICAL
        right.setPadding((15 * dp).toInt(), 0, (15 * dp).toInt(), 0)
        tvRight = TextView(context)
        tvRight.setTextColor(Color.parseColor("#333333"))
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        ivRight = ImageView(context)
        right.addView(tvRight)
        right.addView(ivRight)
        rightView = right
        // rightView is the container, so hiding it hides both tvRight and ivRight.
        addView(right, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_END)
            addRule(CENTER_VERTICAL)
        })
    }

    /** Unless a layout sets its height, the bar is its minimum height, not all the room offered. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val exact = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
        // A wrap_content height arrives as AT_MOST and is replaced by exactly the minimum height,
        // for example 44dp = 132px at density 3. A fixed height, or match_parent under a fixed
        // parent, stays EXACTLY and is used as given.
        super.onMeasure(widthMeasureSpec, if (exact) heightMeasureSpec else MeasureSpec.makeMeasureSpec(minimumHeight, MeasureSpec.EXACTLY))
    }

    /**
     * Walks baseContext through wrappers such as ContextThemeWrapper until an Activity appears;
     * any other context ends in null.
     */
    private fun findActivity(ctx: Context?): Activity? = when (ctx) {
        is Activity -> ctx
        is ContextWrapper -> findActivity(ctx.baseContext)
        else -> null
    }
}
