/*
 * Shows one household's room number, manager phone and address, and lets the user join it as a
 * member, optionally marking it as the default household. The `detail` and `cardNo` fields are
 * read from outside, and `cardKey` is read through its setter. The view is inflated in `onCreate`,
 * then `init` fills it and wires the clicks and the view model observers. The bind button sends
 * the household id, the default flag and both card values to `HouseViewModel.addHousehold`. A
 * success value closes the screen, while an error only shows a toast and keeps it open.
 */
package cn.velvolin.worldbankrecycle.customer.ui.house

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.HouseDetailBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityAddHouseBinding
import cn.velvolin.worldbankrecycle.customer.viewmodel.HouseViewModel
import com.torbebex.common.base.BaseActivity

class AddHouseActivity : BaseActivity() {

    private val viewModel by viewModels<HouseViewModel>()
    private lateinit var binding: ActivityAddHouseBinding
    override var shouldImmerse: Boolean = true

    /**
     * Household being joined; when null, the text views keep their layout text, `setDefault` stays
     * true and id 0L is sent.
     */
    @JvmField
    var detail: HouseDetailBean? = null

    @JvmField
    var cardNo: String? = null

    /**
     * Reached only through `getCardKey`/`setCardKey`, and passed unchanged to `addHousehold`.
     */
    private var cardKey: String? = null

    fun getCardKey(): String? {
        return cardKey
    }

    fun setCardKey(cardKey: String?) {
        this.cardKey = cardKey
    }

    /**
     * Returns 0 because the content view comes from view binding in `onCreate` instead of a layout
     * id here.
     */
    override fun initLayout() = 0

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAddHouseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before `init()`, which reads this lateinit field; calling `init` first
        // would throw `UninitializedPropertyAccessException`.
        this.binding = binding
        init()
    }

    /**
     * Default flag sent on bind; starts true, is overridden by `detail.button` and is flipped by
     * each icon tap.
     */
    private var setDefault = true

    private fun init() {
        val binding = this.binding
        detail?.let {
            binding.addHouseNumberTv.text = it.roomNo
            binding.addHouseManagerTv.text = it.customerPhone
            binding.addHouseAddressTv.text = it.householdAddress
            // A null `button` counts as true, for example `button = null` shows the blue open
            // icon.
            setDefault = it.button ?: true
            binding.setMainHouseIv.setImageResource(if (setDefault) R.drawable.ic_open_blue else R.drawable.ic_close_grey)
        }

        binding.addHouseBackIv.setOnClickListener {
            onBackPressed()
        }
        binding.setMainHouseIv.setOnClickListener {
            changeSetDefault()
        }
        binding.addHouseBindTv.setOnClickListener {
            addHouse()
        }
        // Any emitted value, whatever its Boolean, counts as success: it shows the toast, hides
        // the loading and finishes.
        viewModel.addHouseholdData.observe(this, Observer<Boolean> { b ->
            showToast("操作成功")
            hideLoading()
            finish()
        })
        // An error hides the loading but keeps the activity open, so the bind button can be
        // pressed again.
        viewModel.errorMsgData.observe(this, Observer {
            showToast(it)
            hideLoading()
        })
    }

    private fun addHouse() {
        showLoading()
        // With no `detail`, the household id falls back to 0L.
        viewModel.addHousehold(detail?.householdId?:0L, setDefault,cardNo,cardKey)
    }

    /**
     * The icon is redrawn from the new flag so that the image and the value sent on bind never
     * differ.
     */
    private fun changeSetDefault() {
        setDefault = !setDefault
        with(binding) {
            setMainHouseIv.setImageResource(if (setDefault) R.drawable.ic_open_blue else R.drawable.ic_close_grey)
        }
    }
}
