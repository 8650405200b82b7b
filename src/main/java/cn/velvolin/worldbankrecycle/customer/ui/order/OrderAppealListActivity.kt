/*
 * Holds two appeal-list pages in a ViewPager under a two-column tab strip, linked through
 * indexPos. indexPos is filled from the route extras and picks the starting page. A tab click
 * moves the pager, and each page change writes the new position back into indexPos and redraws the
 * tabs so the selected one is larger and underlined.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order

import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.velvolin.worldbankrecycle.customer.R

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.widgets.CommonPagerAdapter
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.torbebex.common.widgets.base.viewpager.BaseViewPager

@Route(path = "/app/OrderAppealListActivity")
class OrderAppealListActivity : BaseActivity() {
    @JvmField
    @Autowired
    var indexPos: Int = 0
    override fun initData() {
        // This must run before indexPos is read; it copies the "indexPos" extra and keeps 0 when
        // the extra is absent.
        ARouter.getInstance().inject(this)
        // Pager positions 0 and 1 hold the fragments made with 1 and 2, in the same order as the
        // tab labels.
        val list =
            arrayListOf<BaseFragment>(
                OrderAppealListFragment.newInstance(1),
                OrderAppealListFragment.newInstance(2))

        val mCommonPagerAdapter = CommonPagerAdapter(supportFragmentManager, list)
        findView<ViewPager>(R.id.viewPager).adapter = mCommonPagerAdapter
        findView<CommonRecylerView>(R.id.rv_tab).initUI(
            object : CommonRecylerView.Convert(R.layout.item_tab_appeal, GridLayoutManager::class.java, 2) {
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    val view = holder?.getView<TextView>(R.id.tv_title)
                    val viewLine = holder?.getView<View>(R.id.view_line)
                    view?.text = bean?.toString()
                    // The tab whose position equals indexPos is drawn at 18dip with its line
                    // visible, and every other tab at 14dip with its line invisible.
                    view?.isSelected = (indexPos == holder?.adapterPosition)
                    val getSelect = indexPos == holder?.adapterPosition
                    view?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (getSelect) 18f else 14f)
                    viewLine?.visibility = if (getSelect) View.VISIBLE else View.INVISIBLE
                }

                // A click only moves the pager; indexPos and the tab redraw follow from the page
                // listener.
                override fun onItemClick(view: View?, bean: Any?, position: Int) {
                    findView<ViewPager>(R.id.viewPager).currentItem = position
                }
            })
        findView<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : BaseViewPager.SimplePageListener() {
            override fun onPageSelected(position: Int) {
                indexPos = position
                findView<CommonRecylerView>(R.id.rv_tab).adapter?.notifyDataSetChanged()
            }
        })


        // Tabs get their labels after the listener is attached, then the pager jumps to the
        // injected starting page.
        findView<CommonRecylerView>(R.id.rv_tab).update(arrayListOf("处理中", "申诉记录"))
        findView<ViewPager>(R.id.viewPager).currentItem = indexPos
    }

    override fun initLayout(): Int {
        return R.layout.activity_order_appeal_list
    }
}
