/*
 * Shows a full-width sheet at the bottom of the screen with two share targets in a grid, and
 * passes the chosen one to WxShareUtils.shareToWx with the ShareBean's title, info, url and
 * thumbnail. The ShareBean is kept in the fragment arguments and read back through mData on every
 * access. onCreate starts loading the picUrl thumbnail into bmp with Glide. A share tapped before
 * bmp is set is stored in runnable, which the next finished load posts to the handler. Every grid
 * tap reports its label to the listener and then dismisses the dialog.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.ShareBean
import com.solriren.thridlogin.WxShareUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.torbebex.common.utils.DoubleClickUtils
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.utils.TtfUtils
import com.torbebex.common.widgets.LoadingDialog
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

class ShareDialog() : DialogFragment(),
    View.OnClickListener {
    /**
     * The share travels in the arguments, so the system can recreate the dialog after rotation or
     * process restore. The listener can't, so a recreated dialog has none.
     */
    constructor(mData: ShareBean, shareListener: ShareResultListener?) : this() {
        arguments = Bundle().apply { putParcelable("mData", mData) }
        this.shareListener = shareListener
    }
    /**
     * The non-null assertion throws if the arguments are missing or have no "mData" entry, for
     * example after the no-argument constructor is used without setting arguments.
     */
    val mData: ShareBean get() = arguments?.getParcelable("mData")!!
    var shareListener: ShareResultListener? = null
    /**
     * Set only by the Glide callback. It stays null when picUrl is empty or the load has not
     * finished, and shareToWx then receives null.
     */
    var bmp: Bitmap? = null
    /**
     * Handler() binds to the looper of the thread that builds the dialog, so posted shares run on
     * that thread.
     */
    var myHander = Handler()
    /**
     * Label of the last tapped item, passed to onShareSuc. It stays empty if the position matches
     * no branch.
     */
    var shareType = ""

    /**
     * The order of this list fixes which icon sits at positions 0 and 1, and both onSetView and
     * onItemClick read those positions.
     */
    private lateinit var resIds: ArrayList<Int>
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is called here rather
        // than in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        isCancelable = true
        loadingDialog = LoadingDialog(requireContext())
        resIds = arrayListOf(
            R.drawable.ic_share_wx,
            R.drawable.ic_share_wx_py
        )
        // Preloads the thumbnail so that a later tap finds bmp set and shares at once. runnable is
        // still null here, so this load only stores bmp.
        getBitmap()
    }

    private fun getBitmap() {
        if (!TextUtils.isEmpty(mData.picUrl)) {
            Glide.with(requireActivity())
                .asBitmap()
                .load(mData.picUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        bmp = resource
                        // The share is posted instead of run inside the callback, so it happens
                        // after Glide's callback returns.
                        runnable?.let { myHander.post(it) }
                    }
                })
        }
        else{
            // With no picUrl there is nothing to wait for, so a pending share is posted right away
            // and bmp stays null.
            runnable?.let { myHander.post(it) }
        }
    }

    fun toShareWXSession() {
        if(bmp == null){
            // Share once the thumbnail has been loaded
            val act = requireActivity()
            runnable = Runnable {
                WxShareUtils.shareToWx(
                    act,
                    "YOUR_WX_APP_ID",
                    mData.title,
                    mData.info,
                    mData.url,
                    bmp,
                    1
                )
            }
            // Starts a load whose completion posts the runnable. With an empty picUrl the runnable
            // is posted at once.
            getBitmap()
        }
        else{
            WxShareUtils.shareToWx(
                requireActivity(),
                "YOUR_WX_APP_ID",
                mData.title,
                mData.info,
                mData.url,
                bmp,
                1
            )
        }
    }

    /**
     * Pending share work set by the two share methods and posted by getBitmap.
     */
    var runnable: Runnable? = null
    /**
     * Works like toShareWXSession, but passes 2 where that method passes 1.
     */
    fun toShareWXCircle() {
        if(bmp == null){
            val act = requireActivity()
            runnable = Runnable {
                WxShareUtils.shareToWx(
                    act,
                    "YOUR_WX_APP_ID",
                    mData.title,
                    mData.info,
                    mData.url,
                    bmp,
                    2
                )
            }
            getBitmap()
        }
        else{
            WxShareUtils.shareToWx(
                requireActivity(),
                "YOUR_WX_APP_ID",
                mData.title,
                mData.info,
                mData.url,
                bmp,
                2
            )
        }
    }

    private var handler: Any? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        handler = null
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog is placed at the bottom of its window before the content view is built.
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        val view = inflater.inflate(R.layout.fragment_share, container)
        val tv_name = view.findViewById<TextView>(R.id.tv_name)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val mRecylerView = view.findViewById<CommonRecylerView>(R.id.rv_content)
        TtfUtils.setMediumTtf(tv_name)
        iv_close.setOnClickListener(this)
        // The item layout, the layout manager class and 2 are handed to CommonRecylerView.Convert,
        // and resIds supplies the items.
        mRecylerView.initUI(object :
            CommonRecylerView.Convert(R.layout.item_share, GridLayoutManager::class.java, 2) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                (bean as Int).let {
                    holder?.setImgView(R.id.iv_cover, it)
                    // The title is picked from layoutPosition: 0 gets the first label and every
                    // other position gets the second. With two icons, each icon matches its label.
                    holder?.setTextView(
                        R.id.tv_title,
                        if (holder.layoutPosition == 0)
                            "微信好友"
                        else
                            "微信朋友圈"
                    )

                }
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                when (position) {
                    0 -> {
                        shareType = "微信好友"
                        toShareWXSession()
                    }
                    1 -> {
                        shareType = "微信朋友圈"
                        toShareWXCircle()
                    }
                    5 -> {
                        shareType = "复制链接"
                        copyTxt(activity, mData.url ?: "")
                    }
                }
                // The listener is called right after the share starts, not when it completes, with
                // the label this tap set.
                shareListener?.onShareSuc(shareType)
                // A deferred share still runs after dismissal because it holds its own activity
                // reference.
                dismiss()
            }
        })
        mRecylerView.update(resIds)
        return view

    }

    /**
     * Puts txt on the clipboard as plain text. If act is null no clip is set, but the toast still
     * shows.
     */
    private fun copyTxt(act: Activity?, txt: String) {
        val cmb: ClipboardManager? = act?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val cData = ClipData.newPlainText("Label", txt)
        cmb?.setPrimaryClip(cData)
        ToastUtils.showShort("已复制")
    }

    /**
     * Each time the dialog starts, its window is sized to the display width in pixels and to the
     * height of its content.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        dialog!!.window?.setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(v: View?) {

        // Taps that DoubleClickUtils treats as too fast are ignored.
        if (DoubleClickUtils.isFastClick()) {
            return
        }

        when (v!!.id) {
            R.id.iv_close -> {
                dismiss()
            }

        }
    }

    /**
     * Receives the label of the tapped share target.
     */
    interface ShareResultListener {
        fun onShareSuc(type: String)
    }

    companion object {
        fun newInstance(mData: ShareBean, shareListener: ShareResultListener?): ShareDialog {
            val dialog = ShareDialog(mData, shareListener)
            return dialog
        }
    }
}
