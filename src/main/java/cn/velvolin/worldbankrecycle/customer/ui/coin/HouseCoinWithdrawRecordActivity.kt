/*
 * Shows the coin withdrawal records of one house. It inflates its own view-binding layout and
 * places a CoinWithdrawRecordFragment in the R.id.fragment container, set up with this screen's
 * houseId and the house flag. The houseId field is filled from the "houseId" Intent extra by the
 * matching ARouter injector, and it holds an empty string until then.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityHouseCoinWithdrawRecordBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.torbebex.common.base.BaseActivity

class HouseCoinWithdrawRecordActivity : BaseActivity() {
    private lateinit var binding:ActivityHouseCoinWithdrawRecordBinding

    @JvmField
    @Autowired
    var houseId = ""

    override fun initData() = Unit

    override var shouldImmerse = true

    /**
     * The layout is set from the binding in onCreate, so no layout resource id is supplied here.
     */
    override fun initLayout() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHouseCoinWithdrawRecordBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        init()
    }

    private fun init(){
        val fragment = CoinWithdrawRecordFragment().apply {
            setHouseId(this@HouseCoinWithdrawRecordActivity.houseId)
            setHouse(true)
        }
        binding.coinWithdrawBackIv.setOnClickListener {
            onBackPressed()
        }
        // replace, unlike add, leaves only this fragment in the container even if an earlier one
        // is already there, for example one restored by the system after recreation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment,fragment,null)
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            refreshData()
        }
    }

    private fun refreshData() {

    }
}
