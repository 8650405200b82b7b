/*
 * Shows a full-screen dialog fragment that scans QR codes with a ZXingView and reports back
 * through ScanResultListener. The camera starts when the view is created if the permission is
 * already held; otherwise it starts after a permission request that comes back with every result
 * granted. The first non-empty scan result goes to onScan, and the dialog then closes. Every other
 * way of closing reports onBack, and the dismissAfterScan flag tells these two cases apart. Each
 * lifecycle override is wrapped in matching ActivityInfo start/end calls.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import cn.velvolin.worldbankrecycle.customer.R
import com.openrum.sdk.agent.engine.external.ActivityInfo
import pub.devrel.easypermissions.EasyPermissions

/**
 * The listener is held only by the constructor argument, and every call on it is null-safe, so
 * without one nothing is reported.
 */
class ScanGetDialog(val listener:ScanResultListener? = null) : DialogFragment(), QRCodeView.Delegate {

    companion object{
        private const val REQUEST_CAMERA_PERMISSION = 1001
        private const val CAMERA_PERMISSION = android.Manifest.permission.CAMERA
        fun newInstance(listener:ScanResultListener): ScanGetDialog {
            return ScanGetDialog(listener)
        }
    }
    var scanView:ZXingView? = null
    /**
     * The permission result arrives in onRequestPermissionsResult under REQUEST_CAMERA_PERMISSION,
     * which starts the camera from there.
     */
    private fun checkCameraPermission() {
        when {
            EasyPermissions.hasPermissions(requireContext(), CAMERA_PERMISSION) -> {
                initCamera()
            }
            else -> {
                EasyPermissions.requestPermissions(this,"是否确认打开相机权限",
                    REQUEST_CAMERA_PERMISSION, CAMERA_PERMISSION)
            }
        }
    }

    // Set once a code was scanned, so dismiss() does not report a back action
    var dismissAfterScan = false
    /**
     * Reached from the back icon, from a restored onCreate and after a scan; only the scan path
     * sets dismissAfterScan first.
     */
    override fun dismiss() {
        if (!dismissAfterScan){
            listener?.onBack()
        }
        super.dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ActivityInfo.startTraceFragment(this.javaClass.name)
        val view = inflater.inflate(R.layout.dialog_scan_open,container)
        scanView = view?.findViewById<ZXingView>(R.id.scanOpenSv)
        scanView?.setDelegate(this)
        view?.run {
            findViewById<ImageView>(R.id.scan_open_back_iv)?.setOnClickListener {
                dismiss()
            }
        }
        // Runs after scanView is assigned, so initCamera has a view to start.
        checkCameraPermission()
        ActivityInfo.endTraceFragment(this.javaClass.name)
        return view
    }

    override fun onStart() {
        ActivityInfo.startOnStartFragment(activity,this)
        super.onStart()
        // Placed after super.onStart so the dialog window exists; it is stretched to fill the
        // screen in both directions.
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        ActivityInfo.endOnStartFragment(activity,this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startCreateFragment(activity,this)
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog_Full_Screen)
        // Recreated by the system after rotation or process restore, the dialog has lost what it
        // reports to, so it closes.
        if (savedInstanceState != null) dismiss()
        ActivityInfo.endCreateFragment(activity,this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            REQUEST_CAMERA_PERMISSION ->{
               // If any permission is denied, the camera stays off and no new request is made.
               if (grantResults.all {
                   it == PackageManager.PERMISSION_GRANTED
               }){
                   initCamera()
               }
            }
        }
    }
    private fun initCamera(){
        // Opens the camera, then starts recognition and draws the scan frame; results come back
        // through onScanQRCodeSuccess.
        scanView?.startCamera()
        scanView?.startSpotAndShowRect()
    }
    override fun onScanQRCodeSuccess(result: String?) {
        // Example: result "abc" calls onScan("abc"), then the flag is set so the following dismiss
        // skips onBack; a null or empty result does nothing.
        if (!result.isNullOrEmpty()){
            listener?.onScan(result)
            dismissAfterScan = true
            dismiss()
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    /**
     * Camera open failures are ignored, so the user sees no message.
     */
    override fun onScanQRCodeOpenCameraError() {
    }

    override fun onDestroyView() {
        // Releases the scanner with the view and drops the reference, so a later initCamera call
        // does nothing.
        scanView?.onDestroy()
        scanView = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ActivityInfo.startOnHiddenChanged(activity,this,hidden)
        super.onHiddenChanged(hidden)
        ActivityInfo.endOnHiddenChanged(activity,this,hidden)
    }

    override fun onPause() {
        ActivityInfo.startOnPauseFragment(activity,this)
        super.onPause()
        ActivityInfo.endOnPauseFragment(activity,this)
    }

    override fun onResume() {
        ActivityInfo.startOnResumeFragment(activity,this)
        super.onResume()
        ActivityInfo.endOnResumeFragment(activity,this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ActivityInfo.startUserVisibleHint(activity,this,isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
        ActivityInfo.endUserVisibleHint(activity,this,isVisibleToUser)
    }

    interface ScanResultListener{
        fun onScan(result: String)
        fun onBack()
    }
}
