// Replaces the accessors the Kotlin Android Extensions plugin generated for layout activity_post_order_detail (used by PostOrderDetailActivity.kt).
package kotlinx.android.synthetic.main.activity_post_order_detail

import android.app.Activity
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R
import com.torbebex.common.widgets.MdmTextView
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

// Like the plug-in, each screen keeps the view it found first for an id: rows of rv_content carry
// a tv_status of their own, which a later lookup would find before the screen's.
private val found = WeakHashMap<Activity, SparseArray<WeakReference<View>>>()

/**
 * found holds one SparseArray per activity; the WeakHashMap key and the WeakReference values let
 * both the activity and its views be collected, after which the next read falls back to
 * findViewById.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : View> Activity.find(id: Int): T {
    val views = found.getOrPut(this) { SparseArray() }
    // A cached view wins over any later match, and a miss caches nothing, so null goes back
    // through the unchecked cast and the next read searches again. Example: once tv_status has
    // been read, rows added later to rv_content don't change what it returns.
    return (views[id]?.get() ?: findViewById<View>(id)?.also { views.put(id, WeakReference(it)) }) as T
}

val Activity.appeal_coin_tv: TextView get() = find(R.id.appeal_coin_tv)
val Activity.appeal_point_tv: TextView get() = find(R.id.appeal_point_tv)
val Activity.coin_tv: TextView get() = find(R.id.coin_tv)
val Activity.iv_1: ImageView get() = find(R.id.iv_1)
val Activity.rv_content: CommonRecylerView get() = find(R.id.rv_content)
val Activity.rv_post_img: CommonRecylerView get() = find(R.id.rv_post_img)
val Activity.tv_appeal: TextView get() = find(R.id.tv_appeal)
val Activity.tv_connect_service: TextView get() = find(R.id.tv_connect_service)
val Activity.tv_guest: TextView get() = find(R.id.tv_guest)
val Activity.tv_post_address: TextView get() = find(R.id.tv_post_address)
val Activity.tv_post_address2: TextView get() = find(R.id.tv_post_address2)
val Activity.tv_post_num: TextView get() = find(R.id.tv_post_num)
val Activity.tv_post_num_copy: TextView get() = find(R.id.tv_post_num_copy)
val Activity.tv_post_time: TextView get() = find(R.id.tv_post_time)
val Activity.tv_post_ways: TextView get() = find(R.id.tv_post_ways)
/**
 * Declared as MdmTextView, so the view cached for tv_status must be that widget; a plain TextView
 * with this id fails the cast when read.
 */
val Activity.tv_status: MdmTextView get() = find(R.id.tv_status)
val Activity.tv_status_info: TextView get() = find(R.id.tv_status_info)
val Activity.tv_status_tips: TextView get() = find(R.id.tv_status_tips)
