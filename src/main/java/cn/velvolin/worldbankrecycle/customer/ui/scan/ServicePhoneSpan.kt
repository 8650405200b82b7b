/*
 * Makes a phone number in dialog text clickable; a tap opens the dialer with the number filled in.
 */
package cn.velvolin.worldbankrecycle.customer.ui.scan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The service phone inside a dialog text: a tap opens the dialer with the number.
 */
class ServicePhoneSpan(private val phone: String, private val activity: Activity) : ClickableSpan() {

    override fun onClick(widget: View) {
        // ACTION_DIAL only fills the dialer and the user still places the call, so no call
        // permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        activity.startActivity(intent)
    }

    /**
     * Leaving this empty skips ClickableSpan's default link colour and underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        // Colour and underline come from the spans set next to this one.
    }
}
