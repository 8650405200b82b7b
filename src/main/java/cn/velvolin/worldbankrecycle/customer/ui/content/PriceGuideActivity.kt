/*
 * Hosts two pages in a ViewPager, a delivery guide and a category price list, with a tab row above
 * them. The shared state is indexPos: the page listener writes it, and the tab binder reads it to
 * style the selected tab. Tapping a tab only moves the pager. ARouter injection has to run first,
 * because the chosen page and chestId come from the launch intent.
 */
package cn.velvolin.worldbankrecycle.customer.ui.content

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cn.velvolin.worldbankrecycle.customer.R

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.widgets.CommonPagerAdapter
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.torbebex.common.widgets.base.viewpager.BaseViewPager

class PriceGuideActivity : BaseActivity() {
    /**
     * Index of the page and tab to show. It is set from the intent and kept current by
     * onPageSelected.
     */
    @Autowired
    @JvmField
    var indexPos = 0

    /**
     * Chest id passed on to CategoryPriceFragment.
     */
    @Autowired
    @JvmField
    var chestId: String? = ""

    override fun initLayout(): Int {
        return R.layout.activity_price_guide
    }

    override fun initData() {
        // Must run before the fragments are built, because chestId is handed to
        // CategoryPriceFragment by value at construction.
        ARouter.getInstance().inject(this)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener{ finish() }


        val fragment: ArrayList<BaseFragment> = ArrayList()
        fragment.add(PostGuideFragment())
        fragment.add(CategoryPriceFragment(chestId))
        // Titles line up with the fragment list by index: title 0 belongs to page 0 and title 1 to
        // page 1.
        val arrTitle = arrayListOf("投放指南", "品类价格")
        findViewById<ViewPager>(R.id.viewPager)
            .adapter = CommonPagerAdapter(supportFragmentManager, fragment)
        findViewById<CommonRecylerView>(R.id.rv_tab)
            .initUI(0, object : CommonRecylerView.Convert(R.layout.item_tab_one) {
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    val tvTitle = holder?.getView<TextView>(R.id.tv_title)
                    val viewLine = holder?.getView<View>(R.id.view_line)
                    tvTitle?.text = bean?.toString()
                    // The selected tab is drawn at 18dip with its underline visible. The other
                    // tabs use 14dip with an INVISIBLE underline, which keeps the row height
                    // stable.
                    tvTitle?.isSelected = holder != null && indexPos == holder.adapterPosition
                    tvTitle?.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        (if (holder != null && indexPos == holder.adapterPosition) 18 else 14).toFloat()
                    )
                    viewLine?.visibility =
                        if (holder != null && indexPos == holder.adapterPosition) View.VISIBLE else View.INVISIBLE
                }

                // Changes only the page. The tab highlight follows through onPageSelected.
                override fun onItemClick(view: View?, bean: Any?, position: Int) {
                    findViewById<ViewPager>(R.id.viewPager).currentItem = position
                }
            })
        findViewById<ViewPager>(R.id.viewPager)
            .addOnPageChangeListener(object : BaseViewPager.SimplePageListener() {
                // Example: swiping to page 1 sets indexPos to 1, and the rebind then enlarges and
                // underlines tab 1.
                override fun onPageSelected(position: Int) {
                    indexPos = position
                    val adapter = findViewById<CommonRecylerView>(R.id.rv_tab).adapter
                    adapter?.notifyDataSetChanged()
                }
            })
        // Tabs are bound here after both listeners are in place, and each bind reads indexPos
        // directly.
        findViewById<CommonRecylerView>(R.id.rv_tab).update(arrTitle)
        // Opens on the page the intent asked for. The initial highlight comes from the binder
        // reading indexPos, so it is correct even when no page change fires.
        findViewById<ViewPager>(R.id.viewPager).currentItem = indexPos
    }
}
