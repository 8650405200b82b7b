/*
 * Builds a two-tab pager of old order lists. initData creates OldPostOrderSubFragment(0) and (1),
 * attaches them to the Pager unless it already has an adapter, and builds a MagicIndicator tab
 * strip titled from mTitleDataList. Tab index i both labels and selects page i, so the title list
 * and the fragment list must keep the same order and length. ViewPagerHelper.bind then keeps the
 * indicator following the pager's scrolling. getData and setUI have no work here.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.finalteam.toolsfinal.adapter.FragmentAdapter
import cn.velvolin.worldbankrecycle.customer.R
import com.blankj.utilcode.util.ConvertUtils
import com.torbebex.common.base.BaseFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class OldPostOrderListFragment : BaseFragment() {

    /**
     * Index 0 is self-service recycling orders and index 1 is activity orders, matching the
     * sub-fragments built with 0 and 1.
     */
    private val mTitleDataList: List<String> = mutableListOf("自助回收订单", "活动订单")

    override fun getData() {

    }

    override fun setUI() {

    }

    override fun initLayout(): Int {
        return R.layout.fragment_old_post_order_list
    }

    override fun initData() {
        val mFragmentList = ArrayList<Fragment>()
        mFragmentList.add(OldPostOrderSubFragment(0))
        mFragmentList.add(OldPostOrderSubFragment(1))

        val fragmentAdapter = FragmentAdapter(childFragmentManager, mFragmentList)
        // A second call keeps the adapter and fragments already attached, and the list built above
        // is not attached.
        if (view?.findViewById<ViewPager>(R.id.Pager)?.adapter == null)
            view?.findViewById<ViewPager>(R.id.Pager)?.apply {
                adapter = fragmentAdapter
            }
        view?.findViewById<ViewPager>(R.id.Pager)?.setPageMargin(0)
        // A limit of 2 covers both pages, so switching tabs keeps each sub-fragment alive.
        view?.findViewById<ViewPager>(R.id.Pager)?.offscreenPageLimit = 2
        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode spreads the two titles evenly across the indicator's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                // Alpha 0x99 is 153 of 255, about 60% white for unselected titles; the view fades
                // between this and white as the pager scrolls.
                simplePagerTitleView.normalColor = Color.parseColor("#99ffffff")
                simplePagerTitleView.selectedColor = Color.WHITE
                simplePagerTitleView.paint.isFakeBoldText = true
                simplePagerTitleView.text = mTitleDataList[index]
                // Tapping a title jumps the pager to the page at the same index.
                simplePagerTitleView.setOnClickListener {
                    view?.findViewById<ViewPager>(R.id.Pager)?.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    lineWidth = ConvertUtils.dp2px(30F).toFloat()
                    roundRadius = ConvertUtils.dp2px(4F).toFloat()
                    setColors(Color.WHITE)
                    // MODE_EXACTLY draws the line at lineWidth, 30dp, whatever the title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                }
            }
        }
        view?.findViewById<MagicIndicator>(R.id.Indicator)?.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Centres the titles inside the container built when the navigator was attached.
        titleContainer.gravity = Gravity.CENTER
        titleContainer.dividerPadding = ConvertUtils.dp2px(110F)
        // Forwards the pager's scroll and selection events to the indicator so the underline
        // follows swipes.
        ViewPagerHelper.bind(view?.findViewById<MagicIndicator>(R.id.Indicator), view?.findViewById<ViewPager>(R.id.Pager))
    }
}
