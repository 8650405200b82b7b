/*
 * Shows a cancelable options sheet for one bound house, read from the fragment arguments as a
 * BindHouseBean under HOUSE_BINDING_BEAN. initView decides which option rows are visible and wires
 * each row to a private handler. Each handler passes the house's householdId to the
 * ButtonClickListener set by the caller and then closes the dialog. If no listener has been set, a
 * tap only dismisses.
 */
package cn.velvolin.worldbankrecycle.customer.ui.house

import android.view.LayoutInflater
import android.view.View
import cn.velvolin.worldbankrecycle.customer.bean.BindHouseBean
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentHouseExtraOptionBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment

class HouseExtraOptionFragment : BaseDialogFragment<FragmentHouseExtraOptionBinding>() {

    companion object {
        const val HOUSE_BINDING_BEAN = "house_binding_bean"
    }

    private var layoutId: Int = 0

    private var bean: BindHouseBean? = null

    var buttonClickListener: ButtonClickListener? = null
    /**
     * Kotlin already generates a JVM setter named setButtonClickListener for the property, so this
     * explicit function is renamed on the JVM to avoid a clashing signature; Kotlin callers still
     * use setButtonClickListener.
     */
    @JvmName("buttonClickListenerSet") fun setButtonClickListener(value: ButtonClickListener?) { buttonClickListener = value }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): FragmentHouseExtraOptionBinding {
        return FragmentHouseExtraOptionBinding.inflate(layoutInflater)
    }

    override fun initView(binding: FragmentHouseExtraOptionBinding) {
        super.initView(binding)
        // If the argument is missing, bean stays null and both rows keep the visibility the layout
        // gives them.
        bean = arguments?.getParcelable(HOUSE_BINDING_BEAN)

        bean?.run {
            binding.verifyManagerView.visibility = View.GONE

            // button is nullable, so only an explicit true hides the set-default row; false or
            // null shows it.
            if (button == true){
                binding.setDefaultHouseView.visibility = View.GONE
            }else{
                binding.setDefaultHouseView.visibility = View.VISIBLE
            }
        }

        binding.cancelTv.setOnClickListener { dismiss() }
        binding.setDefaultHouseView.setOnClickListener { setDefaultHouse() }
        binding.houseUnbindView.setOnClickListener { unbindHouse() }
        binding.verifyManagerView.setOnClickListener { verifyManager() }
    }

    private fun verifyManager(){
        // A missing bean or id sends 0L, and a missing roomNo sends an empty house name.
        buttonClickListener?.onVerifyManager(bean?.householdId ?: 0L, bean?.roomNo ?: "")
        dismiss()
    }

    private fun unbindHouse() {
        buttonClickListener?.onUnbindHouse(bean?.householdId ?: 0L)
        dismiss()
    }

    private fun setDefaultHouse() {
        buttonClickListener?.onSetDefaultHouse(bean?.householdId ?: 0L)
        dismiss()
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    interface ButtonClickListener{
        fun onSetDefaultHouse(householdId: Long)
        fun onUnbindHouse(householdId: Long)
        fun onVerifyManager(householdId: Long, houseName: String)
    }
}
