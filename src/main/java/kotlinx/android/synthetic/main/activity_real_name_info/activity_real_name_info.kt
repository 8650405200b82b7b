// Replaces the accessors the Kotlin Android Extensions plugin generated for layout activity_real_name_info (used by RealNameInfoActivity.kt).
package kotlinx.android.synthetic.main.activity_real_name_info

import android.app.Activity
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R

/**
 * Each read searches the activity's views again, with no caching, so after setContentView it finds
 * the new layout's views.
 */
val Activity.btnConfirm: TextView get() = findViewById(R.id.btnConfirm)
val Activity.tv_Id: TextView get() = findViewById(R.id.tv_Id)
val Activity.tv_Name: TextView get() = findViewById(R.id.tv_Name)
