// Replaces the accessors the Kotlin Android Extensions plugin generated for layout activity_logout (used by LogoutActivity.kt).
package kotlinx.android.synthetic.main.activity_logout

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R

/**
 * Each accessor repeats findViewById on every read, against whatever content view the activity
 * currently has.
 */
val Activity.et_verifty: EditText get() = findViewById(R.id.et_verifty)
val Activity.tv_Sendcode: TextView get() = findViewById(R.id.tv_Sendcode)
val Activity.tv_coutdown: TextView get() = findViewById(R.id.tv_coutdown)
