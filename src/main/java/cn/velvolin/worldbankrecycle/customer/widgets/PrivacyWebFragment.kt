/*
 * A fragment that stores a url and a title as arguments and inflates the webview layout; its other
 * hooks are empty. When it is destroyed, it brings back the hidden privacy dialog unless
 * needShowPrivacy in the default MMKV store is false.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.os.Bundle
import android.view.View

import cn.velvolin.worldbankrecycle.customer.R

import com.torbebex.common.base.BaseFragment
import com.tencent.mmkv.MMKV

/**
 * 联合App交互WEB
 */
class PrivacyWebFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Arguments go under the "title" and "url" keys, and null values are allowed.
         */
        fun newInstance(url: String?, title: String?): PrivacyWebFragment {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", url)
            val fragment = PrivacyWebFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initLayout() = R.layout.activity_webview

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUI() {
    }

    override fun getData() {
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroy() {
        super.onDestroy()

        // A missing flag counts as true, and a null store fails the == true check.
        if (MMKV.defaultMMKV()?.getBoolean("needShowPrivacy", true) == true) {
            PrivacyDialog.dialogShow()
        }
    }
}
