/*
 * Shows a non-cancelable dialog that plays a red pocket SVGA animation and walks it through a
 * closed, opening and opened state. Tapping the animation calls the listener's onOpen. The caller
 * then either calls playAnim, which plays the open animation with info.point drawn into it, or
 * calls resetOpening so the user can tap again. The companion object keeps at most one dialog, and
 * each show replaces the previous one. Once the open animation has finished, a tap on the
 * animation closes the dialog.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.text.TextPaint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.home.RedPocketBean
import com.blankj.utilcode.util.ConvertUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class RedPocketDialog(val context: Activity,val info : RedPocketBean,val listener: OpenRedPocketListener) {
    private var dialog: Dialog? = null
    /**
     * True from the tap that calls onOpen until the open animation finishes or resetOpening clears
     * it; while true, taps on the animation are ignored.
     */
    var isOpening = false
    /**
     * Set only when the open animation finishes; after that a tap on the animation dismisses
     * instead of calling onOpen again.
     */
    var isOpened = false
    var layout:ConstraintLayout? = null
    init {
        layout =
            context.layoutInflater.inflate(R.layout.dialog_red_pocket, null) as ConstraintLayout
        val svgaView = layout?.findViewById<SVGAImageView>(R.id.view_svga)
        val closeView = layout?.findViewById<ImageView>(R.id.iv_close)
        val openView = layout?.findViewById<ImageView>(R.id.iv_open)
        dialog = Dialog(context, R.style.MyDialogStyleDimEnabled)
        if (dialog != null) {
            dialog!!.setContentView(layout!!)
        }
        // Back key and outside touches do not close the dialog, so only the close icon or a tap
        // after opening does.
        dialog?.setCancelable(false)
        dialog?.show()
        val window = dialog?.window
        // Width is fixed at 375dp converted to pixels and height wraps the content.
        window!!.setLayout(ConvertUtils.dp2px(375.0f), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        svgaView?.clearAnimation()
        // Plays once, and clearsAfterStop false keeps the last frame visible instead of blanking
        // the view.
        svgaView?.loops = 1
        svgaView?.clearsAfterStop = false
        SVGAParser(context).decodeFromAssets("red_pocket1.svga", object :SVGAParser.ParseCompletion{
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaView?.setVideoItem(videoItem)
                svgaView?.startAnimation()
            }

            // A decode failure is ignored and leaves the view without an animation.
            override fun onError() {
            }

        })
        // Example: the first tap sets isOpening and calls onOpen, further taps do nothing until
        // onFinished sets isOpened, and the next tap dismisses.
        svgaView?.setOnClickListener {
            if (!isOpening) {
                if (isOpened) {
                    dismiss()
                } else {
                    isOpening = true
                    listener.onOpen()
                }
            }
        }
        closeView?.setOnClickListener {
            dismiss()
        }
    }
    fun dismiss(){
        // Any exception from checking or dismissing is printed and not rethrown to the caller.
        try {
            if (dialog?.isShowing!!){
                dialog?.dismiss()
            }
        }catch (e:Exception ){
            e.printStackTrace()
        }
    }
    fun playOpenAnim(){
        val svgaView = layout?.findViewById<SVGAImageView>(R.id.view_svga)
        SVGAParser(context).decodeFromAssets("red_pocket2.svga", object :SVGAParser.ParseCompletion{
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val entity = SVGADynamicEntity()
                val textPaint = TextPaint()
                textPaint.color = Color.parseColor("#ffffff")
                textPaint.textSize = 72f
                // Replaces the text layer keyed "img_273" with the point value in white 72px text,
                // or an empty string when point is null.
                entity.setDynamicText(info.point ?:"",textPaint,"img_273")
                svgaView?.setVideoItem(videoItem,entity)
                svgaView?.startAnimation()
                // The callback is attached after startAnimation; its onFinished is what moves the
                // dialog into the opened state.
                svgaView?.callback = object :SVGACallback{
                    override fun onFinished() {
                        isOpening = false
                        isOpened = true
                    }

                    override fun onPause() {
                    }

                    override fun onRepeat() {
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                    }

                }
            }

            override fun onError() {
            }

        })
    }

    fun show(){
        dialog?.show()
    }

    companion object{
        /**
         * Holds the current dialog so the static helpers can reach it; null when none is shown.
         */
        private var redPocketDialog:RedPocketDialog? = null
        /**
         * The constructor already shows the dialog, so the extra show call here just repeats it.
         */
        fun show(context: Activity,info:RedPocketBean, listener: OpenRedPocketListener){
            dismissw()
            redPocketDialog = RedPocketDialog(context,info,listener)
            redPocketDialog?.show()
        }
        fun dismissw(){
            if (redPocketDialog != null)
            redPocketDialog?.dismiss()
            redPocketDialog = null
        }
        fun playAnim(){
            redPocketDialog?.playOpenAnim()
        }
        /**
         * Lets the caller re-enable taps, for example when opening failed, without closing the
         * dialog.
         */
        fun resetOpening(){
            redPocketDialog?.isOpening = false
        }
    }
    interface OpenRedPocketListener{
        fun onOpen()
    }
}
