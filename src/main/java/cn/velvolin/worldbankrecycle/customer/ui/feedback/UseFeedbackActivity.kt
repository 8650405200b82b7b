/*
 * Fills a feedback form with a two-level type choice. The flat type list is cut into rows of four,
 * and the chosen type's child list is shown as tags in a view inserted after the type list.
 * selectType and selectSubtypes hold the choice; onTypeClick() changes them and showTypes()
 * redraws both levels from them. The machine comes from AppConfig on each resume, and the map view
 * gets lifecycle calls by hand. submit() validates, uploads any files through
 * FeedbackUploadHelper, then sends the request.
 */
package cn.velvolin.worldbankrecycle.customer.ui.feedback

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.FeedbackRequest
import cn.velvolin.worldbankrecycle.customer.bean.FeedbackTypeBean
import cn.velvolin.worldbankrecycle.customer.bean.order.AndroidHostDTO
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityUseFeedbackBinding
import cn.velvolin.worldbankrecycle.customer.databinding.ItemUseFeedbackSubtypeBinding
import cn.velvolin.worldbankrecycle.customer.viewmodel.FeedbackViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.torbebex.common.widgets.tagflowlay.FlowLayoutAdapter
import com.torbebex.common.widgets.tagflowlay.TagFlowLayout

/**
 * 使用反馈 (route /feedback/UseFeedbackActivity): the machine (the one picked on the nearby map,
 * else the home screen's nearest), a type and its subtypes (listUserFeedbackType type 1), a
 * description and up to three photos or one video, sent as addFeedback (feedbackCategory 1).
 */
@Route(path = "/feedback/UseFeedbackActivity")
class UseFeedbackActivity : BaseActivity() {

    /**
     * The lateinit fields are set in onCreate and init() before any callback can read them.
     */
    private lateinit var binding: ActivityUseFeedbackBinding
    private lateinit var subtypeBinding: ItemUseFeedbackSubtypeBinding
    private lateinit var uploadHelper: FeedbackUploadHelper

    private val viewModel by viewModels<FeedbackViewModel>()

    private var machine: AndroidHostDTO? = null
    /**
     * Kept so that showTypes() can rebuild the rows after a tap without a new request.
     */
    private var typeList: List<FeedbackTypeBean> = emptyList()
    private var selectType: FeedbackTypeBean? = null
    /**
     * A LinkedHashSet keeps tap order and drops repeats, so the joined id string lists each
     * subtype once, in the order chosen.
     */
    private val selectSubtypes = LinkedHashSet<FeedbackTypeBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUseFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.useFeedbackLocationMv.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        binding.useFeedbackBackIv.setOnClickListener { onBackPressed() }
        binding.useFeedbackMachineNameView.setOnClickListener {
            ARouter.getInstance().build("/app/NearbyMachineActivity").navigation()
        }
        binding.useFeedbackSubmitTv.setOnClickListener { submit() }

        // The subtypes of the chosen type are shown right below the type rows.
        subtypeBinding = ItemUseFeedbackSubtypeBinding.inflate(layoutInflater)
        // The cast throws if the list's parent is not a ViewGroup. Inserting at index + 1 places
        // the subtype view directly after the list.
        val parent = binding.useFeedbackTypeRv.parent as android.view.ViewGroup
        parent.addView(subtypeBinding.root, parent.indexOfChild(binding.useFeedbackTypeRv) + 1)
        // Stays hidden until a type with children is chosen.
        subtypeBinding.root.visibility = View.GONE

        binding.useFeedbackTypeRv.initUI(object : CommonRecylerView.Convert(R.layout.item_use_feedback_type) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                @Suppress("UNCHECKED_CAST")
                val row = bean as List<FeedbackTypeBean>? ?: return
                val views = listOf(R.id.type1, R.id.type2, R.id.type3, R.id.type4)
                views.forEachIndexed { i, id ->
                    val tv = holder?.getView<TextView>(id)
                    val type = row.getOrNull(i)
                    // INVISIBLE, unlike GONE, keeps the empty slots' space, so a short last row
                    // lines up with full rows. For example, 10 types give rows of 4, 4 and 2, with
                    // two invisible cells.
                    tv?.visibility = if (type == null) View.INVISIBLE else View.VISIBLE
                    tv?.text = type?.name
                    // The null check stops empty slots from counting as selected while no type is
                    // chosen, since null == null.
                    tv?.isSelected = type != null && type == selectType
                    tv?.setTextColor(if (tv.isSelected) Color.parseColor("#2788FF") else Color.parseColor("#333333"))
                    // A tap on an empty slot does nothing.
                    tv?.setOnClickListener { type?.let { onTypeClick(it) } }
                }
            }
        })

        uploadHelper = FeedbackUploadHelper(this, binding.useFeedbackPhotosRv)
        uploadHelper.init()

        viewModel.feedbackTypeData.observe(this) {
            // The list is stored first so that showTypes() and later taps work from it.
            typeList = it
            showTypes()
        }
        // Loading is hidden on any result; only true closes the screen.
        viewModel.sendFeedbackData.observe(this) {
            hideLoading()
            if (it) {
                showToast("提交成功")
                finish()
            }
        }
        viewModel.errorMsgData.observe(this) {
            hideLoading()
            showToast(it)
        }
        // Type group 1 loads the feedback types; the observer above draws them.
        viewModel.getFeedbackTypeList(1)
    }

    override fun onResume() {
        super.onResume()
        binding.useFeedbackLocationMv.onResume()
        // Re-read on every resume, so a machine picked on the nearby screen replaces the current
        // one.
        showMachine(AppConfig.selectMachine ?: AppConfig.mainNearbyMachine)
    }

    override fun onPause() {
        super.onPause()
        binding.useFeedbackLocationMv.onPause()
    }

    override fun onDestroy() {
        binding.useFeedbackLocationMv.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        uploadHelper.onActivityResult(requestCode, resultCode, data)
    }

    private fun showMachine(host: AndroidHostDTO?) {
        machine = host
        binding.useFeedbackMachineNameTv.text = host?.chestName ?: "请选择回收设备"
        binding.useFeedbackMachineAddressTv.text = host?.address ?: ""
        // Missing or unparsable coordinates stop here, after the texts are set, and the map keeps
        // whatever it showed before.
        val lat = host?.lat?.toDoubleOrNull() ?: return
        val lng = host.lng?.toDoubleOrNull() ?: return
        val map = binding.useFeedbackLocationMv.map ?: return
        map.clear()
        map.addMarker(MarkerOptions().position(LatLng(lat, lng)).title(host.chestName))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 16f))
    }

    private fun showTypes() {
        // Rebuilds both levels from state each time. The tag adapter is replaced, so every tag is
        // recreated with its colour taken from selectSubtypes.
        binding.useFeedbackTypeRv.update(typeList.chunked(4))
        val subtypes = selectType?.child
        // Both no chosen type and a type without children hide the tag area.
        if (subtypes.isNullOrEmpty()) {
            subtypeBinding.root.visibility = View.GONE
            return
        }
        subtypeBinding.root.visibility = View.VISIBLE
        subtypeBinding.subtypeSfl.layoutAdapter = object : FlowLayoutAdapter<FeedbackTypeBean>(subtypes) {
            override fun getView(parent: TagFlowLayout?, position: Int, t: FeedbackTypeBean?): View {
                val tv = TextView(this@UseFeedbackActivity)
                tv.text = t?.name
                // setPadding takes pixels, not dp.
                tv.setPadding(24, 12, 24, 12)
                // Tags recreated after a row tap keep their highlight only while the same type
                // stays chosen, because onTypeClick clears the set when the type changes.
                tv.setTextColor(if (selectSubtypes.contains(t)) Color.parseColor("#2788FF") else Color.parseColor("#555555"))
                return tv
            }

            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                // The set ignores a second add of the same subtype.
                selectSubtypes.add(subtypes[position])
                (view as? TextView)?.setTextColor(Color.parseColor("#2788FF"))
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                selectSubtypes.remove(subtypes[position])
                (view as? TextView)?.setTextColor(Color.parseColor("#555555"))
            }
        }
    }

    private fun onTypeClick(type: FeedbackTypeBean) {
        // Tapping the already chosen type keeps its subtypes and only redraws. Tapping another
        // type clears them, so ids from two types are never sent together.
        if (selectType != type) {
            selectType = type
            selectSubtypes.clear()
        }
        showTypes()
    }

    /**
     * Checks in order: machine, type, subtype (when the type has any), description; then the
     * pictures are uploaded and the feedback is sent.
     */
    private fun submit() {
        val host = machine
        if (host?.id.isNullOrEmpty()) {
            showToast("请选择回收设备")
            return
        }
        val type = selectType
        if (type == null) {
            showToast("请选择问题类型")
            return
        }
        // A type whose child list is null or empty needs no subtype.
        if (!type.child.isNullOrEmpty() && selectSubtypes.isEmpty()) {
            showToast("请选择问题子类型")
            return
        }
        val desc = binding.useFeedbackDescriptionEt.text.toString().trim()
        if (desc.isEmpty()) {
            showToast("请输入问题描述")
            return
        }
        // Files are optional here. With none picked, upload() calls back at once with an empty
        // list and the feedback is sent without pictures.
        showLoading()
        // The selection is read when the callback runs, after all uploads have finished. For
        // example, subtypes 4 then 9 give "4,9", and no subtypes give an empty string.
        uploadHelper.upload { urls ->
            viewModel.sendFeedback(
                FeedbackRequest(
                    feedbackCategory = 1,
                    chestId = host!!.id!!,
                    problemDesc = desc,
                    feedbackImgs = urls.toMutableList(),
                    feedbackSubTypeIdStr = selectSubtypes.joinToString(",") { it.feedbackTypeId.toString() },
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
