/*
 * Asks the user to allow location in a centred dialog. The close icon only dismisses. The open
 * button requests coarse and fine location through EasyPermissions on the host activity and then
 * dismisses, so the result reaches the activity under request code 1001, not this fragment.
 */
package cn.velvolin.worldbankrecycle.customer.ui.dialogfragment

import android.Manifest
import android.view.Gravity
import android.view.LayoutInflater
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentLocationPermissionBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment
import com.torbebex.common.utils.XxmScreenUtils
import pub.devrel.easypermissions.EasyPermissions

class LocationPermissionFragment : BaseDialogFragment<FragmentLocationPermissionBinding>() {
  override fun canCancel(): Boolean {
    return true
  }

  override fun useViewBinding(): Boolean {
    return true;
  }

  override fun getViewBinding(layoutInflater: LayoutInflater): FragmentLocationPermissionBinding {
    return FragmentLocationPermissionBinding.inflate(layoutInflater)
  }

  override fun getWidth(): Int {
    return XxmScreenUtils.dip2px(requireContext(), 295.0f)
  }

    override fun getGravity(): Int {
    return Gravity.CENTER
  }

  override fun getLayoutId(): Int {
    return 0
  }

  override fun initView(binding: FragmentLocationPermissionBinding) {
    super.initView(binding)
    // Back presses do not close the dialog, so the user leaves through one of the two buttons.
    isCancelable = false
    with(binding) {
      locationPermissionCloseIv.setOnClickListener {
        dismiss()
      }
      locationPermissionOpenTv.setOnClickListener {
        openLocation()
      }
    }
  }

  private fun openLocation() {
    // The text is the rationale EasyPermissions may show before asking again; the activity's
    // result handling must match 1001.
    EasyPermissions.requestPermissions(
      requireActivity(),
      "使用该功能需要打开定位权限，是否确认打开",
      1001,
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.ACCESS_FINE_LOCATION
    )
    // The dialog closes at once; the grant is not awaited here because the result goes to the
    // activity.
    dismiss()
  }

}
