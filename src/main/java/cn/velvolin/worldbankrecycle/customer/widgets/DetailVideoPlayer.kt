/*
 * Customises the standard GSY video player for a detail page. It adds its own layout and icons, a
 * mute toggle, and a large start button over the cover. It tells a listener when the bottom
 * control bar shows or hides, enters fullscreen on a tap while playing, and resets to the cover
 * when playback ends. init must run before loadCoverImage or the click handlers, because they
 * dereference the views it looks up. byStartedClick is set by user taps and seeks and cleared on
 * return to normal. While it is set, the playing and buffering states leave the bottom bar as the
 * base class set it.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar

import cn.velvolin.worldbankrecycle.customer.R

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.torbebex.common.utils.LogUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

/**
 * 视频播放器
 */
class DetailVideoPlayer : StandardGSYVideoPlayer {

    /**
     * Target of loadCoverImage.
     */
    var mCoverImage: ImageView? = null

    //静音icon
    var mVolumeImage: ImageView? = null

    //第一页视频播放开始按钮
    var thumbStart: ImageView? = null

    /**
     * Receives true when the bottom container becomes VISIBLE and false when it becomes INVISIBLE.
     * GONE is not reported.
     */
    var mBottomContainerVisibilityChangeListener: ((visible: Boolean) -> Unit)? = null

    /**
     * Starts true but only reaches GSYVideoManager after the first tap on the volume icon.
     */
    var isMute = true
    /**
     * Set by onClickUiToggle and onStartTrackingTouch, reset in changeUiToNormal.
     */
    protected var byStartedClick = false

    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.video_layout_detail
    }

    override fun getEnlargeImageRes(): Int {
        return R.drawable.ic_video_fullscreen
    }

    override fun getShrinkImageRes(): Int {
        return R.drawable.ic_video_fullscreen
    }

    override fun init(context: Context) {
        super.init(context)
        // The casts throw if video_layout_detail lacks these ids.
        mCoverImage = findViewById<View>(R.id.thumbImage) as ImageView
        mVolumeImage = findViewById<View>(R.id.volume) as ImageView
        thumbStart = findViewById<View>(R.id.thumbStart) as ImageView

        // The icon shows the state after the tap. When muted, the tap sets the open icon, flips
        // isMute to false and unmutes the manager.
        mVolumeImage!!.setOnClickListener {
            if (isMute) {
                mVolumeImage!!.setImageResource(R.drawable.ic_volume_open)
            } else {
                mVolumeImage!!.setImageResource(R.drawable.ic_volume_close)
            }
            isMute = !isMute
            GSYVideoManager.instance().setNeedMute(isMute)
        }
        thumbStart!!.visibility = View.VISIBLE

        // The button hides itself before playback starts, and onAutoCompletion shows it again.
        thumbStart!!.setOnClickListener { v ->
            thumbStart!!.visibility = View.GONE
            startPlayLogic()
        }

        // The thumbnail layout is forced visible only for the listed states.
        if (mThumbImageViewLayout != null
            && (mCurrentState == -1
                    || mCurrentState == CURRENT_STATE_NORMAL
                    || mCurrentState == CURRENT_STATE_ERROR)
        ) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE)
        }

        // The controls auto-hide after 500 ms.
        setDismissControlTime(500)
    }

    fun setBottomContainerVisibilityChangeListener(function: ((Boolean) -> Unit)?) {
        this.mBottomContainerVisibilityChangeListener = function
    }

    /**
     * The pause icon appears only while playing. Every other state, error included, shows the
     * start icon.
     */
    protected override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.ic_video_pause)
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.ic_video_start)
            } else {
                imageView.setImageResource(R.drawable.ic_video_start)
            }
        }
    }

    /**
     * frame(1) asks Glide for the frame at 1 microsecond when the url is a video. mCoverImage must
     * already be set by init.
     */
    fun loadCoverImage(url: String) {
        val options = RequestOptions()
            .frame(1)
            .centerInside()
        val manager: RequestBuilder<Drawable> = Glide.with(mContext)
            .setDefaultRequestOptions(options)
            .load(url)
        manager.into(mCoverImage!!)
    }

    /**
     * Once frames reach the surface, the cover is hidden directly, bypassing setViewShowState.
     */
    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE)
        }
    }

    protected override fun setViewShowState(view: View?, visibility: Int) {
        // The thumbnail can never be hidden through this method, so base-class hides are dropped.
        // Only the direct setVisibility calls in the surface callbacks hide it.
        if (view === mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }

        // The listener is notified before super applies the visibility.
        if (view === mBottomContainer) {
            mBottomContainerVisibilityChangeListener?.let {
                when (visibility) {
                    View.VISIBLE -> {
                        it(true)
                    }
                    View.INVISIBLE -> {
                        it(false)
                    }
                    View.GONE -> {
                    }
                }
            }
        }

        super.setViewShowState(view, visibility)
    }

    /**
     * 设置播放显示状态
     */
    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        // For non-texture renders the cover hides as soon as the surface exists. Texture rendering
        // waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.INVISIBLE)
            }
        }
    }

    //播放中点击且当前不是全屏时，进入全屏
    override fun onClick(v: View) {
        super.onClick(v)
        // The base click handling runs first. If the player is then playing and not fullscreen, it
        // enters fullscreen, hiding the action bar and status bar.
        if (mCurrentState == CURRENT_STATE_PLAYING && !mIfCurrentIsFullscreen) {
            startWindowFullscreen(context, true, true)
        }
    }

    override fun onClickUiToggle(e: MotionEvent) {
        // When fullscreen and locked, a tap only reveals the lock button and leaves byStartedClick
        // unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, View.VISIBLE)
            return
        }
        byStartedClick = true
        super.onClickUiToggle(e)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        byStartedClick = false
        // Returning to normal clears the user-tap flag, and the bar is hidden, notifying the
        // listener with false.
        setViewShowState(mBottomContainer, View.INVISIBLE)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        Debuger.printfLog("Sample changeUiToPreparingShow")
        setViewShowState(mBottomContainer, View.INVISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow")
        // After a user tap the bar is left as the base class set it. Otherwise it is hidden.
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, View.INVISIBLE)
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        Debuger.printfLog("Sample changeUiToPlayingShow")
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, View.INVISIBLE)
        }
        // Re-enables the seek bar, which onAutoCompletion and resolveNormalVideoShow disable.
        mProgressBar.isEnabled = true
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        // Pausing always shows the bar, so the listener receives true.
        setViewShowState(mBottomContainer, View.VISIBLE)
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        Debuger.printfLog("Sample startAfterPrepared")
        // After preparation, the bar and start button are hidden and only the thin bottom progress
        // bar stays visible.
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.VISIBLE)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        //此处忽略toggle会触发点击事件
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()

        // Fullscreen is left through its button before the reset runs, so the reset applies to the
        // normal view.
        if (mIfCurrentIsFullscreen)
            fullscreenButton.performClick()
        changeUiToNormal()
        setViewShowState(mBottomContainer, View.INVISIBLE)
        thumbStart!!.visibility = View.VISIBLE
        mProgressBar.progress = 0
        mCurrentTimeTextView.text = "00:00"
        // Seeking stays disabled until changeUiToPlayingShow runs again.
        mProgressBar.isEnabled = false
    }

    override fun resolveNormalVideoShow(
        oldF: View?, vp: ViewGroup?,
        gsyVideoPlayer: GSYVideoPlayer?
    ) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        LogUtils.e("xxl", "resolveNormalVideoShow")
        // When leaving fullscreen after playback completed, this repeats the completion reset and
        // also clears the secondary (buffer) progress.
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            setViewShowState(mBottomContainer, View.INVISIBLE)
            mProgressBar.progress = 0
            mProgressBar.secondaryProgress = 0
            mCurrentTimeTextView.text = "00:00"
            mProgressBar.isEnabled = false
        }
        // The back button is shown only in fullscreen.
        backButton.visibility = View.INVISIBLE
    }

    override fun resolveFullVideoShow(
        context: Context, gsyVideoPlayer: GSYBaseVideoPlayer, frameLayout: FrameLayout
    ) {
        super.resolveFullVideoShow(context, gsyVideoPlayer, frameLayout)
        backButton.visibility = View.VISIBLE
        // In fullscreen, back returns to the normal view through onBackFullscreen.
        backButton.setOnClickListener {
            onBackFullscreen()
        }
    }
}
