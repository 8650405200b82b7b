/*
 * Shows one bound house: its community name, its address with the community name cut out, a
 * default-house icon and the available coin amount. It also offers three buttons that each open a
 * coin screen through ARouter, passing the householdId as text. The house bean lives in the
 * fragment arguments under "info", and the data property reads and writes it there. refreshUI
 * swaps that bean and redraws through setUI, but only once onCreateView has set up the binding.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import cn.velvolin.worldbankrecycle.customer.bean.BindHouseBean
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentMineHouseBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseFragment

class MineHouseSubFragment():BaseFragment(){
    /** The house travels in the arguments, so the system can recreate the page after rotation or process restore. */
    constructor(info:BindHouseBean) : this() {
        arguments = Bundle().apply { putParcelable("info", info) }
    }
    private lateinit var binding: FragmentMineHouseBinding
    /**
     * Reading data throws when the arguments or the "info" entry are missing. The fragment must
     * therefore be built through the BindHouseBean constructor before any UI code runs, and the
     * setter also requires existing arguments.
     */
    var data: BindHouseBean
        get() = arguments?.getParcelable("info")!!
        set(value) = requireArguments().putParcelable("info", value)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMineHouseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        setUI()
    }

    /**
     * Swaps the bean and redraws the views once they exist. The click listeners read data when
     * tapped, so they use the new house right away.
     */
    fun refreshUI(info:BindHouseBean){
        data = info
        if (::binding.isInitialized) {
            setUI()
        }
    }

    override fun initLayout() = 0

    override fun initData() = Unit

    override fun getData() = Unit


    /**
     * Safe to run repeatedly: each call replaces the three listeners and rewrites every text,
     * which is how refreshUI redraws.
     */
    override fun setUI(){
        binding.btnOrderSearch.setOnClickListener {
            ARouter.getInstance().build("/coin/HouseResourceCoinMainActivity")
                .withInt("index", 0)
                .withString("houseId", data.householdId.toString())
                .navigation()
        }

        binding.btnCoinList.setOnClickListener {
            ARouter.getInstance().build("/coin/HouseCoinWithDrawActivity")
                .withString("houseId", data.householdId.toString())
                .navigation()
        }
        binding.btnGetCoin.setOnClickListener {
            ARouter.getInstance().build("/coin/HouseCoinWithdrawActivity")
                .withString("houseId", data.householdId.toString())
                .navigation()
        }
        binding.tvName.text = data.communityName
        binding.tvAddress.text = data.householdAddress
        // The icon shows only when adminButton is exactly true. A null value hides it just like
        // false.
        binding.isDefaultHouseIv.isVisible = data.adminButton == true
        // The amount is shown through toString, with no formatting or unit change.
        binding.tvCoin.text = data.availableAmount.toString()

        //去除地址中的小区名
        if(data.communityName.isNullOrEmpty()){
            return
        }
        data.householdAddress?.let {
            if(it.isEmpty()){
                // This return leaves setUI itself, not just the let block. Because stripping is
                // the last step, the full address set above is kept.
                return
            }
            // Every occurrence of the name is removed. For example, community "Sunny Garden" and
            // address "Sunny Garden 3-201" give " 3-201", keeping the leading space.
            data.communityName?.let {name->
                binding.tvAddress.text = data.householdAddress!!.replace(name,"")
            }
        }

    }
}
