/*
 * Countdown text view. start() saves the current text, disables the view and posts itself. Each
 * run() then shows the remaining seconds followed by S and reposts after one second. At zero,
 * stop() restores the end text, or the saved text if none was set, and enables the view again.
 */
package com.torbebex.common.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CountdownView : AppCompatTextView, Runnable {

    companion object {
        private const val TIME_UNIT = "S"
    }

    private var mCurrentSecond: Int = 0
    /**
     * Defaults to 60; setTotalTime takes effect only at the next start().
     */
    private var mTotalSecond: Int = 60
    private var mRecordText: CharSequence? = null
    private var mEndText: CharSequence? = null

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    /**
     * 设置倒计时的总时间
     *
     * @param totalTime       倒计时总时间
     */
    fun setTotalTime(totalTime: Int) {
        this.mTotalSecond = totalTime
    }

    /**
     * 开始倒计时
     */
    fun start() {
        mRecordText = text
        isEnabled = false
        mCurrentSecond = mTotalSecond
        post(this)
    }

    /**
     * 停止倒计时
     */
    fun stop() {
        text = mEndText ?: mRecordText
        isEnabled = true
    }

    /**
     * @param endText 结束时的文本
     */
    fun setEndText(endText: String?) {
        mEndText = endText
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isClickable = true
    }

    override fun onDetachedFromWindow() {
        // 移除倒计时 避免内存泄露
        removeCallbacks(this)
        super.onDetachedFromWindow()
    }

    override fun run() {
        // With a total of 3 the view shows 2 S, 1 S and 0 S, and one second after that stop()
        // runs.
        if (mCurrentSecond == 0) {
            stop()
        } else {
            mCurrentSecond--
            text = "$mCurrentSecond $TIME_UNIT"
            postDelayed(this, 1000)
        }
    }
}
