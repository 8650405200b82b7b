/*
 * Shows one feedback record: onCreate inflates the binding, registers observers on
 * FeedbackViewModel, shows a loader and requests the record for feedbackId. When
 * feedbackDetailData emits, refreshData fills the text, status and result views and sends the
 * attachment list to setVideo or setImages according to isVideo. Errors from errorMsgData hide the
 * loader and appear as a toast. Tapping an attachment opens the video player route or the
 * ImagePreview gallery. requestData reads feedbackId, so the field must hold the injected id by
 * the time init runs.
 */
package cn.velvolin.worldbankrecycle.customer.ui.feedback

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import cc.shinichi.library.ImagePreview
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.FeedbackDetailBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityFeedbackDetailBinding
import cn.velvolin.worldbankrecycle.customer.viewmodel.FeedbackViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.torbebex.common.base.BaseActivity

class FeedbackDetailActivity : BaseActivity() {

    private val viewModel: FeedbackViewModel by viewModels()
    private lateinit var binding: ActivityFeedbackDetailBinding
    override var shouldImmerse: Boolean = true

    // Filled from the "feedback_detail_id" intent extra by the ARouter injector
    @JvmField
    var feedbackId: Long = 0L

    /**
     * Returns 0 because the content view is set from the view binding in onCreate instead.
     */
    override fun initLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init must run after setContentView because it touches binding views.
        init()
    }

    override fun initData() {
    }

    private fun init() {
        binding.feedbackDetailBackIv.setOnClickListener {
            onBackPressed()
        }

        // Observers are registered before requestData so the response of that request reaches
        // them.
        viewModel.errorMsgData.observe(this) {
            hideLoading()
            it?.let { showToast(it) }
        }

        viewModel.feedbackDetailData.observe(this) {
            refreshData(it)
        }

        requestData()
    }

    private fun refreshData(data: FeedbackDetailBean) {
        hideLoading()

        binding.feedbackQuestionTypeTv.text = data.type?.name ?: ""
        // Child type names are joined with "、", e.g. children "A" and "B" give "A、B"; a null type
        // or child list gives an empty string.
        binding.feedbackQuestionSubtypeTv.text =
            data.type?.child?.joinToString(separator = "、") { m -> m.name.toString() } ?: ""

        // A null or empty chestName hides the machine row, address and divider together.
        val hasMachine = !TextUtils.isEmpty(data.chestName)
        if (hasMachine) {
            binding.feedbackMachineView.visibility = View.VISIBLE
            binding.feedbackMachineAddressTv.visibility = View.VISIBLE
            binding.feedbackMachineDivider.visibility = View.VISIBLE
        } else {
            binding.feedbackMachineView.visibility = View.GONE
            binding.feedbackMachineAddressTv.visibility = View.GONE
            binding.feedbackMachineDivider.visibility = View.GONE
        }

        binding.feedbackMachineLocationTv.text = data.chestName ?: ""
        binding.feedbackMachineAddressTv.text = data.address ?: ""

        binding.feedbackQuestionDescriptionTv.text = data.problemDesc ?: ""

        if (data.isVideo) {
            setVideo(data.feedbackImgs)
        } else {
            setImages(data.feedbackImgs)
        }

        // A null list counts as size 0 and hides the whole picture section.
        if ((data.feedbackImgs?.size ?: 0) > 0) {
            binding.llPic.visibility = View.VISIBLE
        } else {
            binding.llPic.visibility = View.GONE
        }

        binding.feedbackSubmitManTv.text = data.creator ?: ""

        binding.feedbackSubmitTimeTv.text = data.feedbackTime ?: ""

        // Any code other than 2, 3 or 5 shows the same label as 1.
        binding.feedbackStatusTv.text =
            when (data.status) {
                1 -> "待处理"
                2 -> "处理中"
                3 -> "已处理"
                5 -> "已关闭"
                else -> "待处理"
            }

        // The result section is shown only for status 3.
        binding.feedbackDispatchResultView.visibility =
            if (data.status == 3) View.VISIBLE else View.GONE
        binding.feedbackDispatchResultTv.text = data.result ?: ""
    }

    private fun setVideo(videos: List<String>?) {
        // Converts 5 dp to pixels, e.g. density 3.0 gives a 15 px corner radius.
        val cornerRadius: Int = (5 * resources.displayMetrics.density).toInt()
        // A null or empty list leaves all attachment views as they were.
        videos?.takeIf { it.isNotEmpty() }?.let { list ->
            binding.feedbackPhotoVideo.visibility = View.VISIBLE
            binding.feedbackPhotoImage1View.visibility = View.VISIBLE
            binding.feedbackPhotoImage2.visibility = View.GONE
            binding.feedbackPhotoImage3.visibility = View.GONE
            binding.feedbackPhotoImageMoreIv.visibility = View.GONE
            binding.root.findViewById<View>(R.id.feedback_photo_more_tv).visibility = View.GONE

            // frame(1) makes Glide decode the video frame at 1 microsecond as the thumbnail.
            val requestOptions = RequestOptions().frame(1).centerCrop()

            // Only the first entry is shown and played.
            Glide.with(this).setDefaultRequestOptions(requestOptions).load(list[0]).transform(
                RoundedCorners(cornerRadius)
            ).into(binding.feedbackPhotoImage1)

            binding.feedbackPhotoImage1.setOnClickListener {
                toVideoPreview(list[0])
            }
        }
    }

    private fun toVideoPreview(videoUrl: String) {
        ARouter.getInstance().build("/app/VideoPlayerActivity")
            .withString("videoUrl", videoUrl)
            .navigation()
    }

    private fun setImages(imgs: List<String>?) {
        val cornerRadius: Int = (5 * resources.displayMetrics.density).toInt()
        // A null list leaves the views untouched, while an empty list hides every thumbnail slot.
        imgs?.let { list ->
            binding.feedbackPhotoVideo.visibility = View.GONE

            // Each slot is shown only if the list reaches its index, e.g. two entries show slots 1
            // and 2 and hide slot 3 and the more indicator.
            binding.feedbackPhotoImage1View.visibility =
                if (list.size > 0) View.VISIBLE else View.GONE
            binding.feedbackPhotoVideo.visibility = View.GONE

            if (list.size > 0) {
                Glide.with(this).load(list[0]).transform(
                    RoundedCorners(cornerRadius)
                ).into(binding.feedbackPhotoImage1)
                binding.feedbackPhotoImage1.setOnClickListener {
                    toImagePreview(list, 0)
                }
            }

            binding.feedbackPhotoImage2.apply {
                visibility = if (list.size > 1) View.VISIBLE else View.GONE
                if (list.size > 1) {
                    // Inside apply, this is the ImageView, so Glide ties the request to that
                    // view's lifecycle rather than directly to the activity.
                    Glide.with(this).load(list[1]).transform(
                        RoundedCorners(cornerRadius)
                    ).into(binding.feedbackPhotoImage2)
                    binding.feedbackPhotoImage2.setOnClickListener {
                        toImagePreview(list, 1)
                    }
                }
            }

            binding.feedbackPhotoImage3.apply {
                visibility = if (list.size > 2) View.VISIBLE else View.GONE
                if (list.size > 2) {
                    Glide.with(this).load(list[2]).transform(
                        RoundedCorners(cornerRadius)
                    ).into(binding.feedbackPhotoImage3)
                    binding.feedbackPhotoImage3.setOnClickListener {
                        toImagePreview(list, 2)
                    }
                }
            }

            // The more icon and its text appear only for four or more entries, and tapping the
            // icon opens the gallery at the first image.
            binding.feedbackPhotoImageMoreIv.apply {
                visibility = if (list.size > 3) View.VISIBLE else View.GONE
                binding.root.findViewById<View>(R.id.feedback_photo_more_tv).visibility = visibility
                binding.feedbackPhotoImageMoreIv.setOnClickListener {
                    toImagePreview(list, 0)
                }
            }
        }
    }

    /**
     * The gallery receives the whole list, so entries beyond the three thumbnails can still be
     * swiped to.
     */
    private fun toImagePreview(imgs: List<String>, curIndex: Int) {
        ImagePreview.getInstance()
            .setContext(this)
            .setIndex(curIndex)
            .setImageList(imgs)
            .start()
    }


    /**
     * The loader shown here is hidden by either observer when a result or an error arrives.
     */
    private fun requestData() {
        showLoading()
        viewModel.getFeedbackDetail(feedbackId)
    }

}
