/*
 * Shows a screen built through view binding, where the only wired action is a back icon that
 * closes it; onCreate sets the content view, then attaches that listener.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.os.Bundle
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityResourceCoinAllocationDetailBinding
import cn.velvolin.worldbankrecycle.customer.viewmodel.ResourceCoinViewModel
import com.torbebex.common.base.BaseActivity

class ResourceCoinAllocationDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityResourceCoinAllocationDetailBinding
    private val viewModel: ResourceCoinViewModel by viewModels()

    /**
     * The layout comes from the binding inflated in onCreate rather than from this value.
     */
    override fun initLayout(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResourceCoinAllocationDetailBinding.inflate(layoutInflater).run {
            setContentView(root)
            this
        }
        // This must follow the binding assignment, since init reads the lateinit binding.
        init()
    }

    private fun init() {
        binding.allocationDetailBackIv.setOnClickListener {
            this.onBackPressed()
        }
    }

    override fun initData() {
    }

    override var shouldImmerse: Boolean = true
}
