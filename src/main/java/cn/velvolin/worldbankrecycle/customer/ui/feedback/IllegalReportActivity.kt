/*
 * Builds the form from a view binding and observes FeedbackViewModel's LiveData for the type list,
 * the send result and error text. The map view gets the activity's lifecycle calls by hand.
 * onResume() re-reads the machine from AppConfig, so a machine picked on the nearby-machine screen
 * shows on return. submit() validates, lets FeedbackUploadHelper upload the files, then builds the
 * request from the returned URLs.
 */
package cn.velvolin.worldbankrecycle.customer.ui.feedback

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.FeedbackRequest
import cn.velvolin.worldbankrecycle.customer.bean.FeedbackTypeBean
import cn.velvolin.worldbankrecycle.customer.bean.order.AndroidHostDTO
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityIllegalReportBinding
import cn.velvolin.worldbankrecycle.customer.viewmodel.FeedbackViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

/**
 * 违规举报 (route /feedback/IllegalReportActivity): the machine, one violation type
 * (listUserFeedbackType type 2), a description and up to three photos or one video, sent as
 * addReport (feedbackCategory 2).
 */
@Route(path = "/feedback/IllegalReportActivity")
class IllegalReportActivity : BaseActivity() {

    /**
     * Both lateinit fields are set in onCreate before init() uses them; any earlier access would
     * throw.
     */
    private lateinit var binding: ActivityIllegalReportBinding
    private lateinit var uploadHelper: FeedbackUploadHelper

    private val viewModel by viewModels<FeedbackViewModel>()

    private var machine: AndroidHostDTO? = null
    /**
     * Stays null until a type is tapped; cells compare against it by equality to mark the
     * selection.
     */
    private var selectType: FeedbackTypeBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIllegalReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // MapView must receive the saved state before its map is used. onResume, onPause and
        // onDestroy below forward the rest of the lifecycle.
        binding.illegalReportLocationMv.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        binding.illegalReportBackIv.setOnClickListener { onBackPressed() }
        binding.illegalReportMachineNameView.setOnClickListener {
            ARouter.getInstance().build("/app/NearbyMachineActivity").navigation()
        }
        binding.illegalReportSubmitTv.setOnClickListener { submit() }

        binding.illegalTypeRv.initUI(object : CommonRecylerView.Convert(R.layout.item_illegal_report_type, GridLayoutManager::class.java, 3) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                val type = bean as FeedbackTypeBean? ?: return
                val tv = holder?.getView<TextView>(R.id.type) ?: return
                tv.text = type.name
                // Selection is recomputed on every bind, so notifyDataSetChanged after a tap
                // clears the old highlight and marks the new one.
                tv.isSelected = type == selectType
                tv.setTextColor(if (tv.isSelected) Color.parseColor("#2788FF") else Color.parseColor("#333333"))
                tv.setOnClickListener {
                    selectType = type
                    binding.illegalTypeRv.adapter?.notifyDataSetChanged()
                }
            }
        })

        uploadHelper = FeedbackUploadHelper(this, binding.illegalPhotosRv)
        uploadHelper.init()

        viewModel.feedbackTypeData.observe(this) {
            // Each delivery replaces the whole type grid.
            binding.illegalTypeRv.update(it)
        }
        // Loading is hidden on any result. The screen closes only on true, so false leaves the
        // form filled for another try.
        viewModel.sendIllegalReportData.observe(this) {
            hideLoading()
            if (it) {
                showToast("举报成功")
                finish()
            }
        }
        viewModel.errorMsgData.observe(this) {
            hideLoading()
            // Errors also end the loading that submit() started.
            showToast(it)
        }
        viewModel.getFeedbackTypeList(2)
    }

    override fun onResume() {
        super.onResume()
        binding.illegalReportLocationMv.onResume()
        // Runs on every return to the screen. A picked machine wins; otherwise the home screen's
        // nearest machine is shown, and machine is replaced either way.
        showMachine(AppConfig.selectMachine ?: AppConfig.mainNearbyMachine)
    }

    override fun onPause() {
        super.onPause()
        binding.illegalReportLocationMv.onPause()
    }

    override fun onDestroy() {
        binding.illegalReportLocationMv.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        uploadHelper.onActivityResult(requestCode, resultCode, data)
    }

    private fun showMachine(host: AndroidHostDTO?) {
        machine = host
        binding.illegalReportMachineNameTv.text = host?.chestName ?: "请选择回收设备"
        binding.illegalReportMachineAddressTv.text = host?.address ?: ""
        // Missing or unparsable coordinates stop here after the texts are set, and the map keeps
        // whatever marker it showed before.
        val lat = host?.lat?.toDoubleOrNull() ?: return
        val lng = host.lng?.toDoubleOrNull() ?: return
        val map = binding.illegalReportLocationMv.map ?: return
        map.clear()
        map.addMarker(MarkerOptions().position(LatLng(lat, lng)).title(host.chestName))
        // Zoom level 16 centres the camera closely on the single marker.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 16f))
    }

    /**
     * Checks in order: machine, type, description, at least one picture or video; then the files
     * are uploaded and the report is sent.
     */
    private fun submit() {
        val host = machine
        // isNullOrEmpty covers both a null machine and a machine without an id. Because host is a
        // local val, host!!.id!! in the callback below holds.
        if (host?.id.isNullOrEmpty()) {
            showToast("请选择回收设备")
            return
        }
        val type = selectType
        if (type == null) {
            showToast("请选择违规类型")
            return
        }
        val desc = binding.illegalActiveDescriptionEt.text.toString().trim()
        if (desc.isEmpty()) {
            showToast("请输入违规行为描述")
            return
        }
        // A report needs at least one file, so upload() always has work to do here.
        if (uploadHelper.paths.isEmpty()) {
            showToast("请上传违规照片或视频")
            return
        }
        // Hidden again by the upload failure path, the send result or the error observer.
        showLoading()
        // urls come in the same order as the picked files. isVideo is read when the request is
        // built.
        uploadHelper.upload { urls ->
            viewModel.sendIllegalReport(
                FeedbackRequest(
                    feedbackCategory = 2,
                    chestId = host!!.id!!,
                    problemDesc = desc,
                    feedbackImgs = urls.toMutableList(),
                    feedbackTypeId = type.feedbackTypeId,
                    isVideo = uploadHelper.isVideo
                )
            )
        }
    }

    override fun initData() {
    }

    override fun initLayout(): Int {
        return 0
    }
}
