/*
 * Shows the resource coin allocation screen. It has a back icon, a text that opens the allocation
 * detail route, and a refresh layout wrapped around a CommonRecylerView whose rows use
 * item_coin_allocation. The refresh layout is configured with this activity. Page tracking runs
 * through the base class: onRefresh resets to page 1, and onLoadMore moves one page forward from
 * the current page.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.os.Bundle
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityResourceCoinAllocatingBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import cn.velvolin.worldbankrecycle.customer.R

class ResourceCoinAllocatingActivity : BaseActivity() {
    private lateinit var binding:ActivityResourceCoinAllocatingBinding
    override var shouldImmerse = true

    override fun initData() = Unit

    override fun initLayout() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResourceCoinAllocatingBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        init()
    }

    private fun init(){
        binding.coinAllocationBackIv.setOnClickListener {
            onBackPressed()
        }
        binding.coinAllocationTv.setOnClickListener {
            toAllocationDetail()
        }

        binding.coinAllocationRefreshLayout.initConfig(this@ResourceCoinAllocatingActivity)
        binding.coinAllocationRv.initUI(object : CommonRecylerView.Convert(R.layout.item_coin_allocation){
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {

            }
        })
    }

    private fun toAllocationDetail(){
        // Opens the detail screen by route alone, with no extras.
        ARouter.getInstance().build("/coin/ResourceCoinAllocationDetailActivity").navigation()
    }

    override fun onRefresh() {
        super.onRefresh()
        // A refresh always starts again from page 1, whatever page was loaded before.
        setPage(1)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Advances from the current page, so page 3 becomes 4.
        setPage(getPage() + 1)
    }

    private fun refreshData(){
        binding.coinAllocationRv.update(null)
        endRefresh()
    }

    private fun endRefresh(){
        binding.coinAllocationRefreshLayout.stopRefresh()
    }

}
