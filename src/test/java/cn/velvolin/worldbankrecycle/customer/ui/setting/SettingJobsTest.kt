/*
 * Runs the settings-side screens under Robolectric: feedback and violation reports with photos,
 * cache clearing and the version check, Alipay and WeChat binding, setting and changing a
 * password, and cancelling the account. Screens are reached by ARouter path. route first drains
 * any pending launches, so started() builds exactly the screen just requested, and later started()
 * calls build each following launch in order. Taps go through click, and expected messages are
 * checked with toast, which waits for the text and then clears the toast shadow. Server-side
 * effects are checked by calling the service modules directly, for example password login through
 * passLogin.
 */
package cn.velvolin.worldbankrecycle.customer.ui.setting

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.AppScreens
import cn.velvolin.worldbankrecycle.customer.MainActivity
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.LoginBean
import cn.velvolin.worldbankrecycle.customer.service.LoginModule
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.torbebex.common.widgets.TopTitleView
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.OpenAuthTask
import com.luck.picture.lib.PictureSelector
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

class SettingJobsTest : AppScreens() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Builds the activity the app started last (ARouter starts from the application context). */
    private fun started(): ActivityController<Activity> {
        // Fails with a plain message when no launch is queued, instead of failing on a null
        // component later.
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun route(path: String): ActivityController<Activity> {
        // Discards intents left from earlier launches, so started() can only pick up the
        // navigation below.
        while (shadowOf(app).nextStartedActivity != null) Unit
        ARouter.getInstance().build(path).navigation()
        return started()
    }

    private fun Activity.view(id: Int): View = findViewById(id)
    private fun Activity.text(id: Int) = (findViewById<TextView>(id)).text.toString()
    /**
     * Waiting 550 ms before each tap keeps consecutive taps at least that far apart, with the
     * looper work from the previous step settled first.
     */
    private fun Activity.click(id: Int) { settle(550); tap(findViewById<View>(id)) }
    /**
     * Matches substrings anywhere in the window, so partial labels such as a version name are
     * enough.
     */
    private fun Activity.shows(s: String) = texts(window.decorView).any { it.contains(s) }
    /** The latest toast's text (utilcode's ToastUtils puts it in a view of its own). */
    private fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
        ?: ShadowToast.getLatestToast()?.view?.let { allTexts(it).joinToString("") }
    private fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
    private fun toast(s: String) {
        // On timeout the error is rethrown with the latest toast text, so the failure shows what
        // appeared instead.
        try { waitUntil("toast $s") { latestToast() == s } }
        catch (e: AssertionError) { throw AssertionError("no toast '$s'; latest: ${latestToast()}") }
        // Clearing the shadow stops a later wait for the same text, such as a second bind or set
        // message, from matching this toast.
        ShadowToast.reset()
    }

    /** Presses the dialog's confirm button (DialogPlus sits in the activity's decor view). */
    private fun Activity.confirm() {
        // The dialog is attached to the activity's decor view, so the test waits until its confirm
        // button is actually shown before tapping it.
        waitUntil("dialog") { window.decorView.findViewById<View>(R.id.tv_sure)?.isShown == true }
        tap(window.decorView.findViewById<View>(R.id.tv_sure))
    }

    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }


    /**
     * Returns null when login succeeds and the error message when it fails. An exception without a
     * message yields "error". This lets tests check which password the server accepts.
     */
    private fun passLogin(phone: String, pass: String): String? {
        var bean: LoginBean? = null
        var err: String? = null
        LoginModule(app).passLogin(phone, pass, object : ApiResultObserver<LoginBean>(null) {
            override fun onSuccess(apiResult: LoginBean?) { bean = apiResult }
            override fun onError(e: ApiException?) { err = e?.message ?: "error" }
        })
        waitUntil("password login") { bean != null || err != null }
        return err
    }

    /** Adds two photos through the add tile, the upload-type sheet and the picker. */
    private fun pickPhotos(form: Activity, rvId: Int) {
        // Two temporary 64-byte files (bytes 0 to 63) serve as the picked photos. Only their paths
        // are handed on.
        val files = (1..2).map { File.createTempFile("fb$it", ".jpg").apply { writeBytes(ByteArray(64) { b -> b.toByte() }) }.path }
        // Sets in advance what the photo picker returns, so choosing the upload type below adds
        // these files without any picker UI.
        PictureSelector.setResultPaths(files)
        val rv = form.findViewById<RecyclerView>(rvId)
        // A single child means only the add tile is present before anything is picked.
        waitUntil("add tile") { rv.childCount == 1 }
        tap(rv.getChildAt(0).findViewById<View>(R.id.upload_image_pic_iv))
        settle(300)
        val sheet = (form as FragmentActivity).supportFragmentManager.findFragmentByTag("ChooseUploadTypeFragment") as DialogFragment
        tap(sheet.dialog!!.findViewById<View>(R.id.upload_pic_tv))
        // Three children means both files were added alongside the tile.
        waitUntil("photos shown") { rv.childCount == 3 }
        // Clears the preset so later pickers in the same run return nothing unless set again.
        PictureSelector.setResultPaths(null)
    }

    /** The machine is picked on the nearby list, as the form's machine row leads. */
    private fun pickMachine(form: ActivityController<Activity>, rowId: Int, nameId: Int) {
        form.get().click(rowId)
        // Tapping the machine row launched the nearby-machines screen, which is built here from
        // the launch queue.
        val nearby = started().get()
        tap(nearby.findViewById<TopTitleView>(R.id.top_view).rightView)
        settle(300)
        val list = nearby.window.decorView.findViewById<RecyclerView>(R.id.rv_content)
        waitUntil("machines") { list.childCount > 0 }
        settle(550)
        tap(list.getChildAt(0))
        nearby.finish()
        // Pausing and resuming the form re-runs its resume path, so it can show the machine picked
        // on the finished nearby screen.
        form.pause().resume()
        // The placeholder label changes once a machine has been taken up.
        waitUntil("machine shown") { form.get().text(nameId) != "请选择回收设备" }
    }

    /** Feedback and a violation report are sent with photos, then listed with the reply. */
    @Test
    fun feedbackAndReportThenRecordsWithReply() {
        login("13800080001")
        // No machine picked on the map yet (other tests leave one in AppConfig).
        AppConfig.selectMachine = null
        AppConfig.mainNearbyMachine = null
        val main = route("/feedback/FeedbackMainActivity").get()
        // The upload grant must be present before photos are submitted, so the test waits for
        // AppConfig to hold it.
        waitUntil("oss grant") { AppConfig.ossInfo != null }

        // use feedback: the checks, then type + subtype + text + photos
        main.click(R.id.use_feedback_view)
        val fb = started()
        val f = fb.get()
        // Submitting an empty form shows the checks in a fixed order: machine, then type, then
        // subtype, then description. Each toast appears only once the earlier field is filled.
        f.click(R.id.use_feedback_submit_tv)
        toast("请选择回收设备")
        pickMachine(fb, R.id.use_feedback_machine_name_view, R.id.use_feedback_machine_name_tv)
        // The chosen machine's name is kept so the report form (pre-filled with it) and the record
        // row can be compared against it.
        val machine = f.text(R.id.use_feedback_machine_name_tv)
        f.click(R.id.use_feedback_submit_tv)
        toast("请选择问题类型")
        val types = f.findViewById<RecyclerView>(R.id.use_feedback_type_rv)
        waitUntil("types") { types.childCount > 0 && f.shows("设备问题") }
        tap(types.getChildAt(0).findViewById<View>(R.id.type1))
        f.click(R.id.use_feedback_submit_tv)
        toast("请选择问题子类型")
        val subtypes = f.findViewById<ViewGroup>(R.id.subtype_sfl)
        waitUntil("subtypes") { subtypes.childCount == 2 }
        // The second of the two subtypes is chosen. The detail screen later shows it as the
        // subtype.
        tap(subtypes.getChildAt(1))
        f.click(R.id.use_feedback_submit_tv)
        toast("请输入问题描述")
        f.findViewById<EditText>(R.id.use_feedback_description_et).setText("箱门打不开")
        pickPhotos(f, R.id.use_feedback_photos_rv)
        f.click(R.id.use_feedback_submit_tv)
        toast("提交成功")
        assertTrue(f.isFinishing)

        // illegal report: one violation type, photos required
        main.click(R.id.illegal_report_view)
        val rp = started()
        val r = rp.get()
        // The report form starts with the machine the feedback form used, without picking it
        // again.
        waitUntil("machine") { r.text(R.id.illegal_report_machine_name_tv) == machine }
        val illegal = r.findViewById<RecyclerView>(R.id.illegal_type_rv)
        waitUntil("violation types") { illegal.childCount > 0 }
        tap(illegal.getChildAt(0).findViewById<View>(R.id.type))
        r.findViewById<EditText>(R.id.illegal_active_description_et).setText("垃圾乱扔在箱外")
        r.click(R.id.illegal_report_submit_tv)
        toast("请上传违规照片或视频")
        pickPhotos(r, R.id.illegal_photos_rv)
        r.click(R.id.illegal_report_submit_tv)
        toast("举报成功")

        // records: both, newest first; a tap opens the detail, which shows the stand-in's reply
        main.click(R.id.feedback_main_record_tv)
        val rec = started().get()
        val rows = rec.findViewById<RecyclerView>(R.id.feedback_record_rv)
        waitUntil("records") { rows.childCount == 2 }
        // The newest record comes first, so row 0 is the violation report and row 1 is the
        // feedback.
        assertTrue(texts(rows.getChildAt(0)).contains("垃圾乱扔在箱外"))
        assertTrue(texts(rows.getChildAt(1)).containsAll(listOf("问题类型：设备问题", "待处理", "箱门打不开", machine)))
        settle(550)
        tap(rows.getChildAt(1))
        // peek leaves the intent queued, so its id can be used to post the reply before started()
        // builds the detail screen.
        val intent = shadowOf(app).peekNextStartedActivity()
        backend.replyFeedback(intent.getLongExtra("feedback_detail_id", 0), "已派人维修")
        val detail = started().get()
        waitUntil("detail") { detail.text(R.id.feedback_status_tv) == "已处理" }
        assertEquals("箱体已满", detail.text(R.id.feedback_question_subtype_tv))
        assertEquals("已派人维修", detail.text(R.id.feedback_dispatch_result_tv))
        assertEquals("箱门打不开", detail.text(R.id.feedback_question_description_tv))
        // Two photos were sent, so the second image slot is shown and the third is not.
        assertTrue(detail.view(R.id.feedback_photo_image2).isShown)
        assertFalse(detail.view(R.id.feedback_photo_image3).isShown)
    }

    /** The settings screen clears the cache, opens the version check, and logs out. */
    @Test
    fun settingsClearCacheVersionAndLogout() {
        login("13800080002")
        // A 300 KB file in the cache makes clearing it change the reported cache size.
        File(app.cacheDir, "junk.bin").writeBytes(ByteArray(300 * 1024))
        val s = route("/app/SettingActivity").get()
        val before = s.text(R.id.tv_file_info)
        s.click(R.id.tv_file)
        // The message shows the size label before and after, in case clearing leaves it unchanged.
        assertTrue("$before -> ${s.text(R.id.tv_file_info)}", before != s.text(R.id.tv_file_info))
        assertFalse(File(app.cacheDir, "junk.bin").exists())

        // The stand-in's current version is the installed one, so the app is up to date
        s.click(R.id.tv_version)
        val current = started().get()
        assertEquals("当前版本:V1.0.0", current.text(R.id.tv_app_version))
        current.click(R.id.ll_1)
        toast(app.getString(R.string.app_name) + "App：当前已是最新版本")
        assertEquals("", current.text(R.id.tv_new))
        // an older install is offered the server's version
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        s.click(R.id.tv_version)
        val v = started().get()
        waitUntil("version answer") { v.text(R.id.tv_new) == "新版本" }
        v.click(R.id.ll_1)
        waitUntil("update dialog") { v.shows("V1.0.0") }
        v.confirm()
        // Confirming the update dialog opens the app's store page through a market URI.
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity?.data?.toString())

        // Logout calls oauth/logout; the old token is then refused
        val token = AppConfig.getToken()
        assertTrue(s.view(R.id.tv_logout).isShown)
        s.click(R.id.tv_logout)
        waitUntil("logged out") { s.isFinishing }
        assertFalse(AppConfig.isLogin())
        AppConfig.setToken(token)
        // Any authenticated call works here. Refusing the old token shows the expired-login toast
        // and leaves the app logged out.
        MineMode(app).checkPassword(null, object : ApiResultObserver<Boolean>(null) {})
        toast("登录已失效，请重新登录")
        assertFalse(AppConfig.isLogin())
    }

    /** Alipay binds once the SDK stand-in authorises, and unbinds after the confirm dialog; WeChat too. */
    @Test
    fun accountSecurityBindsAndUnbindsAlipayAndWechat() {
        login("13800080003")
        val s = route("/app/SettingActivity").get()
        s.click(R.id.tv_security)
        val sec = started().get()
        waitUntil("account state") { sec.text(R.id.tv_status) == "已绑定" }
        // The bound phone number is shown masked, with only its first three and last four digits
        // visible.
        assertEquals("(138****0003)", sec.text(R.id.tv_phone_number))
        assertEquals("绑定", sec.text(R.id.tv_status_alipay))

        // the stand-in Alipay answers "not authorised" by default: nothing is bound
        sec.click(R.id.csl_bind_alipay)
        settle(800)
        assertEquals("绑定", sec.text(R.id.tv_status_alipay))
        // Sets the result of the next Alipay auth call to OK with an auth_code, so the following
        // tap completes the binding.
        OpenAuthTask.setNextResult(OpenAuthTask.OK, "ok", Bundle().apply { putString("auth_code", "A80003") })
        sec.click(R.id.csl_bind_alipay)
        toast("绑定成功")
        waitUntil("alipay bound") { sec.text(R.id.tv_status_alipay) == "已绑定" }
        assertEquals("(支付宝用户0003)", sec.text(R.id.tv_alipay_name))
        sec.click(R.id.csl_bind_alipay)
        sec.confirm()
        toast("解绑成功")
        waitUntil("alipay unbound") { sec.text(R.id.tv_status_alipay) == "绑定" }

        // WeChat: the served SDK finds no WeChat app; its answer (to WXEntryActivity) binds
        sec.click(R.id.csl_bind_wx)
        toast("未安装微信")
        // The WXEntryActivity is built directly and given a response with errCode 0 (success in
        // the WeChat SDK) and a code. This binds the account that the security screen then shows.
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        wx.onResp(SendAuth.Resp().apply { errCode = 0; code = "W80003" })
        toast("绑定成功")
        waitUntil("wechat bound") { sec.text(R.id.tv_status_wx) == "已绑定" }
        assertEquals("(微信用户0003)", sec.text(R.id.tv_wx_name))
        sec.click(R.id.csl_bind_wx)
        sec.confirm()
        toast("解绑成功")
        waitUntil("wechat unbound") { sec.text(R.id.tv_status_wx) == "绑定" }
    }

    /** A password is set (format and match checked), logs in, then is changed after the old one is verified. */
    @Test
    fun setPasswordThenLoginAndChangeIt() {
        val phone = "13800080004"
        login(phone)
        val p = route("/app/SetttingPwdActivity").get()
        waitUntil("no password yet") { p.view(R.id.llSettingpwd).isShown }
        assertTrue(p.shows("设置登录密码"))
        fun submit(a: Activity, first: String, second: String) {
            a.findViewById<EditText>(R.id.etFirstPwd).setText(first)
            a.findViewById<EditText>(R.id.etSecondPwd).setText(second)
            a.click(R.id.btn_submit)
        }
        submit(p, "abcdefgh", "abcdefgh")
        // An eight-letter password with no digits is refused with the format message.
        toast("请输入8-20位账号密码")
        submit(p, "abc12345", "abc12346")
        toast("两次输入密码不一致")
        submit(p, "abc12345", "abc12345")
        toast("设置成功")
        assertTrue(p.isFinishing)
        // A null result means password login with the new password succeeded.
        assertEquals(null, passLogin(phone, "abc12345"))

        val c = route("/app/SetttingPwdActivity").get()
        waitUntil("change mode") { c.shows("修改登录密码") }
        // Verifying with an empty old password is refused before the wrong-password check runs.
        c.click(R.id.btnVerification)
        toast("请输入密码")
        c.findViewById<EditText>(R.id.etOldpwd).setText("abc99999")
        c.click(R.id.btnVerification)
        toast("原密码错误")
        c.findViewById<EditText>(R.id.etOldpwd).setText("abc12345")
        c.click(R.id.btnVerification)
        waitUntil("new password form") { c.view(R.id.llSettingpwd).isShown }
        submit(c, "xyz12345", "xyz12345")
        toast("设置成功")
        // After the change, the old password is rejected and only the new one logs in.
        assertEquals("手机号或密码错误", passLogin(phone, "abc12345"))
        assertEquals(null, passLogin(phone, "xyz12345"))
    }

    /** Cancelling the account needs the agreement and the SMS code; afterwards the account cannot log in. */
    @Test
    fun cancelAccountWithSmsCode() {
        val phone = "13800080005"
        login(phone)
        // Building the main screen loads the user info, and the test waits until AppConfig holds
        // this user.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("user info") { AppConfig.getUserInfo()?.phone == phone }
        // The password is encrypted the same way the app sends it, since setPassword is called
        // directly with the encrypted value.
        val pass = backend.encryptPassword("abc12345")
        var set = false
        MineMode(app).setPassword(mapOf("newPassword" to pass, "confirmPassword" to pass), object : ApiResultObserver<Boolean>(null) {
            override fun onSuccess(apiResult: Boolean?) { set = true }
        })
        waitUntil("password set") { set }
        assertEquals(null, passLogin(phone, "abc12345"))
        val l = route("/app/LogoutActivity").get()
        assertEquals(phone, l.text(R.id.tv_phone))
        l.click(R.id.tv_Sendcode)
        toast("请先阅读并同意甬城分类账户注销须知")
        tap(l.findViewById<CheckBox>(R.id.cb_agree))
        l.click(R.id.tv_Sendcode)
        waitUntil("code sent") { l.view(R.id.tv_coutdown).isShown }
        // Uses a code that cannot equal the one actually sent: 000000, or 111111 if 000000 was the
        // real code.
        l.findViewById<EditText>(R.id.et_verifty).setText("000000".takeIf { it != backend.lastSmsCode(phone) } ?: "111111")
        l.click(R.id.btnLogin)
        // Each cancel attempt asks for confirmation first, so the dialog must be confirmed before
        // the code is checked.
        l.confirm()
        toast("验证码错误或已失效")
        assertTrue(AppConfig.isLogin())
        l.findViewById<EditText>(R.id.et_verifty).setText(backend.lastSmsCode(phone))
        l.click(R.id.btnLogin)
        l.confirm()
        waitUntil("cancelled") { l.isFinishing }
        assertFalse(AppConfig.isLogin())
        // Once the account is cancelled, its password no longer logs in.
        assertEquals("手机号或密码错误", passLogin(phone, "abc12345"))
    }
}
