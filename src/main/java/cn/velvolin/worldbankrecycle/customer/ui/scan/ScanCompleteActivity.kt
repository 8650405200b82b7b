/*
 * Drives the screen shown after a scan opens a recycling chest. initData picks one of two paths
 * from dataBean. With a positive second count and an icon, it shows a countdown panel, starts a
 * timer, enables the close buttons after five seconds, and may reveal the red-pocket button after
 * two chained server checks. Otherwise it shows ScanDeliverResultFragment at once. Both paths ask
 * the server for an optional popup, and toClose sends the close command, stops the timer and
 * leaves the screen five seconds later.
 */
package cn.velvolin.worldbankrecycle.customer.ui.scan

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.ScanOpenBean
import cn.velvolin.worldbankrecycle.customer.bean.order.ScanCompletePopupBean
import cn.velvolin.worldbankrecycle.customer.service.HomeModule
import cn.velvolin.worldbankrecycle.customer.service.OrderMode

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.torbebex.common.BaseApplication
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.glide.imageloader.base.SimpleImageView
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.utils.UIHelper

class ScanCompleteActivity : BaseActivity() {

    /**
     * Filled by ARouter injection from the "dataBean" intent extra; almost every method reads it,
     * so inject in initData must run first.
     */
    @JvmField
    var dataBean: ScanOpenBean? = null
    private var timer: CountDownTimer? = null
    /**
     * Non-null once openScanResult has run; onRefreshEvent uses this to tell the countdown path
     * from the result-fragment path.
     */
    var deliverResultFragment: ScanDeliverResultFragment? = null
    private val homeModule: HomeModule = HomeModule(BaseApplication.context)
    /**
     * Makes the base class deliver events, so onRefreshEvent receives SUC_MSG_OPEN.
     */
    override var isSetEventbus = true
    /**
     * Set only when both red-pocket checks return true; toClose then sets the red-pocket timer
     * count to 10.
     */
    var redPocketAvailable = false
    /**
     * Gate for toClose: false until five seconds after openScanResultUI, and false again after a
     * successful close, so repeated taps send no second command.
     */
    var btnEnabled = false


    override fun initLayout(): Int {
        return R.layout.activity_scan_complete
    }


    override fun initData() {
        ARouter.getInstance().inject(this)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<ConstraintLayout>(R.id.layout_close).visibility = View.GONE

        // Example: second = 30 with a non-empty classifyIcon takes the countdown path; second = 0,
        // a null second or an empty icon goes straight to the result fragment.
        if (dataBean?.second != null && dataBean!!.second!! > 0 && !TextUtils.isEmpty(
                dataBean!!.classifyIcon
            )
        ) {
            openScanResultUI()
            checkRedPocketIsOpen()
        } else {
            openScanResult()
        }
        // Runs on both paths, whatever the chest state.
        getPopupInfo()
    }

    fun getPopupInfo() {
        val map: MutableMap<String, String?> = HashMap()
        map["longitude"] = AppConfig.location.longitude.toString()
        map["latitude"] = AppConfig.location.latitude.toString()
        // hostNo may be null, which the map's nullable values allow.
        map.put("hostId", dataBean?.hostNo)

        OrderMode(this).getScanActivityPopup(map, object : ApiResultObserver<ScanCompletePopupBean>(this) {
            override fun onSuccess(t: ScanCompletePopupBean?) {
                // A missing bean or backgroundUrl keeps the popup hidden; otherwise the image is
                // shown and its tap and close handlers are wired.
                if (t != null && t.backgroundUrl != null) {
                    findViewById<ConstraintLayout>(R.id.cl_popup).visibility = View.VISIBLE
                    Glide.with(this@ScanCompleteActivity).load(t.backgroundUrl).into(findViewById(R.id.iv_popup))

                    findViewById<ImageView>(R.id.iv_popup).setOnClickListener {
                        if (!t.path.isNullOrEmpty()) {
                            // Replaces the literal `token` marker in path with the current token,
                            // or with an empty string when there is none, before opening the web
                            // page.
                            val url = t.path!!.replace("`token`", AppConfig.getToken() ?: "")
                            ARouter.getInstance().build("/app/BaseWebActivity")
                                .withString("url", url)
                                .withString("title", " ")
                                .navigation()
                        }

                    }
                    findViewById<TextView>(R.id.tv_popup_close).setOnClickListener { findViewById<ConstraintLayout>(R.id.cl_popup).visibility = View.GONE }
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_popup).visibility = View.GONE
                }

            }

            override fun onError(e: ApiException?) {

            }
        })
    }


    fun checkRedPocketIsOpen() {
        // Only these five classifyId values run the check; for others both labels keep their
        // layout visibility.
        if(dataBean?.classifyId == "51"||dataBean?.classifyId == "52"||dataBean?.classifyId == "53"||dataBean?.classifyId == "54"||dataBean?.classifyId == "55"){
            findViewById<TextView>(R.id.red_pocket_tv).visibility = View.GONE
            findViewById<TextView>(R.id.scan_count_down_close_tv).visibility = View.VISIBLE
            // Availability is queried only when the open check returns true, and the red-pocket
            // button replaces the plain close button only when both return true; errors leave the
            // plain close button showing.
            homeModule.getRedPocketIsOpen(object : ApiResultObserver<Boolean>(BaseApplication.context!!){
                override fun onSuccess(t: Boolean?) {
                    if (t == true){
                        homeModule.getRedPocketIsAvailable(object : ApiResultObserver<Boolean>(BaseApplication.context!!){
                            override fun onSuccess(t: Boolean?) {
                                if (t == true){
                                    redPocketAvailable = true
                                    findViewById<TextView>(R.id.red_pocket_tv).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.scan_count_down_close_tv).visibility = View.GONE
                                }
                            }

                            override fun onError(e: ApiException?) {

                            }

                        })
                    }
                }

                override fun onError(e: ApiException?) {

                }

            })
        }
    }


    fun openScanResultUI() {
        findViewById<ConstraintLayout>(R.id.layout_close).visibility = View.VISIBLE
        findViewById<TextView>(R.id.scan_count_down_close_tv).text = "仓门开启中..."
        findViewById<TextView>(R.id.red_pocket_tv).text = "仓门开启中..."


        // Both buttons route to toClose, which ignores taps until btnEnabled is set.
        findViewById<TextView>(R.id.scan_count_down_close_tv).setOnClickListener {
            toClose()
        }
        findViewById<TextView>(R.id.red_pocket_tv).setOnClickListener {
            toClose()
        }

        dataBean?.let {
            it.classifyIcon?.let { icon ->
                UIHelper.getInstance().setImg(
                    icon, findViewById<SimpleImageView>(R.id.scan_count_down_icon_iv)
                )
            }
        }

        // Falls back to 60 seconds, though initData only reaches here with a positive second.
        startTimer(dataBean?.second ?: 60)

        // the close button only becomes usable after a short delay
        mHandler = Handler()
        if (mHandler != null) {
            // After 5000 ms, enables toClose and swaps both labels from the opening text to the
            // close text.
            mHandler?.postDelayed(Runnable {
                btnEnabled = true
                findViewById<TextView>(R.id.scan_count_down_close_tv).text = "立即关仓"
                findViewById<TextView>(R.id.red_pocket_tv).text = "立即关仓"
            }, 5000)
        }
    }


    private fun startTimer(second: Int) {
        // Ticks every 1000 ms for second * 1000 ms in total; onFinish is empty, so reaching zero
        // neither closes the chest nor leaves the screen.
        timer = object : CountDownTimer(second * 1000L, 1000) {
            override fun onTick(mill: Long) {
                // Integer division shows whole seconds left, e.g. 29500 ms shows 29.
                findViewById<TextView>(R.id.scan_count_down_tv).text = "${mill / 1000} 秒后投放后自动关闭"

            }

            override fun onFinish() {}
        }
        timer?.start()
    }




    /**
     * 关闭仓门
     */
    fun toClose() {
        // Drops taps before the five-second delay and after a successful close.
        if (!btnEnabled) return
        val map: MutableMap<String, String?> = HashMap()
        map["id"] = dataBean?.hostId
        map["deviceNo"] = dataBean?.deviceNo
        map["commandType"] = "1003"

        OrderMode(this).closeChestDevice(
            map,
            object : ApiResultObserver<Boolean>(
                this@ScanCompleteActivity
            ) {
                @SuppressLint("UseCompatLoadingForDrawables")
                override fun onSuccess(t: Boolean?) {
                    super.onSuccess(t)
                    // Stores the timer count only if the earlier red-pocket checks both succeeded.
                    if (redPocketAvailable){
                        AppConfig.setRedPocketTimerCount(10)
                    }
                    findViewById<TextView>(R.id.scan_count_down_tv).visibility = View.GONE
                    // Stops the countdown so its ticks no longer update the hidden label.
                    timer?.cancel()
                    findViewById<TextView>(R.id.scan_count_down_close_tv).text = "仓门关闭中..."
                    findViewById<TextView>(R.id.red_pocket_tv).text = "仓门关闭中..."
                    findViewById<TextView>(R.id.red_pocket_tv).setBackground(resources.getDrawable(R.drawable.bg_scan_red_pocket_disable))
                    // Leaves the screen 5000 ms after the close succeeds, through onBackPressed.
                    if (mHandler != null) {
                        mHandler?.postDelayed(Runnable {
                            onBackPressed()
                        }, 5000)
                    }
                    // Blocks further close commands; on error btnEnabled stays true, so the user
                    // can tap again after the toast.
                    btnEnabled = false


                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showShort(e?.message)
                }
            })
    }

    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)
        // deliverResultFragment is created up front only on the result-fragment path.
        if (event?.getMsgType() == "SUC_MSG_OPEN") {
            // On the countdown path the result arriving here creates and shows the fragment.
            if (deliverResultFragment == null) openScanResult()
            else deliverResultFragment?.setUI()
        }
    }

    /**
     * 打开开箱结果
     */
    private fun openScanResult() {
        // Creates a new fragment on each call and passes dataBean as a parcelable argument under
        // "dataBean".
        deliverResultFragment = ScanDeliverResultFragment()
        val bundle = Bundle()
        bundle.putParcelable("dataBean", dataBean)
        deliverResultFragment?.arguments = bundle
        deliverResultFragment?.show(supportFragmentManager, "ScanDeliverResultFragment")
    }



}
