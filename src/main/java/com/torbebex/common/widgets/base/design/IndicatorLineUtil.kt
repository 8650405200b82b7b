/*
 * Resizes the tab views inside a Material TabLayout so that each tab has a chosen width and
 * matching side margins, which in turn sets how wide the tab indicator line appears. Both
 * functions use reflection to read TabLayout's private slidingTabIndicator LinearLayout. They then
 * loop over its child tab views, clear their padding and assign a width and left and right
 * margins. When the layout's measured width is known, the space left over is split evenly on both
 * sides of each tab. setIndicator runs at once and needs an already measured layout, while
 * setIndicatorWidth posts its work to run later and can size tabs from their text.
 */
package com.torbebex.common.widgets.base.design

import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.torbebex.common.utils.UIHelper
import com.google.android.material.tabs.TabLayout

object IndicatorLineUtil {
    @Deprecated("")
    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    fun setIndicator(tabs: TabLayout, widthDip: Int, leftDip: Int, rightDip: Int) {
        val tabsClass = tabs.javaClass
        // A missing field name here is not caught and propagates to the caller, as the @Throws
        // annotation declares.
        val slidingTabIndicatorFiled = tabsClass.getDeclaredField("slidingTabIndicator")
        slidingTabIndicatorFiled.isAccessible = true
        var mTabStrip = slidingTabIndicatorFiled[tabs] as LinearLayout
        try {
            // Looks up "textView" on TabLayout itself; if it is absent, the exception is caught
            // and printed, and mTabStrip keeps the sliding indicator container.
            val textViewFiled = tabsClass.getDeclaredField("textView")
            textViewFiled.isAccessible = true
            val o = textViewFiled[tabs]
            mTabStrip = o as LinearLayout
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // measuredWidth is 0 before the first measure pass, which turns off the dynamic alignment
        // below.
        val width = tabs.measuredWidth
        var indicatorWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDip.toFloat(), Resources.getSystem().displayMetrics).toInt()
        var lPadding =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip.toFloat(), Resources.getSystem().displayMetrics).toInt()
        var rPadding =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip.toFloat(), Resources.getSystem().displayMetrics).toInt()

        //动态对齐
        if (indicatorWidth > 0 && width > 0 && tabs.tabCount > 0) {
            // Example: width 1080, indicatorWidth 90 and 3 tabs give (1080-270)/6 = 135 px per
            // side. If the tabs overflow, dPadding is 0 or less and the dip margins stay.
            val dPadding = (width - indicatorWidth * tabs.tabCount) / (tabs.tabCount * 2)
            if (dPadding > 0) {
                lPadding = dPadding
                rPadding = lPadding
            }
        }
        val count = mTabStrip.childCount
        if (count > 0) {
            var i = 0
            while (i < count) {
                val child = mTabStrip.getChildAt(i)
                child.setPadding(0, 0, 0, 0)
                // A weight of 1 lets each tab also take a share of any space the strip still has
                // after widths and margins.
                var layoutParams = LinearLayout.LayoutParams(indicatorWidth, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                layoutParams.leftMargin = lPadding
                layoutParams.rightMargin = rPadding

                child.layoutParams = layoutParams
                child.invalidate()
                i++
            }
        }
    }


    /**
     * 设置下滑线宽度
     * widthDip > 0 时为下滑线的宽度
     * widthDip <= 0 时按textview 获取到的width
     * 剩余空间平分为左右边距
     * @param widthDip
     * @param marginDip
     */
    fun setIndicatorWidth(tabLayout: TabLayout, widthDip: Int, marginDip: Int) {
        // Posting to the view's queue defers the work, so widths set by a layout pass that runs
        // first can be read.
        tabLayout.post {
            try {
                //TabLayout中有一个名字为slidingTabIndicator的字段，它里面存储着所有TabView，因此我们只要获取到这个字段的Field对象，然后获取到它的内容就可以设置指示器宽度了
                val tabLayoutClass: Class<*> = tabLayout.javaClass
                val tabStrip = tabLayoutClass
                        .getDeclaredField("slidingTabIndicator")
                tabStrip.isAccessible = true
                //拿到Tab容器（slidingTabIndicator）
                val llTab = tabStrip[tabLayout] as LinearLayout
                //设置Tab的长度
                val childCount = llTab.childCount
                if (childCount > 0) {
                    var i = 0
                    while (i < childCount) {
                        val child = llTab.getChildAt(i)
                        //拿到TabView的textView字段
                        val textViewFiled = child.javaClass.getDeclaredField("textView")
                        textViewFiled.isAccessible = true
                        val textView = textViewFiled[child] as TextView
                        child.setPadding(0, 0, 0, 0)
                        var indicatorPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDip.toFloat(), Resources.getSystem().displayMetrics).toInt()
                        var width = textView.width

                        if(widthDip > 0) {
                            // A positive widthDip replaces the text width.
                            width = UIHelper.dp2px(widthDip).toInt()
                        }
                        //宽度未知时按文字测量
                        if (width == 0) {
                            // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth becomes the
                            // text's natural width.
                            textView.measure(0, 0)
                            width = textView.measuredWidth
                        }
                        val layoutWidth = tabLayout.measuredWidth
                        if (width > 0 && layoutWidth > 0 && tabLayout.tabCount > 0) {
                            // This is the same split as in setIndicator, but it is computed from
                            // each tab's own width, so tabs with different text widths get
                            // different margins. Example: 1000 px layout, 100 px width and 4 tabs
                            // give 75 px per side.
                            val dPadding = (layoutWidth - width * tabLayout.tabCount) / (tabLayout.tabCount * 2)
                            if (dPadding > 0) {
                                indicatorPadding = dPadding
                            }
                        }
                        // The existing params are reused, so any weight already on them is kept;
                        // the cast requires LinearLayout.LayoutParams.
                        val params = child.layoutParams as LinearLayout.LayoutParams
                        params.width = width
                        params.leftMargin = indicatorPadding
                        params.rightMargin = indicatorPadding
                        child.layoutParams = params
                        child.invalidate()
                        i++
                    }
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }
}
