/*
 * Shows one summary card for either a single household or all of the user's resources, with the
 * name, a coin amount and a weight that can be masked, plus tap targets that route through
 * ARouter. The mode comes from isDefault, which is fixed at construction as "a listener was
 * given". It picks every route and decides whether the status label shows. onViewCreated calls
 * init, which runs setUI once to wire all handlers; updateHideUI paints the values then and again
 * on each eye toggle. info and the flags are read from arguments on every access, so the secondary
 * constructor must have filled them.
 */
package cn.velvolin.worldbankrecycle.customer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.MainHouseBean
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentMainHouseSubBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.utils.AppUtil
import com.torbebex.common.widgets.dialog.DialogControl

class MainHouseSubFragment() : BaseFragment() {

    /**
     * The page's data and mode travel in the arguments, so the system can recreate it after
     * rotation or process restore. The listener can't, so a recreated page has none.
     */
    constructor(
        info: MainHouseBean,
        showMore: Boolean = false,    // 是否显示【更多】入口
        listener: View.OnClickListener? = null
    ) : this() {
        arguments = Bundle().apply {
            putParcelable("info", info)
            putBoolean("showMore", showMore)
            putBoolean("isDefault", listener != null)
        }
        this.listener = listener
    }
    /**
     * Read fresh from arguments on each access; the !! makes it throw when the page was built
     * without the secondary constructor's bundle.
     */
    val info: MainHouseBean get() = arguments?.getParcelable("info")!!
    /**
     * With no arguments this falls back to false, so the more entry stays hidden.
     */
    val showMore: Boolean get() = arguments?.getBoolean("showMore") ?: false
    var listener: View.OnClickListener? = null

    private lateinit var binding: FragmentMainHouseSubBinding

    /**
     * Kept only in this field and not in arguments, so a recreated page starts unmasked.
     */
    var isHide = false     // 是否隐藏金额与重量
    /**
     * Stored as "listener != null" at construction, so the mode survives recreation even though
     * the listener does not.
     */
    val isDefault get() = arguments?.getBoolean("isDefault") ?: false     // false: 全部资源    true：家庭名下

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        //将当前Fragment对象，绑定到xml布局文件上
        binding = FragmentMainHouseSubBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        setUI()
    }

    override fun setUI() {
        // Login is checked when clMore is tapped, not when the page is set up, so logging in later
        // changes the target without rebuilding the page.
        binding.clMore.isVisible = showMore
        binding.clMore.setOnClickListener {
            // 未登录时跳转登录页
            val path = if(AppConfig.isLogin())
                "/house/HouseMainActivity"
            else
                "/app/ELoginActivity"
            ARouter.getInstance().build(path)
                .navigation()
        }


        // 订单跳转的页面
        fun onClickOrder() {
            if(isDefault)
                ARouter.getInstance().build("/coin/HouseResourceCoinMainActivity")
                    .withInt("index",0)
                    .withString("houseId",info.householdId.toString())
                    .navigation()
            else
                ARouter.getInstance().build("/app/OrderListActivity")
                    .navigation()
        }

        binding.tvOrderTitle.setOnClickListener { onClickOrder() }
        binding.tvOrder.setOnClickListener { onClickOrder() }

        // 资源币跳转的页面
        fun onClickCoin() {
            if(isDefault)
                ARouter.getInstance().build("/coin/HouseResourceCoinMainActivity")
                    .withInt("index",1)
                    .withString("houseId",info.householdId.toString())
                    .navigation()
            else
                ARouter.getInstance().build("/coin/ResourceCoinMainActivity")
                    .navigation()
        }

        binding.tvCoinTitle.setOnClickListener { onClickCoin() }
        binding.tvCoin.setOnClickListener { onClickCoin() }


        binding.btnWithdraw.setOnClickListener {
            if(isDefault)
                ARouter.getInstance().build("/coin/HouseCoinWithdrawActivity")
                    .withString("houseId",info.householdId.toString())
                    .navigation()
            else
                if(AppUtil.isRunningInISuladContainer()) {
                    DialogControl(requireContext()).commonCenterOneBtn("提示", "请您打开微信小程序「示例应用」，\n在小程序内进行提现操作。", "确定")
                }
                else{
                    ARouter.getInstance().build("/coin/ResourceCoinWithdrawActivity")
                        .navigation()
                }
        }


        binding.tvName.text = info.name
        binding.tvStatus.isVisible = isDefault    // 家庭名下才显示

        // Paints the values once before the toggle is wired, so the first frame already matches
        // isHide.
        updateHideUI()
        binding.ivEye.setOnClickListener {
            isHide = !isHide
            updateHideUI()
        }

        binding.tvStatus.setOnClickListener{
            // Forwards the tapped view; when listener is null, as on a recreated page, the tap
            // does nothing.
            listener?.onClick(it)
        }

        binding.btnWithdraw.text = if(isDefault) "去提币" else "去提现"
    }

    /**
     * Every value is derived from isHide alone. For example, isHide true shows the eye-off icon,
     * the label 显示, and "****" in both the coin and weight views. Needs binding, so call it only
     * after onCreateView.
     */
    fun updateHideUI(){
        binding.ivEye.setImageResource(if(isHide) R.drawable.ic_eye_off else R.drawable.ic_eye_on)
        binding.root.findViewById<TextView>(R.id.tv_eye).text = if(isHide) "显示" else "隐藏"
        binding.tvCoin.text = if(isHide) "****" else "${info.availableAmount}"
        binding.tvOrder.text = if(isHide) "****" else "${info.countWeight}"
    }

    /**
     * Returns 0 because the view comes from view binding in onCreateView, not from a layout id.
     */
    override fun initLayout(): Int {
        return 0
    }

    /**
     * Nothing is loaded here; all content comes from info in arguments.
     */
    override fun getData() {

    }

    override fun initData() {
        return
    }

}
