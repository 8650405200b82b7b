// Replaces the accessors the Kotlin Android Extensions plugin generated for layout activity_appeal (used by AppealActivity.kt).
package kotlinx.android.synthetic.main.activity_appeal

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R

/**
 * Every property here repeats findViewById on each read, so code that touches a view many times
 * should keep it in a local.
 */
val Activity.appeal_coin_tv: TextView get() = findViewById(R.id.appeal_coin_tv)
val Activity.appeal_point_tv: TextView get() = findViewById(R.id.appeal_point_tv)
val Activity.coin_tv: TextView get() = findViewById(R.id.coin_tv)
val Activity.edt_input: EditText get() = findViewById(R.id.edt_input)
val Activity.ll_income: LinearLayout get() = findViewById(R.id.ll_income)
/**
 * tv_name here is a TextView. The my_qr_code package declares its own tv_name with a different
 * type, and the import decides which one applies.
 */
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.tv_nothing: TextView get() = findViewById(R.id.tv_nothing)
val Activity.tv_recycler_address: TextView get() = findViewById(R.id.tv_recycler_address)
val Activity.tv_status: TextView get() = findViewById(R.id.tv_status)
/**
 * Also declared in the address list package; both resolve R.id.tv_sure against whichever layout
 * the activity has set.
 */
val Activity.tv_sure: TextView get() = findViewById(R.id.tv_sure)
val Activity.tv_time: TextView get() = findViewById(R.id.tv_time)
val Activity.tv_weight: TextView get() = findViewById(R.id.tv_weight)
val Activity.tv_weight_num: TextView get() = findViewById(R.id.tv_weight_num)
/**
 * Typed as plain View, so only View members are available without a cast.
 */
val Activity.view_weight: View get() = findViewById(R.id.view_weight)
