/*
 * Centered, cancelable dialog, 295dp wide, that shows exchange rules and closes from its close
 * text. It ends the fourth rule with a colored customer service phone number. Tapping that number
 * opens the dialer with it filled in, using a fallback number when AppConfig has no phone.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentExchangeRulesBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment

import com.torbebex.common.utils.XxmScreenUtils
import com.torbebex.common.widgets.text.SpannableStringHelper

class ExchangeRulesFragment : BaseDialogFragment<FragmentExchangeRulesBinding>() {
    /**
     * Never reassigned, so getLayoutId always returns 0; useViewBinding returns true and
     * getViewBinding inflates the layout.
     */
    private var layoutId = 0

    override fun getLayoutId(): Int = layoutId

    override fun getViewBinding(layoutInflater: LayoutInflater): FragmentExchangeRulesBinding {
        return FragmentExchangeRulesBinding.inflate(layoutInflater)
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int {
        // Converts 295dp to pixels for the device density.
        return XxmScreenUtils.dip2px(requireContext(), 295F)
    }

    override fun canCancel(): Boolean = true

    override fun useViewBinding(): Boolean = true

    override fun initView(binding: FragmentExchangeRulesBinding) {
        super.initView(binding)
        binding.exchangeRulesCloseTv.setOnClickListener {
            dismiss()
        }
        // Needed for the ClickableSpan appended below to react to taps; without it the number is
        // only colored text.
        binding.exchangeRules4Tv.movementMethod = LinkMovementMethod.getInstance()
        // Appends a tappable, colored phone number after the existing rule text. When
        // AppConfig.getServicePhone() is null, the fallback text is shown instead.
        binding.exchangeRules4Tv.append(
            SpannableStringHelper.getClickableSpan(
                AppConfig.getServicePhone() ?: " 400-000-0000",
                Color.rgb(39, 136, 255),
                0f
            ) {
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                // ACTION_DIAL only fills in the dialer and places no call; unlike the displayed
                // text, this fallback has no leading space.
                intent.data = Uri.parse("tel:${AppConfig.getServicePhone() ?: "400-000-0000"}")
                startActivity(intent)
            }
        )
    }

}
