/*
 * Lets the user edit a name passed in through ARouter and hands the edited text back to the
 * caller. initData injects first so that the autowired name is set before it fills the field.
 * Tapping the title bar's right text returns the field's text under the "name" extra with
 * RESULT_OK.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import cn.velvolin.worldbankrecycle.customer.R
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.widgets.TopTitleView

class EditNameActivity : BaseActivity() {
    @Autowired
    @JvmField
    var name: String? = ""

    override fun initLayout(): Int = R.layout.activity_edit_name

    override fun initData() {
        // Must run before name is read; otherwise the field shows the empty default.
        ARouter.getInstance().inject(this)
        findViewById<EditText>(R.id.tv_name).setText(name ?: "")
        findViewById<TopTitleView>(R.id.top_view).tvRight.text = "保存"
        findViewById<TopTitleView>(R.id.top_view).tvRight.setOnClickListener {
            val intent = Intent()
            intent.putExtra("name",findViewById<EditText>(R.id.tv_name).text?.toString()?:"" )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
    companion object{
        val RQ_CODE_NAME = 100
    }
}
