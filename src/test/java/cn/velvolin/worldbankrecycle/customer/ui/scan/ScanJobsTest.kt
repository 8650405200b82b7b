/*
 * Runs the scan flows end to end under Robolectric, using helpers inherited from AppScreens such
 * as login, tap and waitUntil. Each test signs in, opens the scanner activity the app just
 * launched, and feeds it a camera frame that carries a QR code. It then follows the dialogs and
 * activities that answer. openNext takes the launched intents one at a time, so a test must build
 * screens in the order the app starts them. Toasts and labels are found by walking view trees
 * recursively, because some of that text sits in custom views.
 */
package cn.velvolin.worldbankrecycle.customer.ui.scan

import android.Manifest
import android.app.Activity
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.AppScreens
import cn.velvolin.worldbankrecycle.customer.MainActivity
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.ScanOpenBean
import cn.velvolin.worldbankrecycle.customer.service.OrderMode
import cn.velvolin.worldbankrecycle.customer.service.ScanModule
import cn.velvolin.worldbankrecycle.customer.ui.house.AddHouseActivity
import cn.velvolin.worldbankrecycle.customer.ui.house.HouseMainActivity
import cn.velvolin.worldbankrecycle.customer.ui.order.PostOrderDetailActivity
import cn.velvolin.worldbankrecycle.customer.websocket.WebSocketManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.BarcodeFormat
import com.torbebex.common.http.ApiResultObserver
import com.google.zxing.qrcode.QRCodeWriter
import com.torbebex.common.widgets.scan.ScanCameraManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

class ScanJobsTest : AppScreens() {
    /**
     * A getter rather than a stored value, so each access resolves the application context of the
     * test now running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Builds the activity the app started last (ARouter / startActivity). */
    private fun <T : Activity> openNext(cls: Class<T>): T {
        // nextStartedActivity removes the intent from the shadow's queue, so successive calls see
        // successive launches in order.
        val intent = shadowOf(app).nextStartedActivity
        // Checking the class name first gives a readable failure if the app opened a different
        // screen, and it happens before anything is built.
        assertEquals(cls.name, intent.component?.className)
        // setup() drives create, start, postCreate, resume and visible, so the returned activity
        // already has its views laid out.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun openScanner(): ScanOpenActivity {
        // The permission is granted before the activity is built, so every lifecycle callback in
        // setup() already sees it held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return openNext(ScanOpenActivity::class.java)
    }

    /** The camera (once the preview surface exists) delivers one preview frame holding [text] as a QR code. */
    private fun scan(screen: ScanOpenActivity, text: String) {
        // Robolectric's fake holder keeps the SurfaceHolder callbacks the scanner registered,
        // which lets the test fire surface events by hand.
        val holder = shadowOf(screen.findViewById<SurfaceView>(R.id.scanner_surface_view)).fakeSurfaceHolder
        // The surface callbacks are replayed only while the screen's handler is still null, which
        // in practice means the first scan on a screen. toList() copies the list so the loop does
        // not walk the live one while callbacks run.
        if (screen.getHandler() == null) holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        // Reads the private camera field of the ScanCameraManager singleton, so the frame reaches
        // the same Camera the scanner opened.
        val camera = ReflectionHelpers.getField<Camera>(ScanCameraManager.get(), "camera")
        val size = camera.parameters.previewSize
        // Sized as a YUV 4:2:0 frame: a full luma plane plus half as much again for chroma. For
        // example, 640x480 gives 307200 + 153600 = 460800 bytes. Filling with -1 (0xFF) makes
        // every luma sample full white.
        val frame = ByteArray(size.width * size.height * 3 / 2) { -1 }
        // The 240x240 matrix includes the encoder's quiet zone, so the code has a white border
        // inside the frame.
        val qr = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        // The code is centred in the frame. With a 640x480 preview this gives left 200 and top
        // 120. The preview must be at least 240 pixels on each side, or the offsets go negative.
        val left = (size.width - 240) / 2
        val top = (size.height - 240) / 2
        // Only the luma plane is written, in row-major order. Each dark module becomes 0 (black)
        // on the white background, which is enough for a luminance decoder.
        for (y in 0 until 240) for (x in 0 until 240) if (qr[x, y]) frame[(top + y) * size.width + left + x] = 0
        // Hands the frame to whatever preview callback the scanner registered, as if the camera
        // had delivered it.
        shadowOf(camera).invokePreviewCallback(frame)
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly and which is actually
     * shown. Hidden or detached labels with the same text are skipped.
     */
    private fun view(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(root.getChildAt(it), text) }
        else -> null
    }

    /** Waits for a toast of [text]; the screens' showToast (utilcode ToastUtils) puts the text in a view of its own. */
    private fun toast(text: String) = waitUntil("toast $text") {
        // Plain toasts expose their text through ShadowToast. Toasts with a custom view are
        // checked by collecting every TextView text inside that view.
        ShadowToast.getTextOfLatestToast() == text || ShadowToast.getLatestToast()?.view?.let { all(it) }?.contains(text) == true
    }

    /**
     * Flattens the tree in child order. Leaves that are not TextViews contribute nothing.
     */
    private fun all(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** A start that finds the socket closed reconnects it and keeps the heartbeat, which reconnects it when it drops again. */
    @Test
    fun websocketHeartbeatOutlivesStartOnClosedSocket() {
        signIn("13800030002")
        // A standalone manager, not tied to any screen, so the test alone decides when it starts
        // and closes.
        val socket = WebSocketManager()
        socket.onStart()
        waitUntil("connected") { socket.mSocketClient?.isOpen == true }
        socket.mSocketClient!!.closeBlocking()
        // The second onStart meets a socket that is already closed.
        socket.onStart()
        waitUntil("reconnected") { socket.mSocketClient?.isOpen == true }
        socket.mSocketClient!!.closeBlocking()
        // closeBlocking returns before the client's state reads CLOSED, which the heartbeat checks.
        waitUntil("closed") { socket.mSocketClient?.isClosed == true }
        // Moving the paused main looper forward 11 seconds runs the delayed posts that fall due in
        // that window. The heartbeat reconnect below depends on one of them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        waitUntil("the heartbeat reconnects") { socket.mSocketClient?.isOpen == true }
        // Closes the connection so it does not stay open past the end of the test.
        socket.closeConnect()
    }

    /** Scan a machine as a guest, continue, the door counts down, close it, its result (not another user's) arrives over the websocket. */
    @Test
    fun scanMachineOpensDoorCloseShowsDeliveryResult() {
        login("13800030001")
        // The controller is kept so the main screen can be driven through pause, stop and destroy
        // at the end.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        tap(main.get().findViewById<View>(R.id.cl_scan))
        val scanner = openScanner()
        scan(scanner, "RB:H1001")
        val decor = scanner.window.decorView
        waitUntil("guest dialog") { view(decor, "继续投放") != null }
        // The failure message is the full list of visible texts, so a mismatch shows what the
        // dialog actually said.
        assertTrue(texts(decor).toString(), texts(decor).any { it.startsWith("本月临时投放次数剩余3次") })
        tap(view(decor, "继续投放")!!)
        // The scanner finishing is taken as the sign that the door opened and the next screen was
        // launched.
        waitUntil("door opened") { scanner.isFinishing }

        val door = openNext(ScanCompleteActivity::class.java)
        // The scanned code names the machine, H1001. The open door reports the specific door,
        // H1001-1.
        assertEquals("H1001-1", door.dataBean?.deviceNo)
        val closeTv = door.findViewById<TextView>(R.id.red_pocket_tv)
        waitUntil("red packet close button") { closeTv.visibility == View.VISIBLE }
        // Advances the countdown by 6 seconds before its label and the close button are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(door.findViewById<TextView>(R.id.scan_count_down_tv).text.endsWith("秒后投放后自动关闭"))
        assertEquals("立即关仓", closeTv.text.toString())

        // Meanwhile another user delivers at door H1001-2 from their own phone (the app's calls with
        // their token): the result is theirs, so it stays off this screen.
        val mine = AppConfig.getToken()
        login("13800030005")
        var other: ScanOpenBean? = null
        ScanModule(app).scanOpenGuest("H1001-2", object : ApiResultObserver<ScanOpenBean>(null) {
            override fun onSuccess(apiResult: ScanOpenBean?) { other = apiResult }
        })
        waitUntil("other door open") { other != null }
        backend.deposit("H1001-2", 3.0)
        var closed = false
        OrderMode(app).closeChestDevice(hashMapOf("deviceNo" to "H1001-2", "commandType" to "1003"), object : ApiResultObserver<Boolean>(null) {
            override fun onSuccess(apiResult: Boolean?) { closed = true }
        })
        waitUntil("other door closed") { closed }
        AppConfig.setToken(mine)
        // Gives any websocket message about the other door time to arrive. The null fragment then
        // shows it was not shown here.
        settle(2000)
        assertNull(door.deliverResultFragment)

        backend.deposit("H1001-1", 2.0)
        tap(closeTv)
        waitUntil("delivery result") { door.deliverResultFragment?.dialog?.isShowing == true }
        waitUntil("door closing") { closeTv.text.toString() == "仓门关闭中..." }
        val result = door.deliverResultFragment!!.getBinding()
        assertEquals("+ 1.60币", result.scanDeliverResultIncomeTv.text.toString())
        // Showing the delivery result leaves the red-pocket timer count stored in AppConfig at 10.
        assertEquals(10, AppConfig.getRedPocketTimerCount())

        tap(result.scanDeliverResultToDetailTv)
        val detail = openNext(PostOrderDetailActivity::class.java)
        waitUntil("order detail") { texts(detail.window.decorView).contains("东湖花园回收站") }
        // The detail screen receives the delivery order id that AppConfig holds from the websocket
        // open message.
        assertEquals(AppConfig.getMsgOpenBean()?.deliverOrderId, detail.intent.getStringExtra("id"))
        main.pause().stop().destroy()
    }

    /** Scan refusals: a household-only machine (10027), a faulty machine (toast, scan again), a second scan closes the door. */
    @Test
    fun refusedScansAndCloseByScan() {
        login("13800030002")
        // The scanner is opened through ARouter with is_scan_open set, rather than from the main
        // screen.
        ARouter.getInstance().build("/app/ScanOpenActivity").withBoolean("is_scan_open", true).navigation()
        val first = openScanner()
        scan(first, "RB:H1004")
        // For a machine that only serves bound households, a NoBindHouseFragment is shown instead
        // of opening anything.
        waitUntil("not bound dialog") { first.supportFragmentManager.findFragmentByTag("NoBindHouseFragment") != null }

        ARouter.getInstance().build("/app/ScanOpenActivity").withBoolean("is_scan_open", true).navigation()
        val scanner = openScanner()
        scan(scanner, "RB:H1003")
        toast("设备故障，请选择其他设备")
        // Lets 3 seconds pass after the fault toast before the same scanner screen is fed another
        // frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        scan(scanner, "RB:H1001")
        waitUntil("guest dialog") { view(scanner.window.decorView, "继续投放") != null }
        tap(view(scanner.window.decorView, "继续投放")!!)
        waitUntil("door opened") { scanner.isFinishing }
        // Only the launch is checked here. The intent is consumed, so the next openScanner sees
        // the scanner launch that follows.
        assertEquals(ScanCompleteActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        ARouter.getInstance().build("/app/ScanOpenActivity").withBoolean("is_scan_open", true).navigation()
        val again = openScanner()
        // Scanning the machine whose door this user just opened closes it, and the scanner
        // finishes itself.
        scan(again, "RB:H1001")
        toast("关仓成功")
        assertTrue(again.isFinishing)
    }

    /** Scan a household card from the scan tab, bind it, it shows in my households. */
    @Test
    fun scanHouseholdCardBindsIt() {
        login("13800030003")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        tap(main.get().findViewById<View>(R.id.cl_scan))
        val scanner = openScanner()
        // A URL carrying a no parameter is treated as a household card and leads to the
        // add-household screen.
        scan(scanner, "https://h5.example/card?no=300031")
        waitUntil("household found") { scanner.isFinishing }

        val add = openNext(AddHouseActivity::class.java)
        assertEquals("603", add.findViewById<TextView>(R.id.add_house_number_tv).text.toString())
        assertEquals("宁波市海曙区东湖花园6幢3单元603", add.findViewById<TextView>(R.id.add_house_address_tv).text.toString())
        tap(add.findViewById<View>(R.id.add_house_bind_tv))
        toast("操作成功")
        assertTrue(add.isFinishing)

        ARouter.getInstance().build("/house/HouseMainActivity").navigation()
        val houses = openNext(HouseMainActivity::class.java)
        waitUntil("my households") { texts(houses.window.decorView).contains("户号：603") }
        main.pause().stop().destroy()
    }

    /** From my households (type HOUSE_SCAN_OPEN): a code that is no household card is refused (10035) and the scanner closes. */
    @Test
    fun houseScanModeRefusesUnknownCard() {
        login("13800030004")
        ARouter.getInstance().build("/house/HouseMainActivity").navigation()
        val houses = openNext(HouseMainActivity::class.java)
        tap(houses.findViewById<View>(R.id.scan_to_add_house_tv))
        val scanner = openScanner()
        // Opening the scanner from the households screen sets its type to HOUSE_SCAN_OPEN, which
        // changes how a scanned code is handled.
        assertEquals("HOUSE_SCAN_OPEN", scanner.type)
        scan(scanner, "RB:H1001")
        toast("无效的户号二维码")
        waitUntil("scanner closed") { scanner.isFinishing }
        // Even after the refusal, the scanner finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
    }
}
