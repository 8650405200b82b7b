/*
 * Shows one video whose address arrives through ARouter injection. initData injects the URL, loads
 * a cover for it, and configures the DetailVideoPlayer with touch gestures, auto-rotation and the
 * Wi-Fi prompt off and caching on. The lifecycle methods then start playback on resume, pause it
 * on pause and release it on destroy.
 */
package cn.velvolin.worldbankrecycle.customer.ui.content

import android.widget.ImageView
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.widgets.DetailVideoPlayer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

class VideoPlayerActivity : BaseActivity() {

    @Autowired
    @JvmField
    var videoUrl: String = ""

    override fun initLayout(): Int = R.layout.act_video

    override fun initData() {
        // This must run before videoUrl is read below; otherwise the player gets the empty
        // default.
        ARouter.getInstance().inject(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { back() }

        findViewById<DetailVideoPlayer>(R.id.player).loadCoverImage(videoUrl)

        GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setRotateViewAuto(false)
            .setNeedShowWifiTip(false)
            .setUrl(videoUrl)
            .setCacheWithPlay(true)
            .build(findViewById<DetailVideoPlayer>(R.id.player))
    }

    override fun onResume() {
        super.onResume()
        // The start is delayed 200 ms through the base activity's handler; if that handler is
        // null, playback is not started.
        getMHandler()?.postDelayed({
            findViewById<DetailVideoPlayer>(R.id.player).startPlayLogic()
        }, 200)
    }

    override fun onPause() {
        super.onPause()
        findViewById<DetailVideoPlayer>(R.id.player).onVideoPause()
    }

    override fun onDestroy() {
        findViewById<DetailVideoPlayer>(R.id.player).release()
        super.onDestroy()
    }

}
