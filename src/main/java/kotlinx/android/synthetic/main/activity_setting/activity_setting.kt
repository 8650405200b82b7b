// Replaces the accessors the Kotlin Android Extensions plugin generated for layout activity_setting (used by SettingActivity.kt).
package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R

/**
 * These accessors search the activity's tree on every read, with nothing cached; code that touches
 * a view often should keep it in a local. Each result is cast to TextView where it is read.
 */
val Activity.tv_about_us: TextView get() = findViewById(R.id.tv_about_us)
val Activity.tv_feedback: TextView get() = findViewById(R.id.tv_feedback)
val Activity.tv_file: TextView get() = findViewById(R.id.tv_file)
val Activity.tv_file_info: TextView get() = findViewById(R.id.tv_file_info)
val Activity.tv_logout: TextView get() = findViewById(R.id.tv_logout)
val Activity.tv_privacy: TextView get() = findViewById(R.id.tv_privacy)
val Activity.tv_security: TextView get() = findViewById(R.id.tv_security)
val Activity.tv_version: TextView get() = findViewById(R.id.tv_version)
val Activity.tv_version_info: TextView get() = findViewById(R.id.tv_version_info)
