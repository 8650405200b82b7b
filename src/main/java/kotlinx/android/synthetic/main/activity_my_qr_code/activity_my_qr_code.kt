// Replaces the accessors the Kotlin Android Extensions plugin generated for layout activity_my_qr_code (used by MyQRCodeActivity.kt).
package kotlinx.android.synthetic.main.activity_my_qr_code

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R
import com.torbebex.common.widgets.MdmTextView

/**
 * Each accessor runs findViewById against the activity's current content on every read.
 */
val Activity.iv_code: ImageView get() = findViewById(R.id.iv_code)
val Activity.ll_content: LinearLayout get() = findViewById(R.id.ll_content)
val Activity.ll_save: LinearLayout get() = findViewById(R.id.ll_save)
val Activity.ll_share: LinearLayout get() = findViewById(R.id.ll_share)
/**
 * Typed as MdmTextView, so callers get that class's members; the generic lookup casts the found
 * view to that type.
 */
val Activity.tv_name: MdmTextView get() = findViewById(R.id.tv_name)
val Activity.tv_name2: TextView get() = findViewById(R.id.tv_name2)
