/*
 * Shows a list of notices one at a time in a ViewFlipper. Each new line slides up from below, and
 * a line wider than the view then slides left until its end is visible before the next one comes.
 * setNoticeList stores the texts and per-item wait times, and clearAll rebuilds one TextView child
 * per notice. startPlay then shows the child at currentIndex and passes it to startHorizontalAnim,
 * which schedules either a scroll or a plain wait on marqueeHandler. Both paths end in
 * switchNextNotice, which advances the index, calls showNext and starts the cycle again.
 * isAnimRunning keeps startPlay from starting a second run, and each switch first clears pending
 * handler tasks and running animations.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.doOnLayout

import java.lang.ref.WeakReference

/**
 * Children come only from noticeList, because clearAll removes every child view before adding the
 * notice labels.
 */
class MarqueeNoticeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    // ==================== 自定义参数 ====================
    /** 垂直滚动动画时长 */
    private val verticalAnimDuration = 1000L
    /** 文字大小（sp） */
    private val textSize = 14f
    /** 文字颜色 */
    private val textColor = Color.parseColor("#333333")
    /** 循环滚动 */
    private val isLoop: Boolean = true
    /** 每1像素滚动耗时（ms），核心控制速度参数，数值越小滚动越快 */
    private val scrollSpeedPerPx = 2L
    /** 单条文字开始滚动的停留时间（ms），到位后等待多久再开始滚动 */
    private val scrollStartDelay = 3000L
    // ===========================================================

    /** 轮播间隔（ms） **/
    internal var waitTimeList = listOf<Long>()
    /** 公告列表 **/
    private var noticeList: List<String> = arrayListOf()
    /** 当前展示索引 **/
    private var currentIndex = 0
    /** 点击监听（文本 + 索引） **/
    var onNoticeItemClickListener: ((text: String, index: Int) -> Unit)? = null
    // Java-style setter; its callback gets (index, text) like a Java item-click listener.
    @JvmName("onNoticeItemClickListenerSet") fun setOnNoticeItemClickListener(value: (index: Int, text: String) -> Unit) { onNoticeItemClickListener = { text, index -> value(index, text) } }

    // 动画
    var inAnim: TranslateAnimation? = null
    var outAnim: TranslateAnimation? = null
    /**
     * Holds the current item's horizontal scroll so clearAllTaskAndAnim can cancel it; each wide
     * item that starts scrolling replaces it.
     */
    var translateAnimation: TranslateAnimation? = null
    /**
     * Set when startPlay begins an item; startPlay returns early while it is true, and clearAll
     * and switchNextNotice reset it.
     */
    private var isAnimRunning = false


    /**
     * Turns off the flipper's own timed flipping, so only switchNextNotice moves between items.
     */
    init {
        initViewFlipperConfig()
    }

    private fun initViewFlipperConfig() {
        setVerticalSwitchAnim()
        isAutoStart = false
        flipInterval = Integer.MAX_VALUE
        // Children are not clipped to this view's bounds while the translate animations move them.
        clipChildren = false
        clipToPadding = false
    }

    /** 文字上下切换 */
    private fun setVerticalSwitchAnim() {
        // The incoming label starts one full height of itself below (Y from 1 to 0, relative to
        // self); outAnim mirrors this by leaving upward to -1. Both run for verticalAnimDuration.
        inAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = verticalAnimDuration
            fillAfter = false
        }

        outAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f
        ).apply {
            duration = verticalAnimDuration
            fillAfter = false
        }

        // With these installed, each showNext plays the slide-up pair.
        inAnimation = inAnim
        outAnimation = outAnim
    }

    // ==================== 公共使用方法 ====================
    /**
     * 设置数据
     * @param list 公告文字列表
     * @param timeList 每条文字停留时间（ms），与 list 数量一致
     */
    fun setNoticeList(list: List<String>, timeList: List<Long>) {
        // An empty list or a count mismatch leaves the current notices and playback unchanged; for
        // example, 3 texts with 2 times are ignored.
        if (list.isEmpty() || timeList.isEmpty() || list.size != timeList.size) return
        waitTimeList = timeList
        noticeList = list
        currentIndex = 0
        clearAll()
        startPlay()
    }

    fun clearAll() {
        // The flag is reset before clearing so the next startPlay is not blocked. Labels are then
        // added in list order, so a child's index equals its notice index.
        isAnimRunning = false
        clearAllTaskAndAnim()
        removeAllViews()
        addAllNoticeTextView()
    }

    private fun addAllNoticeTextView() {
        noticeList.forEachIndexed { index, text ->
            addView(createNoticeTextView(text, index))
        }
    }

    /**
     * Builds a single-line label with no ellipsis whose width is the measured text width, so a
     * long notice stays wider than the container and can scroll. A click reports the text and the
     * position the label was created with.
     */
    private fun createNoticeTextView(text: String, position: Int): TextView {
        return TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER_VERTICAL
            textSize = this@MarqueeNoticeView.textSize
            setTextColor(textColor)
            isSingleLine = true
            ellipsize = null
            isHorizontalFadingEdgeEnabled = false
            setText(text)
            // 按文字测量宽度手动设置宽度
            val textWidth = paint.measureText(text).toInt()
            // Replaces the WRAP_CONTENT width set above; for example, a text measuring 420 px gets
            // a 420 px child even in a 300 px container.
            layoutParams.width = textWidth
            setOnClickListener { onNoticeItemClickListener?.invoke(text, position) }
        }
    }

    /**
     * Does nothing when the list is empty or an item is already in progress; otherwise it marks
     * the run, jumps the flipper to currentIndex and hands that child to startHorizontalAnim.
     */
    private fun startPlay() {
        if (noticeList.isEmpty() || isAnimRunning) return
        isAnimRunning = true
        displayedChild = currentIndex
        val tvNotice = (getChildAt(currentIndex) as? TextView) ?: return
        startHorizontalAnim(tvNotice)
    }

    private fun startHorizontalAnim(tvNotice: TextView) {
        val text = tvNotice.text.toString()
        // Both widths are in pixels: the text width comes from the label's paint and the container
        // width from the last measure.
        val textWidth = tvNotice.paint.measureText(text).toInt()
        val containerWidth = measuredWidth
        // Before the first layout the width is 0, so the decision waits for doOnLayout. The parent
        // check drops the retry if clearAll or release removed the label in the meantime.
        if (containerWidth == 0 && !ViewCompat.isLaidOut(this)) {
            // 控件尚未布局，宽度未知，布局完成后再判断是否需要滚动
            doOnLayout { if (tvNotice.parent === this) startHorizontalAnim(tvNotice) }
            return
        }
        // Restores visibility, because the scrolling path sets a label's alpha to 0 just before
        // switching away from it.
        tvNotice.alpha = 1f

        // 需要滚动的条件：文字超出控件宽度
        if (textWidth > containerWidth && containerWidth != 0) {
            // 垂直切换动画结束后再开始滚动
            marqueeHandler.postDelayed({
                // Starts 1500 ms after the item is shown (the 1000 ms slide plus 500 ms). It moves
                // from x 0 to containerWidth - textWidth, which puts the text's end at the right
                // edge; for example, 500 px of text in a 300 px view moves -200 px over 500 * 2 =
                // 1000 ms.
                translateAnimation = TranslateAnimation(
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, (containerWidth - textWidth) * 1f,
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, 0f
                ).apply {
                    // 根据文字宽度计算滚动时长，宽度越大滚动越慢
                    val duration = textWidth * scrollSpeedPerPx
                    this.duration = duration
                    // Keeps the text at its end offset until the next switch clears the animation.
                    fillAfter = true
                    interpolator = LinearInterpolator()
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            // With a single notice, the same label scrolls again from offset 0 one
                            // second later instead of switching.
                            if (waitTimeList.size == 1) {
                                marqueeHandler.postDelayed({ startHorizontalAnim(tvNotice) }, 1000)
                            } else {
                                // Otherwise, one second later the label is hidden and the next
                                // item is shown, so the scrolled text does not slide out.
                                marqueeHandler.postDelayed({
                                    tvNotice.alpha = 0f
                                    switchNextNotice()
                                }, 1000)
                            }
                        }
                    })
                    tvNotice.startAnimation(this)
                }
            }, verticalAnimDuration + 500)
        } else {
            // 无需滚动
            if (waitTimeList.size == 1) return
            // A short text waits its own waitTimeList entry plus the 1000 ms slide-in; for
            // example, 2000 ms gives a 3000 ms gap. A single short notice just stays in place.
            marqueeHandler.postDelayed({ switchNextNotice() }, waitTimeList[currentIndex] + verticalAnimDuration)
            isAnimRunning = false
        }
    }

    /**
     * Past the last item, currentIndex wraps to 0 when isLoop is set; otherwise playback stops.
     * showNext plays the slide-up, and startPlay sets displayedChild to match currentIndex.
     */
    private fun switchNextNotice() {
        isAnimRunning = false
        clearAllTaskAndAnim()
        currentIndex++
        if (currentIndex >= noticeList.size) {
            currentIndex = if (isLoop) 0 else return
        }
        showNext()
        startPlay()
    }

    /**
     * Removing every pending callback stops a queued scroll or switch from firing for the previous
     * item.
     */
    private fun clearAllTaskAndAnim() {
        marqueeHandler.removeCallbacksAndMessages(null)
        children.forEach { it.clearAnimation() }
        translateAnimation?.cancel()
        inAnim?.cancel()
        outAnim?.cancel()
        translateAnimation = null
        inAnim = null
        outAnim = null
    }

    /**
     * Runs on detach. It removes the labels and queued work but keeps noticeList and currentIndex,
     * which onAttachedToWindow uses to rebuild.
     */
    fun release() {
        marqueeHandler.removeCallbacksAndMessages(null)
        removeAllViews()
        stopFlipping()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 重新附着时，若子视图已在分离时移除，则按当前公告重建并继续播放
        if (childCount == 0 && noticeList.isNotEmpty()) {
            clearAll()
            startPlay()
        }
    }

    /**
     * Used only to post delayed runnables and remove them; it holds the view through a
     * WeakReference.
     */
    private val marqueeHandler = MarqueeHandler(WeakReference(this))

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the view.
     */
    private class MarqueeHandler(private val viewRef: WeakReference<MarqueeNoticeView>) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val view = viewRef.get() ?: return
        }
    }
}
