/*
 * Robolectric tests that drive the customer app's personal-area screens against a test backend:
 * the mine tab, profile editing, real-name certification, QR code, addresses, invitations and
 * messages. Each test logs in a phone number, then reaches screens through taps, ARouter paths or
 * directly built activities. Launches are followed through the shadow application's
 * started-activity queue. Because that queue is shared and only drained by reading, a test calls
 * clearStarted before the tap whose launch it wants to read. Results between activities are handed
 * back by hand with receiveResult, and messages are read from ShadowToast after a reset so older
 * toasts cannot match.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.AppScreens
import cn.velvolin.worldbankrecycle.customer.MainActivity
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.ui.MineFragment
import cn.velvolin.worldbankrecycle.customer.ui.user.address.AddressListActivity
import cn.velvolin.worldbankrecycle.customer.ui.user.address.EditAddressActivity
import cn.velvolin.worldbankrecycle.customer.ui.user.address.SelectMapAddressActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.luck.picture.lib.PictureSelector
import com.torbebex.common.widgets.TopTitleView
import com.torbebex.common.widgets.wheel.WheelView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Each test logs in its own phone number, and the expected default nickname comes from its last
 * four digits: 13800070002 gives 用户0002.
 */
class MineJobsTest : AppScreens() {
    /**
     * A getter, so the current application context is fetched on every use rather than held.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Pops the oldest intent recorded by startActivity on the shadow application; returns null
     * once the queue is empty.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity
    /**
     * Reads and discards until null, so the next call to next() sees only launches made after this
     * point.
     */
    private fun clearStarted() { while (next() != null) Unit }
    /** The latest toast's text; the screens' showToast (utilcode ToastUtils) puts it in a view of its own. */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.let { allTexts(it).joinToString("") }
    /**
     * Depth-first in child order, so the joined toast text keeps layout order; EditText and Button
     * count because they are TextViews, and other leaf views add nothing.
     */
    private fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Starts the activity [intent] names (asserting it is [cls]). */
    private fun <A : Activity> start(cls: Class<A>, intent: Intent?): A {
        // A null intent fails this assertion with a readable message instead of a null-pointer
        // error in buildActivity.
        assertEquals(cls.name, intent?.component?.className)
        // setup() runs create, start, postCreate, resume and makes the window visible, so the
        // returned screen can be tapped immediately.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Opens [path] the way the app does (ARouter) and starts the screen it routes to. */
    private fun <A : Activity> route(path: String, cls: Class<A>): A {
        // Drained first so the intent read after navigation is the one the route produced.
        clearStarted()
        // navigation() without a context starts the target from the application, which is why the
        // intent lands in the application's started queue.
        ARouter.getInstance().build(path).navigation()
        return start(cls, next())
    }

    /**
     * Used where the tap opens a dialog, shows a toast or sends a request; plain tap is used where
     * only the launched intent is read.
     */
    private fun click(v: View) { tap(v); settle(700) }
    /**
     * Only attached children are returned, meaning the rows currently laid out, not every adapter
     * item.
     */
    private fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * A fresh MainActivity is built on each call, so the tab reflects the current login state;
     * first throws if no MineFragment was attached.
     */
    private fun mineTab(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.findViewById<View>(R.id.cl_mine))
        settle(2000)
        return main to main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    /**
     * last picks the most recently added fragment of that class and throws if none is showing.
     */
    private fun <F : DialogFragment> shown(a: FragmentActivity, cls: Class<F>): F =
        a.supportFragmentManager.fragments.filterIsInstance(cls).last()
    /**
     * Fails fast if the fragment is not currently shown as a dialog.
     */
    private fun DialogFragment.root(): View = dialog!!.window!!.decorView

    /** The mine tab shows the user, the unread dot, the account page and service phone; rows open their screens; logged out it asks to log in. */
    @Test
    fun mineTabShowsUserAndOpensScreens() {
        login("13800070001")
        val (_, mine) = mineTab()
        assertEquals("13800070001", text(mine, R.id.tv_name))
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.red_point).visibility)
        // The masked phone keeps the first three and last four digits: 13800070001 becomes
        // 138****0001.
        assertTrue(texts(mine).toString(), texts(mine).contains("138****0001"))
        assertEquals("400-000-0000", AppConfig.getServicePhone())
        // Each row id is paired with the simple name of the screen it should launch.
        mapOf(R.id.ll_my_order to "OrderListActivity", R.id.ll_my_appeal to "OrderAppealListActivity",
            R.id.ll_setting to "SettingActivity", R.id.ll_feedback to "FeedbackMainActivity", R.id.iv_qrcode to "MyQRCodeActivity",
            R.id.rl_msg to "MsgNotifyActivity", R.id.iv_real_name to "UserInfoActivity").forEach { (id, screen) ->
            clearStarted()
            tap(mine.findViewById<View>(id))
            // Only the text after the last dot is compared, so the target's package is not checked
            // here.
            assertEquals(screen, next()?.component?.shortClassName?.substringAfterLast('.'))
        }

        // After logout, mineTab builds a new MainActivity, so the tab is rendered from the
        // logged-out state.
        AppConfig.logout()
        val (_, out) = mineTab()
        assertEquals("登录/注册", text(out, R.id.tv_name))
        assertEquals(View.GONE, out.findViewById<View>(R.id.iv_qrcode).visibility)
        clearStarted()
        tap(out.findViewById<View>(R.id.ll_my_order))
        // A row needing a user sends a logged-out user to CodeLoginActivity instead of its own
        // screen.
        assertEquals("CodeLoginActivity", next()?.component?.shortClassName?.substringAfterLast('.'))
    }

    /** Nickname (EditNameActivity), gender, birthday and avatar are saved through updateCustomer and shown again; an empty nickname is refused by the backend. */
    @Test
    fun editProfile() {
        login("13800070002")
        val info = route("/app/UserInfoActivity", UserInfoActivity::class.java)
        // The profile loads asynchronously, so the test waits for the backend's default nickname
        // before editing.
        waitUntil("profile") { text(info.window.decorView, R.id.tv_nickName) == "用户0002" }

        tap(info.findViewById<View>(R.id.clNickName))
        // The request intent is kept so the editor's result can be delivered against it.
        val forName = shadowOf(info).nextStartedActivityForResult
        val edit = start(EditNameActivity::class.java, forName.intent)
        assertEquals("用户0002", edit.findViewById<EditText>(R.id.tv_name).text.toString())
        edit.findViewById<EditText>(R.id.tv_name).setText("小明")
        tap(edit.findViewById<TopTitleView>(R.id.top_view).tvRight)
        assertTrue(edit.isFinishing)
        // The editor and the profile are separate controllers, so the editor's result is passed
        // back to the profile explicitly.
        shadowOf(info).receiveResult(forName.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        settle()
        assertEquals("小明", text(info.window.decorView, R.id.tv_nickName))

        click(info.findViewById(R.id.clSex))
        val sex = shown(info, cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.TxtPickerFragment::class.java)
        // Index 1 of the single wheel is expected to mean 女; setCurrentItem with false skips the
        // scroll animation.
        sex.root().findViewById<WheelView>(R.id.options1).setCurrentItem(1, false)
        click(sex.root().findViewById(R.id.match_right_button))
        settle()
        assertEquals("女", text(info.window.decorView, R.id.tv_sex))
        // Rotated with the picker open, the profile comes back and the picker (its listener gone) closes
        val rotating = Robolectric.buildActivity(UserInfoActivity::class.java, info.intent).setup()
        click(rotating.get().findViewById(R.id.clSex))
        shown(rotating.get(), cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.TxtPickerFragment::class.java)
        // recreate() simulates a configuration change; the assertion below expects no picker
        // restored in the new instance.
        val rotated = rotating.recreate().get()
        settle()
        assertTrue(rotated.supportFragmentManager.fragments.none { it is cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.TxtPickerFragment })

        // The later steps return to the first profile instance, info.
        click(info.findViewById(R.id.clBirthday))
        val day = shown(info, cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.BirthdayPickerFragment::class.java).root()
        // The year wheel starts at 1970, so index 25 selects 1995; with zero-based month index 5
        // and day index 14 the date reads 1995-06-15.
        day.findViewById<WheelView>(R.id.options1).setCurrentItem(1995 - 1970, false)
        day.findViewById<WheelView>(R.id.options2).setCurrentItem(5, false)
        day.findViewById<WheelView>(R.id.options3).setCurrentItem(14, false)
        click(day.findViewById(R.id.match_right_button))
        settle()
        assertEquals("1995-06-15", text(info.window.decorView, R.id.tv_birthday))

        // A five-byte file in the cache directory, so the upload can be compared byte for byte
        // after download.
        val picked = File(app.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        // The picker is given this path as its result, and it is reset to null right after so
        // later picks are unaffected.
        PictureSelector.setResultPaths(listOf(picked.path))
        tap(info.findViewById<View>(R.id.clAvator))
        waitUntil("avatar shown") { info.resData?.avatarUrl?.isNotEmpty() == true }
        PictureSelector.setResultPaths(null)
        val url = info.resData!!.avatarUrl!!
        // The avatar URL must point at the test backend and keep the picked file name after an
        // underscore.
        assertTrue(url, url.startsWith(backend.baseUrl()) && url.endsWith("_me.png"))
        // Downloads the uploaded file and compares its bytes with the local file.
        assertArrayEquals(picked.readBytes(), OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes())

        ShadowToast.reset()
        // updateCustomer is called directly with an empty value; the refusal comes back as a toast
        // and the shown nickname must stay 小明.
        info.updateCustomer("nickName", "")
        settle()
        assertEquals("昵称不能为空", toast())
        assertEquals("小明", text(info.window.decorView, R.id.tv_nickName))
    }

    /**
     * From the profile's real-name row: the button needs a name and 18 characters; the backend
     * refuses a malformed ID; a valid one certifies, and the row then opens the record showing it.
     */
    @Test
    fun realNameAuthAndRecord() {
        login("13800070003")
        clearStarted()
        ARouter.getInstance().build("/app/UserInfoActivity").navigation()
        // The controller is kept so the profile's lifecycle can be driven while certification runs
        // on top.
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, next()).setup()
        waitUntil("profile") { profile.get().resData != null }
        click(profile.get().findViewById(R.id.cl_statue))
        val auth = start(AuthRealNameActivity::class.java, next())
        // Paused and stopped to match being covered; the restart and resume later let it reload
        // the certified state.
        profile.pause().stop()
        val sure = auth.findViewById<TextView>(R.id.tv_sure)
        auth.findViewById<EditText>(R.id.edt_name).setText(" 王五 ")
        // Seventeen characters keep the button disabled.
        auth.findViewById<EditText>(R.id.edt_ID_card).setText("33020319900101001")
        assertFalse(sure.isEnabled)
        // Eighteen characters enable it even with a trailing A, so the format error can only come
        // from the backend.
        auth.findViewById<EditText>(R.id.edt_ID_card).setText("33020319900101001A")
        assertTrue(sure.isEnabled)
        ShadowToast.reset()
        click(sure)
        settle()
        assertEquals("身份证号格式不正确", toast())
        assertFalse(auth.isFinishing)

        auth.findViewById<EditText>(R.id.edt_ID_card).setText("33020319900101001X")
        click(sure)
        waitUntil("authenticated") { auth.isFinishing }
        assertEquals("认证成功", toast())
        profile.restart().resume()
        waitUntil("profile certified") { profile.get().resData?.isCertification == true }
        click(profile.get().findViewById(R.id.cl_statue))
        val record = start(RealNameInfoActivity::class.java, next())
        // The name was entered with surrounding spaces and is shown trimmed.
        assertEquals("王五", text(record.window.decorView, R.id.tv_Name))
        // The mask keeps the first three and last four characters: 330, eleven stars, then 001X,
        // eighteen in all.
        assertEquals("330***********001X", text(record.window.decorView, R.id.tv_Id))
    }

    /** My QR code (from the mine tab) shows the backend's code, a real QR of this user, and the phone; share and save. */
    @Test
    fun myQrCode() {
        // Logging out first ensures the later login starts from a fresh session.
        AppConfig.logout()
        login("13800070004")
        val (_, mine) = mineTab()
        clearStarted()
        tap(mine.findViewById<View>(R.id.iv_qrcode))
        val qr = start(MyQRCodeActivity::class.java, next())
        waitUntil("qr code") { qr.resData != null }
        assertEquals("13800070004", text(qr.window.decorView, R.id.tv_name))
        val bmp = (qr.findViewById<ImageView>(R.id.iv_code).drawable as BitmapDrawable).bitmap
        // Copies the bitmap into a row-major ARGB array with a stride of one row, the layout
        // RGBLuminanceSource expects.
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // ZXing throws if no QR code is found, so reaching the prefix check already proves the
        // image holds a readable code.
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))).text
        assertTrue(decoded, decoded.startsWith("user:"))

        click(qr.findViewById(R.id.ll_share))
        val share = shown(qr, MyQrcodeShareFragment::class.java)
        click(share.root().findViewById(R.id.qrcode_invite_wechat_tv))
        // Either state is accepted, since the fragment may be mid-removal or already detached when
        // checked.
        assertTrue(share.isRemoving || !share.isAdded)

        // Storage permissions are granted in advance so saving shows its result toast instead of a
        // permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowToast.reset()
        click(qr.findViewById(R.id.ll_save))
        assertEquals("已保存", toast())
    }

    /** Address list, add (the code's checks, the backend's phone check, a place picked on the map), edit and delete. */
    @Test
    fun addresses() {
        login("13800070005")
        // The controller is kept so pause and resume can make the list refresh after each add,
        // edit and delete.
        val listCtl = Robolectric.buildActivity(AddressListActivity::class.java,
            Intent(app, AddressListActivity::class.java)).setup()
        val list = listCtl.get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_content)
        // 暂无内容 is the placeholder row shown when the backend returns no addresses.
        waitUntil("empty list") { texts(rv).contains("暂无内容") }

        clearStarted()
        tap(list.findViewById<View>(R.id.tv_sure))
        val add = start(EditAddressActivity::class.java, next())
        assertEquals("添加地址", add.findViewById<TopTitleView>(R.id.top_view).title.text.toString())
        val sure = add.findViewById<View>(R.id.tv_sure)
        // Each loop step saves with the fields so far, expects the toast for the next empty field,
        // then fills it. The short phone 1380007 passes the local check, and the detail is left
        // empty so the fourth step still sees its message.
        listOf(R.id.receiver to "张三", R.id.phone to "1380007", R.id.edt_unit to "东湖花园", R.id.edt_address_detail to "").zip(
            listOf("请输入联系人姓名", "请输入手机号码", "请输入小区名称", "请输入详细地址")).forEach { (field, msg) ->
            ShadowToast.reset()
            click(sure)
            assertEquals(msg, toast())
            add.findViewById<EditText>(field.first).setText(field.second)
        }

        tap(add.findViewById<View>(R.id.ll_map_loc))
        val forMap = shadowOf(add).nextStartedActivityForResult
        val map = start(SelectMapAddressActivity::class.java, forMap.intent)
        val pois = map.findViewById<RecyclerView>(R.id.rvMy)
        waitUntil("nearby places") { pois.childCount > 0 }
        tap(pois.getChildAt(0).findViewById<View>(R.id.root))
        shadowOf(add).receiveResult(forMap.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        // The first nearby place is refused with a toast saying service is limited to Ningbo.
        assertEquals("当前服务仅限于宁波", toast())

        // The same request intent is reused so the second map result is delivered as the same
        // request.
        val map2 = start(SelectMapAddressActivity::class.java, forMap.intent)
        val pois2 = map2.findViewById<RecyclerView>(R.id.rvMy)
        waitUntil("nearby places") { pois2.childCount > 0 }
        // onEditorAction with IME_ACTION_SEARCH triggers the search just as the keyboard's search
        // key would.
        map2.findViewById<EditText>(R.id.input_edittext).apply { setText("天一广场") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("search results") { texts(pois2).contains("天一广场1") }
        settle(600)
        tap(pois2.getChildAt(0).findViewById<View>(R.id.root))
        assertTrue(map2.isFinishing)
        shadowOf(add).receiveResult(forMap.intent, shadowOf(map2).resultCode, shadowOf(map2).resultIntent)
        val detail = add.findViewById<EditText>(R.id.edt_address_detail).text.toString()
        // The picked place fills the detail field with two decimal numbers joined by a comma.
        assertTrue(detail, detail.matches(Regex("[0-9.]+,[0-9.]+")))

        ShadowToast.reset()
        click(sure)
        settle()
        // The backend's phone check rejects the seven-digit 1380007 that passed the local
        // non-empty check.
        assertEquals("请输入正确的手机号", toast())
        add.findViewById<EditText>(R.id.phone).setText("13800070005")
        tap(add.findViewById<View>(R.id.iv_default))
        click(sure)
        waitUntil("added") { add.isFinishing }
        assertEquals("提交成功", toast())

        // pause then resume makes the list reload; rv is the same view, so later reads see the new
        // rows.
        listCtl.pause().resume()
        // A lambda rather than a value, so each wait re-reads the first row after rebinding.
        val firstName = { rv.getChildAt(0)?.findViewById<TextView>(R.id.tv_name)?.text?.toString() }
        waitUntil("address listed") { firstName() == "张三" }
        assertEquals("13800070005", text(rv.getChildAt(0), R.id.tv_phone))
        assertEquals(detail, text(rv.getChildAt(0), R.id.tv_info))
        // The default tag is expected because iv_default was tapped before saving.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById<View>(R.id.tv_tag_default).visibility)

        clearStarted()
        tap(rv.getChildAt(0).findViewById<View>(R.id.root))
        val edit = start(EditAddressActivity::class.java, next())
        settle()
        assertEquals("修改地址", edit.findViewById<TopTitleView>(R.id.top_view).title.text.toString())
        assertEquals("东湖花园", edit.findViewById<EditText>(R.id.edt_unit).text.toString())
        edit.findViewById<EditText>(R.id.receiver).setText("李四")
        click(edit.findViewById(R.id.tv_sure))
        waitUntil("saved") { edit.isFinishing }
        listCtl.pause().resume()
        waitUntil("edited name listed") { firstName() == "李四" }

        settle(600)
        clearStarted()
        // The edit icon opens the same editor; the title's right text then deletes the address.
        tap(rv.getChildAt(0).findViewById<View>(R.id.iv_edit))
        val del = start(EditAddressActivity::class.java, next())
        settle()
        tap(del.findViewById<TopTitleView>(R.id.top_view).tvRight)
        waitUntil("deleted") { del.isFinishing }
        assertEquals("删除成功", toast())
        listCtl.pause().resume()
        waitUntil("list empty") { texts(rv).contains("暂无内容") }
    }

    /** Invited friends are counted and listed; the invite card is filled and shared (no WeChat installed), or opens my QR code. */
    @Test
    fun inviteFriends() {
        login("13800070007")
        // Registers 13800070008 on the backend as invited by 13800070007.
        backend.registerInvited("13800070007", "13800070008")
        val invite = route("/app/MyInviteActivity", MyInviteActivity::class.java)
        val rv = invite.findViewById<RecyclerView>(R.id.rv_content)
        waitUntil("friend listed") { rv.childCount == 1 }
        assertEquals("1", text(invite.window.decorView, R.id.register_friend_count_tv))
        assertEquals("0", text(invite.window.decorView, R.id.friend_drop_total_tv))
        assertEquals("用户0008", text(rv.getChildAt(0), R.id.tv_name))
        assertEquals("0", text(rv.getChildAt(0), R.id.tv_info))

        click(invite.findViewById(R.id.invite_friend_tv))
        val card = shown(invite, MyInviteFragment::class.java)
        val cardView = card.root()
        ShadowToast.reset()
        click(cardView.findViewById(R.id.house_invite_wechat_tv))
        waitUntil("card shared and closed") { !card.isAdded }
        assertEquals("用户0007", text(cardView, R.id.tv_name))
        // The total is expected with two decimals, here 0.00 kg, since no drops were made.
        assertEquals("至今投放的垃圾总量为 0.00 公斤", text(cardView, R.id.tv_name2))
        // No toast is expected after sharing the card.
        assertNull(toast())

        click(invite.findViewById(R.id.invite_friend_tv))
        val again = shown(invite, MyInviteFragment::class.java)
        clearStarted()
        tap(again.root().findViewById<View>(R.id.house_invite_qrcode_tv))
        assertEquals(MyQRCodeActivity::class.java.name, next()?.component?.className)
    }

    /** Messages are listed with unread dots; opening one marks it read and opens the screen its titleCode names; all read clears the count. */
    @Test
    fun messages() {
        login("13800070006")
        backend.sendMessage("13800070006", "提现通知", "您的提现已到账", "withdraw_notice", "")
        val (mainActivity, mine) = mineTab()
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.red_point).visibility)
        clearStarted()
        tap(mine.findViewById<View>(R.id.rl_msg))
        val msg = start(MsgNotifyActivity::class.java, next())
        val rv = msg.findViewById<RecyclerView>(R.id.rv_content)
        // Two rows are expected although one message was sent here, so the list holds one more for
        // this user.
        waitUntil("messages listed") { rv.childCount == 2 }
        assertEquals("提现通知", text(rv.getChildAt(0), R.id.tv_name))
        assertEquals("您的提现已到账", text(rv.getChildAt(0), R.id.tv_status))
        assertTrue(rows(rv).all { it.findViewById<View>(R.id.v_read).visibility == View.VISIBLE })

        clearStarted()
        tap(rv.getChildAt(0).findViewById<View>(R.id.root))
        // The sent message's titleCode withdraw_notice leads to the resource-coin screen.
        assertEquals("cn.velvolin.worldbankrecycle.customer.ui.coin.ResourceCoinMainActivity", next()?.component?.className)
        waitUntil("read dot gone") { rv.getChildAt(0).findViewById<View>(R.id.v_read).visibility == View.GONE }
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById<View>(R.id.v_read).visibility)

        settle(600)
        clearStarted()
        tap(rv.getChildAt(1).findViewById<View>(R.id.root))
        // The second row opens no screen.
        assertNull(next())

        ShadowToast.reset()
        click(msg.findViewById(R.id.btn_all))
        assertEquals("设置已读成功", toast())
        waitUntil("all read") { rows(rv).all { it.findViewById<View>(R.id.v_read).visibility == View.GONE } }
        (mainActivity.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment).onResume()
        waitUntil("unread dot gone") { mine.findViewById<View>(R.id.red_point).visibility == View.GONE }

        // a message opened from a notification shows in a dialog that one tap on its button closes
        val pushed = Robolectric.buildActivity(MsgNotifyActivity::class.java, Intent(app, MsgNotifyActivity::class.java)
            .putExtra("inputMsgId", "0").putExtra("inputContent", "您的提现已到账")).setup().get()
        val sure = pushed.window.decorView.findViewById<View>(R.id.tv_sure)
        tap(sure)
        // isShown turns false once the dialog's window is dismissed.
        waitUntil("dialog closed") { !sure.isShown }
    }
}
