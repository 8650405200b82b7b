/*
 * Runs a camera QR scanner and turns each decoded code into a server request through the view
 * models. Camera permission is checked first; once the surface exists, the camera driver is opened
 * and a CaptureActivityHandler is created, and handleDecode is the entry point for decoded
 * results. loadUrl sends a scanned house card to HouseViewModel and any other code to
 * ScanViewModel.scanOpen, guarded by isScanFinish so that one decode makes one request. LiveData
 * observers then either open another screen and finish, or show a dialog chosen by the returned
 * ScanOpenBean fields. onResume and onPause pair the opening and releasing of the handler and the
 * driver.
 */
package cn.velvolin.worldbankrecycle.customer.ui.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.SurfaceHolder
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.HouseDetailBean
import cn.velvolin.worldbankrecycle.customer.bean.ScanOpenBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityScanOpenBinding
import cn.velvolin.worldbankrecycle.customer.scan.CaptureActivityHandler
import cn.velvolin.worldbankrecycle.customer.scan.InactivityTimer
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.NoBindHouseFragment
import cn.velvolin.worldbankrecycle.customer.viewmodel.HomeViewModel
import cn.velvolin.worldbankrecycle.customer.viewmodel.HouseViewModel
import cn.velvolin.worldbankrecycle.customer.viewmodel.ScanViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.BaseApplication
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.widgets.dialog.DialogBtnListener
import com.torbebex.common.widgets.dialog.DialogControl
import com.torbebex.common.widgets.scan.ScanCameraManager
import com.torbebex.common.widgets.scan.ScanView
import com.google.zxing.Result
import pub.devrel.easypermissions.EasyPermissions
import java.io.IOException
import java.util.Vector
import com.google.zxing.BarcodeFormat

/**
 * Also acts as the SurfaceHolder.Callback for its own preview surface, so the camera opens only
 * once a surface has been created.
 */
class ScanOpenActivity : BaseActivity(), SurfaceHolder.Callback {
    companion object {
        private const val REQUEST_CAMERA_PERMISSION = 1001
        private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
    }

    /**
     * Holds the raw text of the last house-card scan and is passed on as "cardNo" when the
     * add-house screen opens.
     */
    var cardNo: String? = null
    /**
     * Nothing in this class assigns it. When it equals "HOUSE_SCAN_OPEN", every decode takes the
     * house-card branch in loadUrl, whatever the text is.
     */
    @JvmField
    var type: String = ""
    private lateinit var binding: ActivityScanOpenBinding
    private lateinit var inactivityTimer: InactivityTimer

    /**
     * Exists only between a successful driver open and onPause. It is nulled there so the next
     * resume builds a fresh handler.
     */
    private var handler: CaptureActivityHandler? = null
    /**
     * Tells onResume whether the surface already exists, so it can open the camera at once or wait
     * for surfaceCreated.
     */
    private var hasSurface = false
    /**
     * The shown code only sets these two to null, so the handler is always built with null formats
     * and a null character set.
     */
    private var decodeFormats: Vector<BarcodeFormat>? = null
    private var characterSet: String? = null
    /**
     * Guard that loadUrl sets to block further decodes. It is cleared by toScanComplete, by the
     * observers of either view model's error message, or by an empty house-card scan.
     */
    private var isScanFinish = false
    /**
     * Remembers the text sent on the non-card branch, so that the "continue" action in
     * toScanComplete can resend the same code with the second argument true.
     */
    private var lastUrl = ""

    private val houseViewModel: HouseViewModel by viewModels()
    private val scanViewModel: ScanViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    override fun initLayout(): Int {
        return 0
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScanOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after setContentView, because init wires a click listener on binding views and may
        // open the camera.
        init()
    }

    private fun init() {

        inactivityTimer = InactivityTimer(this)
        hasSurface = false

        binding.scanOpenBackIv.setOnClickListener { onBackPressed() }

        // Runs before the observers are registered. When permission is already granted, initCamera
        // runs at once.
        checkCameraPermission()

        houseViewModel.houseDetailData.observe(this) {
            toAddHousehold(it)
        }

        houseViewModel.errorMsgData.observe(this) {
            // A failed lookup clears the guard so the user can scan again.
            isScanFinish = false
            showToast(it ?: return@observe)
        }

        // Only the error code "10035" closes the scanner; any other code is ignored here.
        houseViewModel.errorCodeData.observe(this) {
            if (it == "10035") {
                onBackPressed()
            }
        }

        scanViewModel.scanOpenData.observe(this) {
            toScanComplete(it)
        }

        scanViewModel.errorMsgData.observe(this) {
            showToast(it ?: return@observe)
            isScanFinish = false
        }

        // Shows the dialog without a button listener, unlike showNoBindHouseDialog, which attaches
        // cancel and confirm actions.
        scanViewModel.noBindMsgData.observe(this) {
            val noBindFragment = NoBindHouseFragment()
            noBindFragment.show(supportFragmentManager, "NoBindHouseFragment")
        }

        homeViewModel.checkHouseBindingData.observe(this) {
        }

        //获取平台热线客服电话号码
        getPhoneInfo()
    }

    /**
     * Read only by checkBindingHouse and never set in this class. With the default false, the
     * house-binding check is skipped.
     */
    @JvmField
    var isScanOpen = false

    /**
     * Asks MineMode for the dictionary entry with pcode SERVICE_TEL, and PhoneInfoObserver handles
     * the reply. toScanComplete later reads the phone number from AppConfig.getServicePhone().
     */
    fun getPhoneInfo() {
        var hashMap: HashMap<String, String>?
        hashMap = HashMap()
        hashMap.put("pcode", "SERVICE_TEL")
        var mineMode: MineMode = MineMode(BaseApplication.context)
        mineMode.getDirctionaryInfo(hashMap, PhoneInfoObserver(BaseApplication.context))
    }

    private fun showNoBindHouseDialog() {
        val noBindFragment = NoBindHouseFragment()
        noBindFragment.setButtonListener(object : NoBindHouseFragment.ButtonListener {
            override fun onCancel() {
                finish()
            }

            override fun onConfirm() {
                toHouseMain()

            }
        })
        noBindFragment.show(supportFragmentManager, "NoBindHouseFragment")
    }

    /**
     * Reuses REQUEST_CAMERA_PERMISSION as the request code, so a RESULT_OK return from the house
     * screen reaches onActivityResult and reinitialises the camera.
     */
    private fun toHouseMain() {
        ARouter.getInstance()
            .build("/house/HouseMainActivity")
            .navigation(this, REQUEST_CAMERA_PERMISSION)
    }

    private fun checkBindingHouse() {
        if (isScanOpen) {
            homeViewModel.checkHouseBinding()
        }
    }

    /**
     * Only request code 1001 with RESULT_OK is handled; it calls the no-argument initCamera, which
     * initialises the manager and rechecks house binding.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CAMERA_PERMISSION -> {
                    initCamera()
                }
            }

        }
    }

    /**
     * Picks one outcome from the bean in priority order: a category restriction, then guest-limit
     * handling when deliverLimitCount is set and confirmGuest is true, then either a close-success
     * toast or the completion screen. Every branch ends by clearing isScanFinish.
     */
    private fun toScanComplete(it: ScanOpenBean) {
        if (it.forBidClassify) {
            val phone = AppConfig.getServicePhone() ?: "000-00000000"
            val msg = "该账号已被限制投放该品类，如有疑问请联系客服${phone}"
            val spannableString = SpannableString(msg)
            // The message ends with the phone number, so the range covers just that number. For
            // example, with a 40-character message and a 12-character number, the underline,
            // colour and click spans all cover 28 to 40.
            spannableString.setSpan(
                UnderlineSpan(),
                spannableString.length - phone.length,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#2788FF")),
                spannableString.length - phone.length,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ServicePhoneSpan(phone, this@ScanOpenActivity),
                spannableString.length - phone.length,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            DialogControl(this@ScanOpenActivity).commonCenterOneBtn(
                "账号限制\uD83D\uDEAB",
                spannableString,
                "确定",
                object : DialogBtnListener {
                    override fun onSureBtn(data: Any?) {
                        // 关闭摄像头
                        this@ScanOpenActivity.onBackPressed()
                        // 打开绑定管理
                        ARouter.getInstance().build("/house/HouseMainActivity")
                            .navigation()
                    }

                    override fun onCancelBtn(data: Any?) {
                        this@ScanOpenActivity.onBackPressed()
                    }
                }
            )
        } else if (it.deliverLimitCount != null && it.confirmGuest) {
            // A deliverLimitCount of "-2" means guest delivery is refused outright. The dialog's
            // only actions leave the scanner, and one of them also opens the binding screen.
            if (it.deliverLimitCount=="-2"){
                val phone = AppConfig.getServicePhone() ?: "000-00000000"

                val msg = "平台识别到您的账号存在违规投放行为，禁止以游客身份投放，如有疑问请联系${phone}"
                val spannableString = SpannableString(msg)
                spannableString.setSpan(
                    UnderlineSpan(),
                    spannableString.length - phone.length,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#2788FF")),
                    spannableString.length - phone.length,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ServicePhoneSpan(phone, this@ScanOpenActivity),
                    spannableString.length - phone.length,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                DialogControl(this@ScanOpenActivity).commonCenterThreeBtn(
                    "账号投放受限\uD83D\uDEAB",
                    spannableString,
                    null,
                    "去绑定",
                    "先看看",
                    object : DialogControl.DialogThreeBtnListener {
                        override fun onSureBtn(data: Any?) {
                            // 关闭摄像头
                            this@ScanOpenActivity.onBackPressed()
                            // 打开绑定管理
                            ARouter.getInstance().build("/house/HouseMainActivity")
                                .navigation()
                        }

                        override fun onCancelBtn(data: Any?) {
                            this@ScanOpenActivity.onBackPressed()
                        }

                        override fun onGoBtn(data: Any?) {
                        }
                    }
                )
            }else{
               // Any other value is parsed as the number of guest deliveries left. For example,
               // "3" gives a three-way choice, while "0" gives the limit-reached notice.
               var count=it.deliverLimitCount!!.toInt()

               if (count!=0){
                   var msg="如您是本小区住户，\n可前往物业管理处领取投放卡，并绑定户号。"
                   // When guestLimitType is 2, the remaining count is prefixed to the message as a
                   // monthly allowance. For example, with a count of 3 the first line reports 3
                   // remaining this month.
                   if (it.guestLimitType==2){
                       msg="本月临时投放次数剩余${count}次\n"+msg
                   }
                   DialogControl(this@ScanOpenActivity).commonCenterThreeBtn(
                       "此次投放未绑定户号",
                       msg,
                       "去绑定",
                       "继续投放",
                       "先看看",
                       object : DialogControl.DialogThreeBtnListener {
                           // Sends the same code again with the second argument true, and that
                           // result comes back through scanOpenData into this method.
                           override fun onSureBtn(data: Any?) {
                               // 继续投放
                               scanViewModel.scanOpen(lastUrl,true)
                           }

                           override fun onGoBtn(data: Any?) {
                               // 关闭摄像头
                               this@ScanOpenActivity.onBackPressed()
                               // 打开绑定管理
                               ARouter.getInstance().build("/house/HouseMainActivity")
                                   .navigation()
                           }

                           override fun onCancelBtn(data: Any?) {
                               this@ScanOpenActivity.onBackPressed()
                           }
                       }
                   )
               }else{
                   // When guestLimitType is 2, the limit-reached text is prefixed with a monthly
                   // qualifier; either button just closes the scanner.
                   var month=""
                   if (it.guestLimitType==2){
                       month="本月"
                   }
                   DialogControl(this@ScanOpenActivity).commonCenterOneBtn(
                       "此次投放未绑定户号",
                       month+"临时投放次数已达上限。\n如您是本小区住户，\n可前往物业管理处领取投放卡，并绑定户号。",
                       "确定",
                       object : DialogBtnListener {
                           override fun onSureBtn(data: Any?) {
                                 this@ScanOpenActivity.onBackPressed()
                           }

                           override fun onCancelBtn(data: Any?) {
                               this@ScanOpenActivity.onBackPressed()
                           }
                       }
                   )
               }
            }

        } else {
            // When action is 1, the server message is shown as a toast, or a fixed success text if
            // the message is empty, and the activity finishes without opening another screen.
            if (it.action == 1) {
                if(it.message.isNullOrEmpty()) {
                    ToastUtils.showLong("关仓成功")
                    finish()
                }else{
                    ToastUtils.showLong(it.message)
                    finish()
                }
            } else {
                // Any other action hands the whole bean to ScanCompleteActivity under the key
                // "dataBean".
                ARouter.getInstance()
                    .build("/app/ScanCompleteActivity")
                    .withParcelable("dataBean", it)
                    .navigation()
                finish()
            }
        }
        // Clearing the guard lets the next decode send a new request, including while one of the
        // dialogs above is still showing.
        isScanFinish = false
    }

    /**
     * Opens the add-house screen with the looked-up house and the scanned card text, then finishes
     * so the scanner is not left underneath.
     */
    private fun toAddHousehold(data: HouseDetailBean) {
        ARouter.getInstance()
            .build("/house/AddHouseActivity")
            .withParcelable("house_hold_add", data)
            .withString("cardNo", cardNo)
            .navigation()
        finish()
    }

    /**
     * 检查相机权限
     */
    private fun checkCameraPermission() {
        // If permission is missing, an in-app confirmation dialog is shown first. Only its confirm
        // button triggers the system request; cancelling leaves the camera closed.
        if (EasyPermissions.hasPermissions(this, CAMERA_PERMISSION)) {
            // Have permission, do the thing!
            initCamera()
        } else {
            // Ask for one permission
            DialogControl(
                this,
                object : DialogBtnListener {
                    override fun onSureBtn(data: Any?) {

                        EasyPermissions.requestPermissions(
                            this@ScanOpenActivity,
                            "扫码需要打开相机权限，是否确认打开？",
                            REQUEST_CAMERA_PERMISSION,
                            Manifest.permission.CAMERA
                        )
                    }

                    override fun onCancelBtn(data: Any?) {
                    }
                }
            ).commonCenter("扫码需要打开相机权限，是否同意", "同意", "拒绝", false)
        }
    }



    /**
     * 权限结果回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                var isSuccess = true
                // Any result other than 0 (PERMISSION_GRANTED) counts as a denial. An empty result
                // array leaves isSuccess true, so initCamera still runs.
                for (i in grantResults) {
                    if (i != 0) {
                        isSuccess = false
                    }
                }
                if (isSuccess) {
                    // 已获取相机权限，初始化相机
                    initCamera()
                }

            }
        }
    }

    /**
     * Only initialises the camera manager; the driver itself opens in initCamera(SurfaceHolder)
     * once a surface exists.
     */
    private fun initCamera() {
        ScanCameraManager.init(application)

        // 判断是否绑定户号
        checkBindingHouse()

    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The hasSurface check stops a repeated callback from opening the driver twice.
        if (!hasSurface) {
            hasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    /**
     * 处理扫码结果
     */
    fun handleDecode(result: Result, barcode: Bitmap?) {
        // Resetting the inactivity timer on each decode comes before the request guard in loadUrl,
        // so even dropped decodes count as activity.
        inactivityTimer.onActivity()
        loadUrl(result)
    }

    /**
     * These three accessors expose the viewfinder, the current handler (null while paused) and a
     * redraw of the scan frame.
     */
    fun getViewfinderView(): ScanView {
        return binding.scanOpenSv
    }

    fun getHandler(): Handler? {
        return handler
    }

    fun drawViewfinder() {
        binding.scanOpenSv.drawViewfinder()
    }

    private fun initCamera(surfaceHolder: SurfaceHolder) {
        try {
            val manager = ScanCameraManager.get()
            // If manager is null, no driver is opened, but the handler is still created.
            manager?.openDriver(surfaceHolder)
        } catch (ioe: IOException) {
            // When opening throws an IOException or RuntimeException, the method returns before
            // creating a handler, so no decoding runs until the next successful open.
            return
        } catch (e: RuntimeException) {
            return
        }

        // The null check keeps one handler per resume cycle, even when surfaceCreated and onResume
        // both reach this point.
        if (handler == null) {
            handler = CaptureActivityHandler(this, decodeFormats, characterSet)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Clearing this makes the next onResume wait for surfaceCreated instead of opening a
        // surface that no longer exists.
        hasSurface = false

    }

    override fun onResume() {
        super.onResume()
        val surfaceHolder=binding.scannerSurfaceView.holder
        // If the surface survived a pause, the camera reopens directly. Otherwise this activity
        // registers for surface callbacks and opens the camera in surfaceCreated.
        if (hasSurface) {
            initCamera(surfaceHolder)
        } else {
            surfaceHolder.addCallback(this)
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
        decodeFormats = null
        characterSet = null

    }


    override fun onPause() {
        super.onPause()
        // The handler is stopped synchronously before the driver closes.
        if (handler != null) {
            handler?.quitSynchronously()
            handler = null
        }
        val manager = ScanCameraManager.get()
        manager?.closeDriver()

    }

    override fun onDestroy() {
        // Shuts down the inactivity timer created in init before the base class tears down.
        inactivityTimer.shutdown()
        super.onDestroy()
    }


    private fun loadUrl(rawResult: Result) {
        // One scan gives one request: later decodes are dropped until isScanFinish is reset by
        // toScanComplete or by a scan error. On the house-card branch it is reset by a failed
        // lookup or an empty scan; otherwise toAddHousehold finishes the activity.
        if (isScanFinish) {
            return
        }
        isScanFinish = true
        val text: String = rawResult.text ?: ""
        // Decides the house-card branch: either the type flag is set, or the text contains one of
        // two card URL prefixes; the match is case-sensitive because ignoreCase is false.
        if (type == "HOUSE_SCAN_OPEN"
            || text.contains("https://customer-test.example/minip/card", false)
            || text.contains("https://h5.example/card", false)
        ) {
            // Sets RESULT_OK on every house-card scan, even when the text is empty.
            setResult(Activity.RESULT_OK)
            cardNo = text
            if (!TextUtils.isEmpty(text)) {
                houseViewModel.getHouseDetailByCode(text)
            } else {
                isScanFinish = false
            }
            return
        } else {
            lastUrl = text
            // Sends the code with false as the second argument; the guest-continue path resends it
            // with true.
            scanViewModel.scanOpen(text,false)
        }
    }

}
