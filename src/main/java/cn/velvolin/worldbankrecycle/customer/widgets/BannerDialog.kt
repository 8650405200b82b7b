/*
 * Shows a cancelable, centered popup that pages through banner items with a dot indicator, keeping
 * at most one popup in the companion's current field. The companion show replaces any earlier
 * popup, builds a new one and then fills its pager. The constructor inflates the layout and
 * already displays the dialog. dialogHide and dialogShow toggle that same instance, while dismissw
 * closes it and clears the reference.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.app.Dialog
import android.view.Gravity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.PopupBannerBean

import com.torbebex.common.widgets.ViewPagerFragmentAdapter
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class BannerDialog {
    private var dialog: Dialog? = null
    private var viewPager: ViewPager? = null
    private var dotsIndicator: DotsIndicator? = null

    companion object {
        /**
         * Calling dismissw first closes an earlier popup instead of stacking a second one.
         * initBanner runs after construction because the constructor is what sets the pager and
         * indicator fields.
         */
        fun show(context: FragmentActivity, list: List<PopupBannerBean>) {
            dismissw()
            current = BannerDialog(context, list)
            current?.show()
            current?.initBanner(context, list)
        }

        private var current: BannerDialog? = null

        fun dismissw() {
            if (current != null) current?.dismiss()
            current = null
        }

        /**
         * Uses hide rather than dismiss, so dialogShow can bring back the same popup with its
         * pages intact.
         */
        fun dialogHide() {
            if (current?.dialog?.isShowing == true) current?.dialog?.hide()
        }

        fun dialogShow() {
            current?.dialog?.show()
        }
    }

    /**
     * Builds one page fragment per bean in list order, so three beans give three pages and three
     * dots. The indicator is bound after the adapter is set so it reads the page count; an empty
     * list leaves a pager with no pages.
     */
    private fun initBanner(context: FragmentActivity, list: List<PopupBannerBean>) {
        val fragments = arrayListOf<Fragment>()
        for (item in list) {
            fragments.add(BannerDialogSubFragment(item))
        }
        val viewPagerFragmentAdapter = ViewPagerFragmentAdapter(
                context.supportFragmentManager, fragments
        )
        viewPager?.adapter = viewPagerFragmentAdapter
        viewPager?.adapter?.notifyDataSetChanged()
        dotsIndicator?.setViewPager(viewPager)
    }

    constructor(context: FragmentActivity, list: List<PopupBannerBean>) {
        var view = context.layoutInflater.inflate(R.layout.dialog_banner, null)
        view = view as ConstraintLayout

        dialog = Dialog(context, R.style.MyDialogStyleDimEnabled)
        dialog?.setContentView(view)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
        viewPager = view.findViewById(com.welretec.recyclecustomer.R.id.viewPager)
        dotsIndicator = view.findViewById(com.welretec.recyclecustomer.R.id.dot_account)

        // The close label goes through the companion dismissw, so current is cleared as well as
        // the dialog closed.
        view.findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismissw()
        }

        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
    }

    fun dismiss() {
        try {
            // A null dialog makes the !! throw, and the catch below absorbs that along with any
            // error from dismissing.
            if (dialog?.isShowing!!) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show() {
        dialog?.show()
    }
}
