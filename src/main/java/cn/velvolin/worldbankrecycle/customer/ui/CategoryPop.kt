/*
 * Shows a popup about the nearest recycling machine. It lists the machine's name, distance,
 * address and service hours, a colored status tag, and a four-column grid of accepted waste
 * categories with a status badge on each. init() wires the listeners that need no data, and
 * showNearestMachine() stores the machine in resData and fills the views. The navigation and
 * price-guide actions read resData when tapped, so they act on the machine shown last. The scan
 * entry opens the scan screen, or the login screen when the user is not logged in. setHeight sizes
 * the popup from the anchor's bottom edge to the bottom of the screen.
 */
package cn.velvolin.worldbankrecycle.customer.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.order.AndroidHostDTO
import cn.velvolin.worldbankrecycle.customer.bean.order.ClassifyDTO
import cn.velvolin.worldbankrecycle.customer.utils.CarUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.base.CommonBasePopWindow
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

class CategoryPop : CommonBasePopWindow {

    /**
     * The machine last passed to showNearestMachine; it stays null before that call or after a
     * null call, and then the navigation taps do nothing.
     */
    var resData: AndroidHostDTO? = null

    constructor(context: Context?, layoutId: Int) : super(context, layoutId)
    /**
     * Uses the default pop_category layout. Lookups of rl_top and tv_tag use ?. so that a layout
     * without those views does not throw.
     */
    constructor(context: Context?) : super(context, R.layout.pop_category)

    override fun init() {
        setDismissOnClickRoot()
        isFocusable = true

        // An empty listener still makes the top layout clickable, so taps on it are consumed here
        // instead of reaching the views underneath.
        contentView.findViewById<LinearLayout>(R.id.rl_top)?.setOnClickListener {
            // 布局触摸
        }

        contentView.findViewById<ConstraintLayout>(R.id.home_recovery_machine_view).setOnClickListener {
            if (resData != null) {
                // Opens the navigation chooser for the machine's coordinates and closes the popup.
                CarUtils.showBottomDialog(resData?.lat, resData?.lng, context!!)
                dismiss()
            }
        }

        contentView.findViewById<TextView>(R.id.tv_more_price).setOnClickListener {
            // Opens the price guide at tab index 1 for this machine's id; the id is null if no
            // machine has been shown yet.
            ARouter.getInstance().build("/app/PriceGuideActivity").withInt("indexPos", 1).withString("chestId", resData?.id).navigation()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showNearestMachine(data: AndroidHostDTO?) {
        // Stored before the null check, so a null call clears the previous machine while leaving
        // the views unchanged.
        this.resData = data
        if (data == null) {
            return
        }

        contentView.findViewById<ConstraintLayout>(R.id.home_recovery_machine_view).visibility = View.VISIBLE
        contentView.findViewById<TextView>(R.id.home_recovery_machine_name_tv).text = data.chestName
        // Example: distance 1.2 with unit "km" is shown as "距离1.2km".
        contentView.findViewById<TextView>(R.id.home_recovery_machine_distance_tv).text = "距离${data.distance}${data.distanceUnit}"
        contentView.findViewById<TextView>(R.id.home_recovery_machine_address_tv).text = data.address
        contentView.findViewById<TextView>(R.id.tv_service_time).text = "服务时间：${data.serverTime}"
        // Tag text and background come from the same status code; for example, "2" gives "满仓" on a
        // red tag.
        contentView.findViewById<TextView>(R.id.tv_tag)?.text = getTagByStatus(data)
        contentView.findViewById<TextView>(R.id.tv_tag)?.setBackgroundResource(getTagBgByStatus(data))

        // 初始化可回收物品
        contentView.findViewById<CommonRecylerView>(R.id.home_garbage_kind_rv).initUI(object : CommonRecylerView.Convert(R.layout.item_home_garbage_kind_new, GridLayoutManager::class.java, 4) {
            override fun onSetView(holder: RecyclerViewHolder?, item: Any?) {
                initGarbageHolder(item, holder)
            }
        })

        showGarbageData(data.classifyList)

        // This listener is attached here rather than in init(), so the scan entry responds only
        // after a machine has been shown.
        contentView.findViewById<RelativeLayout>(R.id.home_scan_open_view).setOnClickListener { toScanOpen() }

        contentView.findViewById<LinearLayout>(R.id.ll_navi).setOnClickListener {
            if (resData != null) {
                CarUtils.showBottomDialog(resData?.lat, resData?.lng, context!!)
                dismiss()
            }
        }

    }

    /**
     * Maps hostDeliverStatus to the tag label: "1" can accept deliveries, "2" is full, "3" is
     * faulty, and "4", null or any other value cannot accept deliveries.
     */
    fun getTagByStatus(data: AndroidHostDTO?): String {
        return when(data?.hostDeliverStatus) {
            "1" -> {
                "可投"
            }

            "2" -> {
                "满仓"
            }

            "3" -> {
                "故障"
            }

            "4" -> {
                "不可投"
            }

            else -> {
                "不可投"
            }
        }
    }

    /**
     * Backgrounds follow the same codes as getTagByStatus: blue for "1", red for "2", yellow for
     * "3", and grey for "4" and everything else.
     */
    fun getTagBgByStatus(data: AndroidHostDTO?): Int {
        return when(data?.hostDeliverStatus) {
            "1" -> {
                R.drawable.blue_button_enable
            }

            "2" -> {
                R.drawable.tag_solid_red
            }

            "3" -> {
                R.drawable.tag_solid_yellow
            }

            "4" -> {
                R.drawable.tag_solid_grey
            }

            else -> {
                R.drawable.tag_solid_grey
            }
        }
    }

    private fun toScanOpen() {
        // Both routes receive is_scan_open = true.
        val path = if (AppConfig.isLogin) {
            "/app/ScanOpenActivity"
        } else {
            "/app/ELoginActivity"
        }
        ARouter.getInstance().build(path).withBoolean("is_scan_open", true).navigation()
    }

    private fun showGarbageData(list: List<ClassifyDTO>?) {
        contentView.findViewById<CommonRecylerView>(R.id.home_garbage_kind_rv).update(list)
    }

    private fun initGarbageHolder(data: Any?, holder: RecyclerViewHolder?) {
        // Rows whose item is not a ClassifyDTO are left unchanged.
        if (data !is ClassifyDTO) return
        holder?.run {
            val iconIv = getView<View>(R.id.icon_iv)
            val nameTv = getView<TextView>(com.torbebex.common.R.id.tv_name)
            val statusTv = getView<TextView>(com.welretec.recyclecustomer.R.id.tv_status)
            UIHelper.instance.setImg(data.classifyIcon ?: "", iconIv)
            nameTv?.text = data.classifyName
            // Status "1" hides the badge. "2" shows full, "3" faulty, "4" cannot accept, and any
            // other value unknown. "3", "4" and unknown share one background.
            when (data.classifyDeliveryStatus) {
                "1" -> {
                    statusTv?.visibility = View.GONE
                }
                "2" -> {
                    statusTv?.setBackgroundResource(R.mipmap.icon_home_ym)
                    statusTv?.text = "已满"
                    statusTv?.visibility = View.VISIBLE
                }
                "3" -> {
                    statusTv?.setBackgroundResource(R.mipmap.icon_home_gz)
                    statusTv?.text = "故障"
                    statusTv?.visibility = View.VISIBLE
                }
                "4" -> {
                    statusTv?.setBackgroundResource(R.mipmap.icon_home_gz)
                    statusTv?.text = "不可投"
                    statusTv?.visibility = View.VISIBLE
                }
                else -> {
                    statusTv?.setBackgroundResource(R.mipmap.icon_home_gz)
                    statusTv?.text = "未知"
                    statusTv?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sizes the popup from the anchor's visible bottom edge to the screen bottom and passes the
     * result to the pixel overload.
     */
    override fun setHeight(anchor: View) {
        val location = Rect()
        // 获取控件的可视区域
        anchor.getGlobalVisibleRect(location)
        // 获取自己屏幕的高度
        val dm = anchor.resources.displayMetrics
        // 获取自己的高度
        val height = dm.heightPixels
        // 底部的位置
        val show = height - location.bottom
        setHeight(show + UIHelper.instance.dip2px(25f))
    }

}
