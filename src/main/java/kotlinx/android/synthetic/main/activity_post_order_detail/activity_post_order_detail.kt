// Replaces the accessors the Kotlin Android Extensions plugin generated for layout activity_post_order_detail (used by PostOrderDetailActivity.kt).
package kotlinx.android.synthetic.main.activity_post_order_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R
import com.torbebex.common.widgets.MdmTextView
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView

val Activity.appeal_coin_tv: TextView get() = findViewById(R.id.appeal_coin_tv)
val Activity.appeal_point_tv: TextView get() = findViewById(R.id.appeal_point_tv)
val Activity.coin_tv: TextView get() = findViewById(R.id.coin_tv)
val Activity.iv_1: ImageView get() = findViewById(R.id.iv_1)
val Activity.rv_content: CommonRecylerView get() = findViewById(R.id.rv_content)
val Activity.rv_post_img: CommonRecylerView get() = findViewById(R.id.rv_post_img)
val Activity.tv_appeal: TextView get() = findViewById(R.id.tv_appeal)
val Activity.tv_connect_service: TextView get() = findViewById(R.id.tv_connect_service)
val Activity.tv_guest: TextView get() = findViewById(R.id.tv_guest)
val Activity.tv_post_address: TextView get() = findViewById(R.id.tv_post_address)
val Activity.tv_post_address2: TextView get() = findViewById(R.id.tv_post_address2)
val Activity.tv_post_num: TextView get() = findViewById(R.id.tv_post_num)
val Activity.tv_post_num_copy: TextView get() = findViewById(R.id.tv_post_num_copy)
val Activity.tv_post_time: TextView get() = findViewById(R.id.tv_post_time)
val Activity.tv_post_ways: TextView get() = findViewById(R.id.tv_post_ways)
val Activity.tv_status: MdmTextView get() = findViewById(R.id.tv_status)
val Activity.tv_status_info: TextView get() = findViewById(R.id.tv_status_info)
val Activity.tv_status_tips: TextView get() = findViewById(R.id.tv_status_tips)
