/*
 * Builds a bottom dialog in code, with one row per map app and a cancel row. Each row dismisses
 * the dialog and then runs its action, which starts the chosen app through a deep link limited to
 * that app's package. Missing coordinates stop the method before any dialog appears, and a map app
 * that is not installed only shows a toast.
 */
package cn.velvolin.worldbankrecycle.customer.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.torbebex.common.utils.ToastUtils

/**
 * Navigation to a machine: a bottom sheet listing the map apps (高德, 百度, 腾讯); the chosen one
 * opens with a route to the point (GCJ-02 lat/lng as the API sends them).
 */
object CarUtils {

    private const val PKG_AMAP = "com.autonavi.minimap"
    private const val PKG_BAIDU = "com.baidu.BaiduMap"
    private const val PKG_TENCENT = "com.tencent.map"

    fun showBottomDialog(lat: String?, lng: String?, context: Context) {
        // Both coordinates are needed; a null or empty one shows a toast and no dialog.
        if (lat.isNullOrEmpty() || lng.isNullOrEmpty()) {
            ToastUtils.showShort("暂无位置信息")
            return
        }
        val dialog = Dialog(context)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setBackgroundColor(Color.WHITE)
        // A local helper so that each row can capture dialog and layout; rows appear in the order
        // they are added.
        fun addItem(text: String, action: () -> Unit) {
            val tv = TextView(context)
            tv.text = text
            tv.textSize = 16f
            tv.gravity = Gravity.CENTER
            // The padding is in pixels, not dp.
            tv.setPadding(0, 40, 0, 40)
            tv.setOnClickListener {
                // Dismissed first so the dialog is gone even when the action leaves the app.
                dialog.dismiss()
                action()
            }
            layout.addView(tv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        addItem("高德地图") {
            // lat and lng are inserted as given, without encoding, so they must already be plain
            // numbers.
            open(context, PKG_AMAP, "amapuri://route/plan/?dlat=$lat&dlon=$lng&dname=终点&dev=0&t=0", "高德地图")
        }
        addItem("百度地图") {
            open(context, PKG_BAIDU, "baidumap://map/direction?destination=latlng:$lat,$lng|name:终点&coord_type=gcj02&mode=driving", "百度地图")
        }
        addItem("腾讯地图") {
            open(context, PKG_TENCENT, "qqmap://map/routeplan?type=drive&to=终点&tocoord=$lat,$lng", "腾讯地图")
        }
        // Cancel only dismisses the dialog.
        addItem("取消") {}
        dialog.setContentView(layout)
        dialog.window?.let {
            // The transparent window background, bottom gravity and full width make the white
            // layout sit like a bottom sheet.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    private fun open(context: Context, pkg: String, uri: String, name: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Limiting the intent to the package makes resolveActivity return null when that app is
        // missing, instead of offering another handler.
        intent.setPackage(pkg)
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) {
            ToastUtils.showShort("请先安装$name")
            return
        }
        context.startActivity(intent)
    }
}
