/*
 * Drives the household screens under Robolectric: the households list, the manager's audits,
 * remarks, removals, invites and hand-over, the pending-audit list, applications and audit
 * records, and household coin withdrawals with their approvals. Applications are made straight
 * through HouseModule as the applicant; then another user signs in and screens are reached by
 * ARouter. next takes the intent either from the application or, for starts made for a result,
 * from the starting activity. Dialog fragments are found by tag and searched through their
 * dialog's decor view. Results are passed back by hand with receiveResult, because separately
 * built activities do not deliver them to each other.
 */
package cn.velvolin.worldbankrecycle.customer.ui.house

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.velvolin.worldbankrecycle.customer.AppScreens
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.service.HouseModule
import cn.velvolin.worldbankrecycle.customer.ui.coin.HouseCoinDetailActivity
import cn.velvolin.worldbankrecycle.customer.ui.coin.HouseCoinMainActivity
import cn.velvolin.worldbankrecycle.customer.ui.coin.HouseCoinWithdrawActivity
import cn.velvolin.worldbankrecycle.customer.ui.coin.HouseCoinWithdrawRecordActivity
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.ExtraOptionFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.http.ApiResultObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Households against the stand-in's seed households 300061-300068 and users 1380006xxxx.
 */
class HouseJobsTest : AppScreens() {
    /**
     * A getter, so each access fetches the current test's Application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Builds the activity the last navigation started (from the app, or from [from] for a result). */
    private fun <T : Activity> next(cls: Class<T>, from: Activity? = null): T {
        // With from set, the intent comes from that activity's startActivityForResult record
        // rather than the application's queue.
        val intent = if (from == null) shadowOf(app).nextStartedActivity else shadowOf(from).nextStartedActivityForResult.intent
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * houseId is added as an extra only when given; unlike ContentJobsTest, nothing is drained
     * first.
     */
    private fun <T : Activity> route(path: String, cls: Class<T>, houseId: String? = null): T {
        ARouter.getInstance().build(path).apply { houseId?.let { withString("houseId", it) } }.navigation()
        return next(cls)
    }

    private fun shown(a: Activity) = texts(a.window.decorView)
    /**
     * Depth-first search that skips hidden subtrees and matches the whole text, returning the
     * first visible match in child order.
     */
    private fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
    /**
     * Asserts first so a missing view fails clearly; the 700 ms settle afterwards lets the tap's
     * effects finish before the next read.
     */
    private fun click(v: View?) { assertNotNull(v); tap(v!!); settle(700) }
    private fun row(a: Activity, rvId: Int, text: String): View? =
        a.findViewById<RecyclerView>(rvId).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in texts(it) } }
    /**
     * Fails if no fragment has the tag or it has no dialog; the decor view holds the dialog's own
     * views.
     */
    private fun dialog(a: AppCompatActivity, tag: String): View =
        (a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().window!!.decorView
    /** The latest toast's text; utilcode ToastUtils puts it in a view of its own. */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.let { allTexts(it).joinToString("") }
    /**
     * Unlike find, this collects texts from hidden views too.
     */
    private fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A second user applies to join [householdId] (the scan-and-bind screens are the scan tests'). */
    private fun applyTo(phone: String, householdId: Long) {
        // Leaves the applicant logged in, which later steps rely on.
        login(phone)
        var done = false
        // Calls the household API directly with no screen; only onSuccess sets done, so a failed
        // call makes the wait time out.
        HouseModule(app).addHousehold(householdId, false, "", null, object : ApiResultObserver<Boolean>(null) {
            override fun onSuccess(apiResult: Boolean?) { done = true }
        })
        waitUntil("apply") { done }
    }

    private fun houseMain(phone: String, room: String): HouseMainActivity {
        signIn(phone)
        // Waits for the given room's label so the lists have loaded before the caller reads them.
        return route("/house/HouseMainActivity", HouseMainActivity::class.java).also { m -> waitUntil(room) { "户号：$room" in shown(m) } }
    }

    private fun manager(main: HouseMainActivity, room: String): HouseManagerActivity {
        click(row(main, R.id.house_main_manage_house_rv, "户号：$room"))
        // The manager screen is started for a result from the main screen.
        return next(HouseManagerActivity::class.java, main)
    }

    /** Bound and managed households; set the default; unbind; a managed row opens its manager. */
    @Test
    fun myHouseholdsSetDefaultUnbind() {
        val main = houseMain("13800060011", "612")
        // !! fails the test if the row is missing; the default marker is judged by isShown.
        fun isDefault(room: String) = row(main, R.id.house_main_binding_house_rv, "户号：$room")!!.findViewById<View>(R.id.is_default_house_iv).isShown
        assertTrue(isDefault("611")); assertFalse(isDefault("612"))
        val managed = row(main, R.id.house_main_manage_house_rv, "户号：611")!!
        // The managed row lists two bound members.
        assertEquals(2, managed.findViewById<ViewGroup>(R.id.house_manage_binding_person_view).childCount)
        // A household that is only bound has no row in the managed list.
        assertEquals(null, row(main, R.id.house_main_manage_house_rv, "户号：612"))

        click(row(main, R.id.house_main_binding_house_rv, "户号：612"))
        click(dialog(main, "HouseExtraOptionFragment").findViewById(R.id.set_default_house_view))
        waitUntil("default moved") { isDefault("612") && !isDefault("611") }

        click(row(main, R.id.house_main_binding_house_rv, "户号：612"))
        click(dialog(main, "HouseExtraOptionFragment").findViewById(R.id.house_unbind_view))
        click(dialog(main, "CommonConfirmFragment").findViewById(R.id.confirm_tv))
        // Unbinding the default household hands the default back to the other one.
        waitUntil("unbound") { "户号：612" !in shown(main) && isDefault("611") }

        val m = manager(main, "611")
        // The manager receives the household picked from the row.
        assertEquals(300061L, m.bean?.householdId)
    }

    /** The manager approves and rejects applications, sets a remark, removes a member (no longer offered), invites by QR code, hands over admin. */
    @Test
    fun managerAuditsRemarksRemovesInvitesHandsOver() {
        // Both applications exist before the admin signs in, so the first load lists them.
        applyTo("13800060023", 300063); applyTo("13800060024", 300063)
        val main = houseMain("13800060021", "631")
        val m = manager(main, "631")
        waitUntil("applicants, members") { row(m, R.id.house_auditing_rv, "13800060024") != null && row(m, R.id.house_manage_rv, "吴四") != null }
        assertTrue(shown(m).containsAll(listOf("631", "周三 13800060021", "转交")))

        click(row(m, R.id.house_auditing_rv, "13800060023")!!.findViewById(R.id.manager_member_auditing_tv))
        // The approve choice is found by its text anywhere in the window.
        click(find(m.window.decorView, "通过"))
        waitUntil("approved") { row(m, R.id.house_manage_rv, "13800060023") != null && row(m, R.id.house_auditing_rv, "13800060023") == null }
        click(row(m, R.id.house_auditing_rv, "13800060024")!!.findViewById(R.id.manager_member_auditing_tv))
        click(find(m.window.decorView, "拒绝"))
        waitUntil("rejected") { row(m, R.id.house_auditing_rv, "13800060024") == null }
        // A rejected applicant does not join the members.
        assertEquals(null, row(m, R.id.house_manage_rv, "13800060024"))

        click(row(m, R.id.house_manage_rv, "吴四")!!.findViewById(R.id.manager_member_delete_tv))
        // The options dialog has an empty tag; btn2 opens the remark form.
        click(dialog(m, "").findViewById(R.id.btn2))
        val remark = m.findViewById<EditText>(R.id.et_remark)
        remark.setText(""); click(m.findViewById(R.id.tv_sure))
        // An empty remark is refused with a toast.
        assertEquals("请输入正确的备注", toast())
        remark.setText("楼上邻居"); click(m.findViewById(R.id.tv_sure))
        waitUntil("remark") { row(m, R.id.house_manage_rv, "吴四")?.let { "楼上邻居" in texts(it) } == true }
        // Rotated with the options open, the screen comes back and the options (their listener gone) close
        val rotating = Robolectric.buildActivity(HouseManagerActivity::class.java, m.intent).setup()
        waitUntil("members again") { row(rotating.get(), R.id.house_manage_rv, "吴四") != null }
        click(row(rotating.get(), R.id.house_manage_rv, "吴四")!!.findViewById(R.id.manager_member_delete_tv))
        val rotated = rotating.recreate().get()
        settle(500)
        assertTrue(rotated.supportFragmentManager.fragments.none { it is ExtraOptionFragment })
        // Tears down the second screen so it stops running beside m.
        rotating.pause().stop().destroy()

        click(row(m, R.id.house_manage_rv, "13800060023")!!.findViewById(R.id.manager_member_delete_tv))
        // btn3 leads to the unbind confirmation.
        click(dialog(m, "").findViewById(R.id.btn3))
        click(dialog(m, "HouseUnbindFragment").findViewById(R.id.confirm_tv))
        waitUntil("removed") { row(m, R.id.house_manage_rv, "13800060023") == null }

        click(m.findViewById(R.id.house_manage_invite_tv))
        click(dialog(m, "HouseInviteFragment").findViewById(R.id.house_invite_qrcode_tv))
        // The QR dialog shows the room.
        waitUntil("qr code") { "631" in texts(dialog(m, "HouseScanCodeFragment")) }

        click(m.findViewById(R.id.house_manage_deliver_tv))
        val deliver = dialog(m, "HouseDeliverFragment")
        assertFalse("the removed member is offered", "13800060023" in texts(deliver))
        click(deliver.findViewById<RecyclerView>(R.id.house_deliver_rv).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }.first { "吴四" in texts(it) }.findViewById(R.id.house_deliver_check_cb)
        })
        click(deliver.findViewById(R.id.house_deliver_submit_tv))
        // Hand-over finishes the manager with RESULT_OK.
        waitUntil("handed over") { m.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(m).resultCode)
        // Passed to the main screen by hand, which reloads and hides the managed list.
        shadowOf(main).receiveResult(m.intent, Activity.RESULT_OK, null)
        waitUntil("no longer managed") { !main.findViewById<View>(R.id.house_main_manage_house_rv).isShown }
    }

    /** The pending-audit list rejects an application; an admin alone releases the household. */
    @Test
    fun auditListRejectsAndLoneAdminReleases() {
        applyTo("13800060027", 300064)
        login("13800060026")
        val list = route("/house/HouseAuditListActivity", HouseAuditListActivity::class.java)
        waitUntil("pending") { shown(list).containsAll(listOf("西湖小区6幢1单元641", "13800060027")) }
        // findViewById returns the first audit button, the only pending application.
        click(list.findViewById(R.id.manager_member_auditing_tv))
        click(find(list.window.decorView, "拒绝"))
        waitUntil("rejected") { "13800060027" !in shown(list) }
        assertEquals("操作成功", toast())

        val main = houseMain("13800060026", "641")
        val m = manager(main, "641")
        // A lone admin is offered release instead of hand-over.
        waitUntil("lone member") { "解除" in shown(m) }
        click(m.findViewById(R.id.house_manage_deliver_tv))
        click(m.findViewById(R.id.tv_sure))
        waitUntil("released") { m.isFinishing }
        assertEquals("解除成功", toast())
    }

    /** An applicant's own applications, and the household's audit records after approval. */
    @Test
    fun myApplicationsAndAuditRecords() {
        applyTo("13800060032", 300065)
        // Still logged in as the applicant from applyTo.
        val mainOfApplicant = route("/house/HouseMainActivity", HouseMainActivity::class.java)
        // An applicant with no household sees the empty layout; its button opens the applications.
        waitUntil("empty") { mainOfApplicant.findViewById<View>(R.id.layout_empty).isShown }
        click(mainOfApplicant.findViewById(R.id.btn_empty))
        val mine = next(HouseAuditDetailActivity::class.java)
        waitUntil("my application") { shown(mine).containsAll(listOf("户成员申请进度", "西湖小区6幢1单元651", "审核中", "13800060031")) }

        val m = manager(houseMain("13800060031", "651"), "651")
        waitUntil("pending") { row(m, R.id.house_auditing_rv, "13800060032") != null }
        click(row(m, R.id.house_auditing_rv, "13800060032")!!.findViewById(R.id.manager_member_auditing_tv))
        click(find(m.window.decorView, "通过"))
        waitUntil("approved") { row(m, R.id.house_manage_rv, "13800060032") != null }
        // Opens the household's audit records.
        click(m.findViewById(R.id.house_auditing_tv))
        val records = next(HouseAuditDetailActivity::class.java)
        waitUntil("records") { shown(records).containsAll(listOf("户成员审核记录", "13800060032", "通过", "审核通过时间")) }

        login("13800060032")
        // Reopens the applicant's screen from its old intent after logging back in; it now shows
        // approval.
        val again = Robolectric.buildActivity(HouseAuditDetailActivity::class.java, mine.intent).setup().get()
        waitUntil("approved application") { "通过" in shown(again) }
    }

    /** Balance and flow, the transfer checks, an admin pays a member, a virtual household is blocked. */
    @Test
    fun houseCoinsBalanceFlowAndPay() {
        val main = houseMain("13800060041", "661")
        // The managed row's button opens the household coins.
        click(row(main, R.id.house_main_manage_house_rv, "户号：661")!!.findViewById(R.id.btn_order_search))
        val coin = next(HouseCoinMainActivity::class.java)
        waitUntil("balance") { "100.00" in shown(coin) }
        click(coin.findViewById(R.id.coin_main_withdraw_tv))
        val w = next(HouseCoinWithdrawActivity::class.java, coin)
        waitUntil("withdraw screen") { shown(w).containsAll(listOf("可提金额100.00元", "陈八")) }
        val sum = w.findViewById<EditText>(R.id.coin_withdraw_sum_et)
        val confirm = w.findViewById<View>(R.id.confirm_withdraw_tv)
        // A zero amount is refused with a toast.
        sum.setText("0"); click(confirm)
        assertEquals("请输入正确的金额", toast())
        // 200 exceeds the balance of 100.00 and is refused.
        sum.setText("200"); click(confirm)
        assertEquals("提现金额超过可提现金额", toast())

        click(w.findViewById(R.id.cl_account))
        // The account picker is a plain Dialog, read through ShadowDialog.
        val select = ShadowDialog.getLatestDialog()
        val rv = select.findViewById<RecyclerView>(R.id.rv_content)
        click((0 until rv.childCount).map { rv.getChildAt(it) }.first { "褚九" in texts(it) }.findViewById(R.id.cb_item))
        click(select.findViewById(R.id.agree))
        assertEquals("褚九", w.findViewById<TextView>(R.id.tv_name).text.toString())
        sum.setText("10"); click(confirm)
        // After paying 10, the available amount is 100.00 - 10 = 90.00.
        waitUntil("paid") { toast() == "提币申请提交成功" && "可提金额90.00元" in shown(w) }
        // Passes the withdraw result back so the coin screen refreshes.
        shadowOf(coin).receiveResult(w.intent, shadowOf(w).resultCode, null)
        waitUntil("balance on return") { "90.00" in shown(coin) }

        click(row(main, R.id.house_main_manage_house_rv, "户号：661")!!.findViewById(R.id.btn_order_search))
        val coin2 = next(HouseCoinMainActivity::class.java)
        // Page 1 holds the flow, with the 10.00 withdrawal as -10.00.
        coin2.findViewById<androidx.viewpager.widget.ViewPager>(R.id.coin_main_view_pager).currentItem = 1
        waitUntil("flow") { shown(coin2).containsAll(listOf("90.00", "资源币提取", "-10.00")) }

        val virtual = route("/coin/HouseCoinWithdrawActivity", HouseCoinWithdrawActivity::class.java, "300068")
        waitUntil("virtual") { "确认提币（物业虚拟户禁止提币）" in shown(virtual) }
        virtual.findViewById<EditText>(R.id.coin_withdraw_sum_et).setText("5")
        // For the virtual household the confirm button stays disabled even with an amount entered.
        assertFalse(virtual.findViewById<View>(R.id.confirm_withdraw_tv).isEnabled)
    }

    /** A member's transfer is cancelled by the member, then approved and rejected by the admin; records and balance follow. */
    @Test
    fun memberTransferCancelApproveReject() {
        val main = houseMain("13800060044", "671")
        // Sends a withdrawal from the member's bound row, then resets toasts so the next wait
        // cannot match an old one.
        fun pay(amount: String) {
            click(row(main, R.id.house_main_binding_house_rv, "户号：671")!!.findViewById(R.id.btn_get_coin))
            val w = next(HouseCoinWithdrawActivity::class.java)
            waitUntil("member, amount") { "蒋十一" in shown(w) && shown(w).any { it.startsWith("可提金额") } }
            w.findViewById<EditText>(R.id.coin_withdraw_sum_et).setText(amount)
            click(w.findViewById(R.id.confirm_withdraw_tv))
            waitUntil("sent $amount") { toast() == "提币申请提交成功" }
            ShadowToast.reset()
        }
        // Opens the records from the given list's row, then the detail whose row holds the amount.
        fun detail(houseMain: HouseMainActivity, rvId: Int, amount: String): HouseCoinDetailActivity {
            click(row(houseMain, rvId, "户号：671")!!.findViewById(R.id.btn_coin_list))
            val records = next(HouseCoinWithdrawRecordActivity::class.java)
            waitUntil("record $amount") { row(records, R.id.withdraw_record_rv, amount) != null }
            click(row(records, R.id.withdraw_record_rv, amount))
            return next(HouseCoinDetailActivity::class.java).also { d -> waitUntil("detail") { amount in shown(d) } }
        }
        pay("5")
        // Records show amounts with two decimals, so 5 appears as 5.00.
        val d5 = detail(main, R.id.house_main_binding_house_rv, "5.00")
        assertTrue("处理中" in shown(d5))
        click(d5.findViewById(R.id.btn_cancel))
        // A cancelled transfer shows its status and hides the cancel button.
        waitUntil("cancelled") { "撤销" in shown(d5) && !d5.findViewById<View>(R.id.btn_cancel).isShown }
        pay("6"); pay("7")

        val admin = houseMain("13800060043", "671")
        val d6 = detail(admin, R.id.house_main_manage_house_rv, "6.00")
        click(d6.findViewById(R.id.btn_agree))
        waitUntil("approved") { "同意" in shown(d6) && !d6.findViewById<View>(R.id.btn_agree).isShown }
        val d7 = detail(admin, R.id.house_main_manage_house_rv, "7.00")
        click(d7.findViewById(R.id.btn_disagree))
        waitUntil("rejected") { "拒绝" in shown(d7) }

        val coin = route("/coin/HouseResourceCoinMainActivity", HouseCoinMainActivity::class.java, "300067")
        // Only the approved 6 is deducted: 50 - 6 = 44.00, since 5 was cancelled and 7 rejected.
        waitUntil("balance 50-6") { "44.00" in shown(coin) }
    }
}
