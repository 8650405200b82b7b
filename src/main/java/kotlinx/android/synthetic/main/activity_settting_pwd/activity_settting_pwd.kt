// Replaces the accessors the Kotlin Android Extensions plugin generated for layout activity_settting_pwd (used by SetttingPwdActivity.kt).
package kotlinx.android.synthetic.main.activity_settting_pwd

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import cn.velvolin.worldbankrecycle.customer.R
import com.torbebex.common.widgets.TopTitleView

/**
 * Nothing is cached, so each read searches the tree again; the Button, EditText and LinearLayout
 * types are checked only by the cast on each read.
 */
val Activity.btnCancel: Button get() = findViewById(R.id.btnCancel)
val Activity.btnVerification: Button get() = findViewById(R.id.btnVerification)
val Activity.btn_submit: Button get() = findViewById(R.id.btn_submit)
val Activity.etFirstPwd: EditText get() = findViewById(R.id.etFirstPwd)
val Activity.etOldpwd: EditText get() = findViewById(R.id.etOldpwd)
val Activity.etSecondPwd: EditText get() = findViewById(R.id.etSecondPwd)
val Activity.llSettingpwd: LinearLayout get() = findViewById(R.id.llSettingpwd)
val Activity.llverification: LinearLayout get() = findViewById(R.id.llverification)
/**
 * top_view must be the library's TopTitleView or a subclass, or reading it throws
 * ClassCastException.
 */
val Activity.top_view: TopTitleView get() = findViewById(R.id.top_view)
