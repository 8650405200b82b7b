/*
 * Shows one nearby location card from an AndroidHostDTO passed in arguments: name, address, a
 * navigation button, a list of per-category fill gauges and a list of coloured tags. onCreateView
 * reads and checks the DTO before inflating, so the lateinit info is set when onViewCreated calls
 * init and then setUI. Each list gets a Convert that binds one item, and only then receives its
 * data through update. setBGColor tints views from hex strings and is shared by both binders and
 * the status branches.
 */
package cn.velvolin.worldbankrecycle.customer.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.order.AndroidHostDTO
import cn.velvolin.worldbankrecycle.customer.bean.order.ClassifyDTO
import cn.velvolin.worldbankrecycle.customer.bean.order.DeviceTagBean
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentMainNearbySubBinding
import cn.velvolin.worldbankrecycle.customer.utils.CarUtils
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

class MainNearbySubFragment : BaseFragment() {

    private lateinit var binding: FragmentMainNearbySubBinding
    private lateinit var info: AndroidHostDTO

    /**
     * Builds and returns a separate fragment that carries info under "info", the key onCreateView
     * reads. The receiver it is called on is left untouched.
     */
    fun newInstance(info: AndroidHostDTO): MainNearbySubFragment {
        val fragment = MainNearbySubFragment()
        val bundle = Bundle()
        bundle.putParcelable("info", info)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument fails fast with IllegalArgumentException before any view exists. This
        // guarantees info is set for setUI and every click handler.
        val _info: AndroidHostDTO? = arguments?.getParcelable("info")
        info = _info ?: throw IllegalArgumentException("参数有误")

        super.onCreateView(inflater, container, savedInstanceState)
        //将当前Fragment对象，绑定到xml布局文件上
        binding = FragmentMainNearbySubBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        setUI()
    }

    override fun setUI() {
        binding.btnNavi.setOnClickListener {
            // Coordinates and context are read at tap time, so requireContext needs the fragment
            // to be attached then.
            CarUtils.showBottomDialog(info.lat, info.lng, requireContext())
        }


        binding.tvName.text = info.chestName
        binding.tvAddress.text = info.address

        binding.rvContent.initUI(0, object : CommonRecylerView.Convert(R.layout.item_main_nearby_classify) {
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    val classifyDTO = bean as ClassifyDTO?
                    val tvValue = holder?.getView(R.id.iv_value) as ImageView?
                    val tvMax = holder?.getView(R.id.iv_max) as ImageView?
                    val tvName = holder?.getView(R.id.tv_name) as TextView?
                    val tvStatus = holder?.getView(R.id.tv_status) as TextView?

                    tvName?.text = classifyDTO?.classifyName ?: ""
                    // The ratio is taken as a percent and scaled to 0..0.9. Negatives become 0 and
                    // anything above 0.9 is capped: 40 gives 0.4, 120 gives 0.9, and null gives
                    // 0.0.
                    var level: Double = (classifyDTO?.fulWarehouseRatio ?: 0.0) / 100
                    level = if (level < 0) 0.0 else level
                    if (level > 0.9) level = 0.9
                    val lp = tvValue?.layoutParams
                    // Gauge height is level times 57dp, converted to px. For example, 0.4 gives
                    // 22.8dp, and the cap limits it to 51.3dp.
                    lp?.height = UIHelper.getInstance().dip2px((57 * level).toFloat())
                    tvValue?.layoutParams = lp
                    // The first matching band wins: 0.4 lands in the ≤0.50 branch. Since level
                    // never exceeds 0.9, the last branch covers 0.75–0.9, and one branch always
                    // applies.
                    when {
                        level <= 0.25 -> {
                            setBGColor(tvValue, "#14C16A")
                            setBGColor(tvMax, "#E9FFF4")
                        }

                        level <= 0.50 -> {
                            setBGColor(tvValue, "#4B95FE")
                            setBGColor(tvMax, "#E8F2FF")
                        }

                        level <= 0.75 -> {
                            setBGColor(tvValue, "#FFC139")
                            setBGColor(tvMax, "#FFF2D6")
                        }

                        level <= 1 -> {
                            setBGColor(tvValue, "#FE8626")
                            setBGColor(tvMax, "#FFF0E7")
                        }
                    }
                    // Runs after the fill-band colours, so statuses "2" and "3" replace both gauge
                    // tints. Status "1" and unknown codes keep the band colours.
                    when (classifyDTO?.classifyDeliveryStatus) {
                        // 可投
                        "1" -> {
                            tvStatus?.text = "可投"
                            tvStatus?.setTextColor(Color.parseColor("#333333"))
                        }

                        // 满仓
                        "2" -> {
                            setBGColor(tvValue, "#FF4F28")
                            setBGColor(tvMax, "#FF4F28")
                            tvStatus?.text = "满仓"
                            tvStatus?.setTextColor(Color.parseColor("#FFFFFF"))
                        }

                        // 故障
                        "3" -> {
                            setBGColor(tvValue, "#67788B")
                            setBGColor(tvMax, "#67788B")
                            tvStatus?.text = "故障"
                            tvStatus?.setTextColor(Color.parseColor("#FFFFFF"))
                        }

                        else -> {
                            tvStatus?.text = ""
                        }
                    }
                }

                override fun onItemClick(view: View?, bean: Any?, position: Int) {

                }

            })
        binding.rvContentTag.initUI(0, object : CommonRecylerView.Convert(R.layout.item_main_nearby_tag) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                val deviceTagBean = bean as DeviceTagBean?
                val tvTag = holder?.getView(R.id.tv_tag) as TextView?
                tvTag?.text = deviceTagBean?.tagName
                // Tag colours come from the data, so a malformed string makes Color.parseColor
                // throw. It is caught here and that tag keeps its background; the category binder
                // has no guard because its colours are constants.
                try {

                    setBGColor(tvTag, deviceTagBean?.color)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {

            }
        })
        // Data is pushed only after both lists are configured with their binders.
        binding.rvContent.update(info.classifyList)
        binding.rvContentTag.update(info.homeDisplayTagDTOS)


    }

    /**
     * When view is null the whole assignment is skipped and the string is never parsed. Otherwise
     * a malformed string throws from Color.parseColor.
     */
    fun setBGColor(view: View?, str: String?) {
        view?.backgroundTintList = ColorStateList.valueOf(Color.parseColor(str))
    }

    /**
     * Returns 0 because the view comes from view binding in onCreateView.
     */
    override fun initLayout(): Int {
        return 0
    }

    /**
     * Nothing is loaded here; the card is drawn entirely from the argument DTO.
     */
    override fun getData() {

    }

    override fun initData() {
        return
    }

}
