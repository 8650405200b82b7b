/*
 * Hosts the order list as a view pager with one or two pages, depending on AppConfig.isDbsAuth().
 * Page 0 is always PostOrderListFragment. The second page, OldPostOrderListFragment, exists only
 * when that check is true, and the tab strip is hidden whenever there is a single page.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityOrderListBinding

import com.torbebex.common.base.BaseActivity

class OrderListActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderListBinding

    override fun initLayout(): Int {
        return R.layout.activity_order_list
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.mainViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Any position other than 0 maps to the old order list, which can only be
                // requested when getCount returns 2.
                return if (position == 0) {
                    PostOrderListFragment()
                } else {
                    OldPostOrderListFragment()
                }
            }

            override fun getCount(): Int {
                return if (AppConfig.isDbsAuth()) 2 else 1
            }
        }

        binding.mainTabView.visibility = if (AppConfig.isDbsAuth().not()) View.GONE else View.VISIBLE
        binding.mainTabView.setupWithViewPager(binding.mainViewPager)
    }
}
