// Replaces the accessors the Kotlin Android Extensions plugin generated for layout fragment_new_home (used by MainFragment.kt).
package kotlinx.android.synthetic.main.fragment_new_home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.BannerBean
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

// Like the generated accessors: null (not an exception) while the fragment has no view.
@Suppress("UNCHECKED_CAST")
private fun <T : View> Fragment.find(id: Int): T = view?.findViewById<T>(id) as T

/**
 * Every read searches the fragment's current root view again, so nothing survives a recreated
 * view, and the host activity's views outside that root are never found; the declared type is
 * checked by a cast in each getter.
 */
val Fragment.btn_error: TextView get() = find(R.id.btn_error)
val Fragment.btn_map: TextView get() = find(R.id.btn_map)
val Fragment.cl_center_banner: ConstraintLayout get() = find(R.id.cl_center_banner)
val Fragment.cl_error: ConstraintLayout get() = find(R.id.cl_error)
val Fragment.cl_nearby: ConstraintLayout get() = find(R.id.cl_nearby)
val Fragment.cl_no_location: ConstraintLayout get() = find(R.id.cl_no_location)
val Fragment.cl_recycle: ConstraintLayout get() = find(R.id.cl_recycle)
val Fragment.dot_account: DotsIndicator get() = find(R.id.dot_account)
val Fragment.dot_nearby: DotsIndicator get() = find(R.id.dot_nearby)
val Fragment.iv_recycle: ImageView get() = find(R.id.iv_recycle)
val Fragment.refresh_layout: SwipeRefreshLayout get() = find(R.id.refresh_layout)
val Fragment.rv_content_btn: CommonRecylerView get() = find(R.id.rv_content_btn)
val Fragment.rv_red_pocket: CommonRecylerView get() = find(R.id.rv_red_pocket)
val Fragment.tv_account_no_login: TextView get() = find(R.id.tv_account_no_login)
val Fragment.tv_no_location: TextView get() = find(R.id.tv_no_location)
val Fragment.tv_test: TextView get() = find(R.id.tv_test)
val Fragment.vp_account: ViewPager get() = find(R.id.vp_account)
/**
 * Generic arguments are erased, so the cast checks only that the view is a Banner; a banner
 * holding other data passes here and fails later, where its items are used as BannerBean.
 */
val Fragment.vp_banner: Banner<BannerBean, BannerAdapter<BannerBean, *>> get() = find(R.id.vp_banner)
val Fragment.vp_center_banner: Banner<BannerBean, BannerAdapter<BannerBean, *>> get() = find(R.id.vp_center_banner)
/**
 * vp_account and vp_nearby are plain ViewPagers; the home test reads vp_nearby's adapter count to
 * tell that the nearby machines have loaded.
 */
val Fragment.vp_nearby: ViewPager get() = find(R.id.vp_nearby)
