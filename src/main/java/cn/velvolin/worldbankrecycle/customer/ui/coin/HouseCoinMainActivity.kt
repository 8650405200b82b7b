/*
 * Shows a house's available coin balance above two tabs: the house's delivery orders and its coin
 * change records. index and houseId are filled by ARouter's Autowired injection. houseId is passed
 * to both tab fragments and to the balance request. Balance data arrives on houseDetailData. The
 * withdraw screen is opened for result 1001, and a RESULT_OK return requests the balance again.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityHouseCoinMainBinding
import cn.velvolin.worldbankrecycle.customer.ui.order.PostOrderListFragment
import cn.velvolin.worldbankrecycle.customer.viewmodel.HouseViewModel
import com.torbebex.common.base.BaseActivity
import java.text.DecimalFormat

class HouseCoinMainActivity : BaseActivity() {
    private lateinit var binding: ActivityHouseCoinMainBinding

    //0-投递订单列表,1-余额变动记录
    @Autowired
    @JvmField
    var index = -1

    @Autowired
    @JvmField
    var houseId = ""

    private val houseViewModel by viewModels<HouseViewModel>()

    override var shouldImmerse = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHouseCoinMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        binding.coinMainBackIv.setOnClickListener { onBackPressed() }
        binding.coinMainWithdrawTv.setOnClickListener { toWithdraw() }

        binding.availableCoinsTipsTv.setOnClickListener {  }
        
        // The adapter creates each page's fragment in getItem and copies houseId into it at that
        // moment.
        binding.coinMainViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager){

            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    PostOrderListFragment().apply {
                        setHouse(true)
                        setHouseId(this@HouseCoinMainActivity.houseId)
                    }
                } else {
                    HouseCoinListFragment().apply {
                        houseId = this@HouseCoinMainActivity.houseId
                    }
                }
            }

            override fun getCount(): Int = 2
        }
        binding.coinMainTabView.setupWithViewPager(binding.coinMainViewPager)
        // The tab is switched without animation, and only when index is in range.
        if (index in 0..1) {
            binding.coinMainViewPager.setCurrentItem(index, false)
        }

        houseViewModel.houseDetailData.observe(this) {
            // A null availableAmount is shown as 0.00.
            refreshTotalAmount(it.availableAmount ?: 0.0)
        }

        refreshData()
    }

    private fun refreshData() {
        houseViewModel.getHouseDetail(houseId.toLong())
    }

    /**
     * 刷新资产显示
     */
    private fun refreshTotalAmount(data: Double) {
        // Thousands are grouped and two decimals are kept: 1234567.8 shows "1,234,567.80" and 0
        // shows "0.00".
        binding.coinMainAvailableAmountTv.text = DecimalFormat("###,##0.00").format(data)
    }

    /**
     * 提现
     */
    private fun toWithdraw() {
        // Request code 1001 is matched in onActivityResult to refresh the balance after a
        // withdrawal.
        ARouter.getInstance().build("/coin/HouseCoinWithdrawActivity")
            .withString("houseId", houseId)
            .navigation(this@HouseCoinMainActivity, 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the balance is reloaded here; the tab fragments keep their current lists.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            refreshData()
        }
    }

    override fun initLayout(): Int = 0

    override fun initData() {

    }
}
