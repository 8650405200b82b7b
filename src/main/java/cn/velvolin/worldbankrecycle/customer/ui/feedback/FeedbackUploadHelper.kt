/*
 * Keeps the picked file paths in one list that drives both the grid and the upload. init() binds
 * the grid cells and draws once, and the add tile opens chooseType(). The host activity must
 * forward onActivityResult so that picks reach paths. refresh() rebuilds the grid after every
 * change, and upload() walks paths through a chain of callbacks. isVideo means paths holds exactly
 * one video; this hides the add tile, so no further picks can start.
 */
package cn.velvolin.worldbankrecycle.customer.ui.feedback

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.utils.AliyunUploadFile
import cn.velvolin.worldbankrecycle.customer.utils.glide.GlideEngine
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

/**
 * The picture / video part of the feedback and report forms: up to MAX_PICS photos or one video,
 * picked through ChooseUploadTypeFragment, shown in a grid with an add tile, and uploaded one after
 * another with AliyunUploadFile when the form is sent.
 */
class FeedbackUploadHelper(private val activity: BaseActivity, private val rv: CommonRecylerView) {

    val paths = ArrayList<String>()
    var isVideo = false
        /**
         * The setter is private, so only picks and removals in this class change it.
         */
        private set

    fun init() {
        rv.initUI(object : CommonRecylerView.Convert(R.layout.item_feedback_upload_image, GridLayoutManager::class.java, 4) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                // An empty string is the add tile that refresh() appends; a null bean is drawn as
                // the add tile too.
                val path = bean as String? ?: ""
                val pic = holder?.getView<ImageView>(R.id.upload_image_pic_iv)
                val close = holder?.getView<ImageView>(R.id.upload_image_close_iv)
                val play = holder?.getView<ImageView>(R.id.upload_video_play_iv)
                if (path.isEmpty()) {
                    // The add tile.
                    pic?.setImageResource(R.drawable.login_feedback_add)
                    close?.visibility = View.GONE
                    play?.visibility = View.GONE
                    holder?.getView<View>(R.id.upload_image_add_tv)?.visibility = View.VISIBLE
                    holder?.getView<View>(R.id.upload_image_close_tv)?.visibility = View.GONE
                    pic?.setOnClickListener { chooseType() }
                } else {
                    pic?.let { Glide.with(activity).load(path).into(it) }
                    close?.visibility = View.VISIBLE
                    holder?.getView<View>(R.id.upload_image_add_tv)?.visibility = View.GONE
                    holder?.getView<View>(R.id.upload_image_close_tv)?.visibility = View.VISIBLE
                    play?.visibility = if (isVideo) View.VISIBLE else View.GONE
                    // Cells are recycled, so a file cell must drop the add tile's click listener
                    // it may have inherited.
                    pic?.setOnClickListener(null)
                    close?.setOnClickListener {
                        // Removal is by value, so the first equal path goes. After the last file
                        // is removed, isVideo resets, which brings back the add tile with room for
                        // MAX_PICS photos.
                        paths.remove(path)
                        if (paths.isEmpty()) isVideo = false
                        refresh()
                    }
                }
            }
        })
        refresh()
    }

    private fun refresh() {
        val list = ArrayList<Any?>(paths)
        // For example, two photos give [p1, p2, ""] with an add tile; three photos or one video
        // give no add tile.
        if (!isVideo && paths.size < MAX_PICS) list.add("")
        rv.update(list)
    }

    private fun chooseType() {
        val fragment = ChooseUploadTypeFragment()
        fragment.buttonClickListener = object : ChooseUploadTypeFragment.ButtonClickListener {
            override fun onChoosePic() {
                PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(MAX_PICS - paths.size)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(REQUEST_PIC)
            }

            override fun onChooseVideo() {
                // The photo path needs no such guard, because the add tile that opens this chooser
                // is hidden while a video is held.
                if (paths.isNotEmpty()) {
                    activity.showToast("图片和视频不能同时上传")
                    return
                }
                // Only one item may be picked, and onActivityResult replaces paths with it.
                PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofAll())
                    .maxSelectNum(1)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(REQUEST_VIDEO)
            }
        }
        fragment.show(activity.supportFragmentManager, "ChooseUploadTypeFragment")
    }

    /**
     * To be called from the activity's onActivityResult; true when the result was a pick.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // false lets the caller handle its own request codes. A cancelled or empty pick still
        // returns true, because the request belonged to this helper.
        if (requestCode != REQUEST_PIC && requestCode != REQUEST_VIDEO) return false
        if (resultCode != Activity.RESULT_OK) return true
        // realPath is preferred, and path is used when realPath is null or empty. mapNotNull drops
        // entries where the chosen value is null.
        val picked = PictureSelector.obtainMultipleResult(data).mapNotNull {
            val p = it.realPath
            if (p.isNullOrEmpty()) it.path else p
        }
        if (picked.isEmpty()) return true
        if (requestCode == REQUEST_VIDEO) {
            paths.clear()
            paths.add(picked.first())
            isVideo = true
        } else {
            // Picks beyond MAX_PICS are dropped. For example, two held plus two picked keeps only
            // the first new one.
            for (p in picked) if (paths.size < MAX_PICS) paths.add(p)
        }
        refresh()
        return true
    }

    /**
     * Uploads every picked file in order and hands the uploaded URLs to done. The first failure
     * stops the upload and is shown as a toast.
     */
    fun upload(done: (List<String>) -> Unit) {
        val urls = ArrayList<String>()
        // Each upload starts only from the previous one's success callback, so urls keeps the
        // order of paths. With no paths, done runs at once with an empty list.
        fun next(index: Int) {
            if (index >= paths.size) {
                done(urls)
                return
            }
            AliyunUploadFile(AppConfig.ossInfo, object : AliyunUploadFile.AliyunUploadView {
                override fun UploadSuccess(path: String?, key: String?) {
                    // Falls back to the key, then to an empty string, so each uploaded file adds
                    // exactly one entry.
                    urls.add(path ?: key ?: "")
                    next(index + 1)
                }

                override fun Uploaddefeated(path: String?, error: String?) {
                    // done is not called after a failure, so the caller's request is never sent;
                    // the loading indicator started by the caller is hidden here instead.
                    activity.hideLoading()
                    activity.showToast("上传失败：" + (error ?: ""))
                }
            }).uploadFile(activity, paths[index])
        }
        next(0)
    }

    companion object {
        /**
         * These request codes must not clash with other codes the host activity handles, because
         * onActivityResult claims any match.
         */
        const val MAX_PICS = 3
        private const val REQUEST_PIC = 2001
        private const val REQUEST_VIDEO = 2002
    }
}
