/*
 * Exercises the resource-coin screens: balance and flow, old-coin transfer, withdrawal rules and
 * records, bank cards and green-coin records. Setup goes through the app's service modules: login,
 * guest deliveries, certification, card binding and user info. A screen is opened by its ARouter
 * path, and the started intent is built into an activity. Checks use until, which advances
 * main-looper time in 50 ms steps so delayed work runs, and expectToast, which clears toasts
 * before the action. Activity results, EventBus events and pause/resume are fed by hand where the
 * app would get them from other screens or SDKs.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.AppScreens
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.ScanOpenBean
import cn.velvolin.worldbankrecycle.customer.bean.mine.MyMsgVO
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.service.OrderMode
import cn.velvolin.worldbankrecycle.customer.service.ResourceCoinModule
import cn.velvolin.worldbankrecycle.customer.service.ScanModule
import cn.velvolin.worldbankrecycle.customer.wxapi.WxLoginEvent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.OpenAuthTask
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class CoinJobsTest : AppScreens() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Builds the activity the app started last (ARouter, from the application or an activity). */
    private fun started(): ActivityController<Activity> {
        // Consumes the latest started intent and loads the class from its component name, so any
        // screen can be built. The controller is returned for recreate or pause/resume.
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    /**
     * Extras are applied to the Postcard before navigation, e.g. withInt("pageIndex", 1). The
     * screen is then taken from the started queue.
     */
    private fun route(path: String, extras: Postcard.() -> Unit = {}): Activity {
        ARouter.getInstance().build(path).apply(extras).navigation()
        return started().get()
    }

    private fun Activity.view(id: Int): View = findViewById(id)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shows(s: String) = texts(window.decorView).any { it.contains(s) }
    /**
     * The 50 ms idle lets pending layout and posts finish before tap checks that the view is shown
     * and sized.
     */
    private fun Activity.click(id: Int) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); tap(findViewById(id)) }
    /**
     * On timeout the error lists every shown text of the window instead of the generic message.
     */
    private fun Activity.await(s: String) = try { until("'$s'") { shows(s) } } catch (e: AssertionError) { throw AssertionError("'$s' not in ${texts(window.decorView)}") }
    /** Runs the main looper (with time passing, so layout and delays happen) until [done] holds. */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            // Unlike waitUntil, idleFor moves the looper clock, so posted delays run. The loop
            // stops after 10 s of wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Unlike texts, this also reads hidden and blank views, so it works on toast views and dialog
     * windows.
     */
    private fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The latest toast's text (utilcode's ToastUtils puts it in a view of its own). */
    private fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
        ?: ShadowToast.getLatestToast()?.view?.let { allTexts(it).joinToString("") }

    private fun expectToast(s: String, action: () -> Unit) {
        // The reset means a matching toast from an earlier step cannot pass; only toasts from the
        // action on count.
        ShadowToast.reset()
        action()
        try { until("toast $s") { latestToast() == s } } catch (e: AssertionError) { throw AssertionError("no toast '$s'; latest: ${latestToast()}") }
    }

    /** Presses the confirm button of the dialog shown over the activity. */
    private fun Activity.confirm() {
        // Looks only in the activity window's decor view and waits until the sure button is shown
        // there.
        until("dialog") { window.decorView.findViewById<View>(R.id.tv_sure)?.isShown == true }
        tap(window.decorView.findViewById(R.id.tv_sure))
    }

    /** A delivery as a guest: the app opens [door], [kg] go in, the app closes it. */
    private fun deliver(door: String, kg: Double) {
        var opened: ScanOpenBean? = null
        ScanModule(app).scanOpenGuest(door, object : ApiResultObserver<ScanOpenBean>(null) {
            override fun onSuccess(apiResult: ScanOpenBean?) { opened = apiResult }
        })
        until("door open") { opened != null }
        // The kilograms go into the opened device before it closes, so the close records a
        // delivery.
        backend.deposit(opened!!.deviceNo, kg)
        var closed = false
        // Closed by deviceNo alone, taken from the open answer.
        OrderMode(app).closeChestDevice(mapOf("deviceNo" to opened!!.deviceNo), object : ApiResultObserver<Boolean>(null) {
            override fun onSuccess(apiResult: Boolean?) { closed = true }
        })
        until("door closed") { closed }
    }

    /** Real-name certification through the app's module (the screen is tested elsewhere). */
    private fun certify(name: String, idCard: String) {
        var done = false
        MineMode(app).authenticationCustomer(mapOf("realName" to name, "idCard" to idCard), object : ApiResultObserver<Boolean>(null) {
            override fun onSuccess(apiResult: Boolean?) { done = true }
        })
        until("certified") { done }
    }

    private fun bindCard(account: String) {
        var done = false
        ResourceCoinModule(app).bindBankCard(account, null, object : ApiResultObserver<String>(null) {
            override fun onSuccess(apiResult: String?) { done = true }
        })
        until("card bound") { done }
    }

    /** What the home and mine tabs leave in AppConfig before the coin screens open. */
    private fun loadUserMsg() {
        var done = false
        // Empty params; the answer is stored in AppConfig the way the tabs store it.
        MineMode(app).getUserMsg(HashMap<String, String>(), object : ApiResultObserver<MyMsgVO>(null) {
            override fun onSuccess(apiResult: MyMsgVO?) { AppConfig.setMyMsgVO(apiResult); done = true }
        })
        until("user msg") { done }
    }

    /** Balance (deliveries + green coins), the old-coin transfer and the month's flow. */
    @Test
    fun coinMainShowsBalanceFlowAndTransfersOldCoins() {
        login("13800050001")
        deliver("H1001-2", 5.0) // 5 kg paper at 0.60 = 3.00 coins
        loadUserMsg()
        ARouter.getInstance().build("/coin/ResourceCoinMainActivity").navigation()
        val screen = started()
        val main = screen.get()
        until("balance") { main.text(R.id.coin_main_available_amount_tv) == "8.70" } // 3.00 + green 5.70
        // The old account's 8.8 shows on the transfer card before transferring.
        until("old coins") { main.text(R.id.tv_transfer) == "8.8" }
        main.await("收入3.00币")
        main.await("投放纸类")
        assertTrue(main.shows("+3.00"))
        main.click(R.id.btn_transfer)
        // After the transfer the card hides and the month's income becomes 11.80 = 3.00 from the
        // delivery + 8.80 transferred.
        expectToast("资源币划转成功") { main.confirm() }
        assertFalse(main.view(R.id.cl_transfer).isShown)
        main.await("旧账户余额转入")
        main.await("收入11.80币")
        main.click(R.id.coin_main_rules_iv)
        // Finds the rules dialog by tag in the given activity, so the same check works after
        // recreate. Its window texts are read with allTexts.
        fun rules(a: Activity) = ((a as FragmentActivity).supportFragmentManager.findFragmentByTag("ResourceCoinRulesFragment") as DialogFragment?)
            ?.dialog?.window?.decorView?.let { allTexts(it).contains("1资源币=1元，满0.3元可提现") } == true
        until("rules") { rules(main) }
        // Rotated with the rules open, the screen comes back with them
        val again = screen.recreate().get()
        until("rules after rotation") { rules(again) }
    }

    /** Withdrawal records: a bank-card withdrawal lowers the balance, is listed and shown in detail. */
    @Test
    fun bankCardWithdrawalLowersBalanceAndIsListed() {
        login("13800050002") // seed balance 1000
        certify("王五", "330203199001010022")
        bindCard("6217000010001234")
        loadUserMsg()
        val main = route("/coin/ResourceCoinMainActivity")
        // The main screen groups thousands ("1,000.00"), while the withdraw screen shows
        // "1000.00".
        until("balance") { main.text(R.id.coin_main_available_amount_tv) == "1,000.00" }
        main.click(R.id.coin_main_withdraw_tv)
        // Peeked, not consumed, so started() can still build the screen. The same intent is later
        // passed to receiveResult.
        val withdrawIntent = shadowOf(app).peekNextStartedActivity()
        val w = started().get()
        w.await("可提现金额1000.00元")
        until("card offered") { w.text(R.id.tv_card_bind) == "中国建设银行(1234)" }
        // Confirm stays disabled until the card is checked and an amount entered.
        assertFalse(w.view(R.id.confirm_withdraw_tv).isEnabled)
        w.click(R.id.cb_card_bind)
        w.findViewById<TextView>(R.id.coin_withdraw_sum_et).text = "100"
        assertTrue(w.view(R.id.confirm_withdraw_tv).isEnabled)
        settle(500)
        w.click(R.id.confirm_withdraw_tv)
        until("withdrawn") { w.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(w).resultCode)
        // Robolectric does not hand the withdraw screen's result to main by itself, so it is
        // passed in here. Main then shows 1000 − 100 = 900.00.
        shadowOf(main).receiveResult(withdrawIntent, Activity.RESULT_OK, null)
        until("balance lowered") { main.text(R.id.coin_main_available_amount_tv) == "900.00" }

        // pageIndex 1 opens a second coin screen on its records page.
        val records = route("/coin/ResourceCoinMainActivity") { withInt("pageIndex", 1) }
        until("month total") { records.text(R.id.withdraw_record_total_tv) == "100.00" }
        records.await("提现成功")
        records.await("|\t银行卡")
        // findViewById on the list returns the first row's root, so this opens that record's
        // detail.
        tap(records.findViewById<View>(R.id.withdraw_record_rv).findViewById(R.id.root))
        val detail = started().get()
        until("detail") { detail.text(R.id.status) == "提现成功" }
        assertEquals("100.0", detail.text(R.id.cash))
        assertEquals("银行卡", detail.text(R.id.payment))
        detail.await("到账成功")
    }

    /** Withdrawal rules: input format, minimum, balance and per-channel caps; WeChat/Alipay binding. */
    @Test
    fun withdrawRulesRefuseBadAmounts() {
        login("13800050005") // seed balance 1000
        certify("钱七", "330203199001010033")
        bindCard("6228000010005678")
        val w = route("/coin/ResourceCoinWithdrawActivity")
        w.await("可提现金额1000.00元")
        until("card offered") { w.view(R.id.cl_card_bind).isShown }
        val amount = w.findViewById<TextView>(R.id.coin_withdraw_sum_et)
        amount.text = "12.345"
        assertEquals("", amount.text.toString()) // the filter takes at most two decimals
        w.click(R.id.cb_card_bind)
        settle(300)
        // Each amount gets its own toast check. 9.99 is under the 10 minimum, 5000 is over the
        // 1000 balance, and 600 is over the card's single-withdrawal cap.
        for ((input, message) in listOf("9.99" to "最小兑换金额为10元", "5000" to "提现金额超过可提现金额",
                "600" to "提现金额超出单日单笔可提现金额")) {
            amount.text = input
            expectToast(message) { w.click(R.id.confirm_withdraw_tv) }
        }
        // WeChat: no WeChat app here; its auth answer arrives as WXEntryActivity posts it.
        until("wechat row") { w.view(R.id.wxpay_type_add_tv).isShown }
        expectToast("未安装微信") { w.click(R.id.wxpay_type_add_tv) }
        // Posting the code binds WeChat. 300 is then refused for WeChat.
        EventBus.getDefault().post(WxLoginEvent().apply { code = "c50005" })
        until("wechat bound") { w.view(R.id.wxpay_type_check_cb).isShown }
        w.click(R.id.wxpay_type_check_cb)
        amount.text = "300"
        expectToast("提现金额超出单日单笔可提现金额") { w.click(R.id.confirm_withdraw_tv) }
        // Alipay: the SDK stand-in answers the auth with a code.
        OpenAuthTask.setNextResult(OpenAuthTask.OK, "", Bundle().apply { putString("auth_code", "a50005") })
        w.click(R.id.alipay_type_add_tv)
        until("alipay bound") { w.view(R.id.alipay_type_check_cb).isShown }
        w.click(R.id.alipay_type_check_cb)
        amount.text = "501"
        expectToast("提现金额超出单日单笔可提现金额") { w.click(R.id.confirm_withdraw_tv) }
        assertFalse(w.isFinishing)
    }

    /** Real name first (withdraw and add card refused), then a WeChat withdrawal confirmed on its detail. */
    @Test
    fun realNameFirstThenWechatWithdrawalIsConfirmed() {
        login("13800050003")
        // 20 kg at 0.60 per kg.
        deliver("H1001-2", 20.0) // 12.00 coins
        // Navigation and started() share one block, so the controller is kept for the pause/resume
        // below.
        val controller = run { ARouter.getInstance().build("/coin/ResourceCoinWithdrawActivity").navigation(); started() }
        val w = controller.get()
        w.await("可提现金额12.00元")
        EventBus.getDefault().post(WxLoginEvent().apply { code = "c50003" })
        until("wechat bound") { w.view(R.id.wxpay_type_check_cb).isShown }
        w.click(R.id.wxpay_type_check_cb)
        w.findViewById<TextView>(R.id.coin_withdraw_sum_et).text = "10"
        settle(300)
        // Without certification the withdrawal is refused. Adding a card shows a dialog whose
        // confirm starts AuthRealNameActivity.
        expectToast("请先完成实名认证") { w.click(R.id.confirm_withdraw_tv) }
        w.click(R.id.cl_card_add)
        w.await("绑定银行卡前需先完成实名认证")
        w.confirm()
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("AuthRealNameActivity"))

        certify("孙八", "330203199001010044")
        // certify changes only the backend. The event and pause/resume take the place of returning
        // from that screen, so the withdraw screen picks up the new state.
        EventBus.getDefault().post(BaseEvent<Any>("REAL_NAME_AUTH"))
        controller.pause().resume()
        settle(1000)
        w.click(R.id.confirm_withdraw_tv)
        until("withdrawn") { w.isFinishing }

        val records = route("/coin/ResourceCoinMainActivity") { withInt("pageIndex", 1) }
        records.await("提现待确认")
        records.await("|\t微信")
        tap(records.findViewById<View>(R.id.withdraw_record_rv).findViewById(R.id.root))
        val detail = started().get()
        until("detail") { detail.text(R.id.status) == "提现待确认" }
        assertTrue(detail.view(R.id.btn_confirm).isShown)
        // The WeChat SDK finds no WeChat app; its answer arrives as WXPayEntryActivity posts it.
        expectToast("您的微信版本过低，请升级微信") { detail.click(R.id.btn_confirm) }
        // The detail waits for this event. The 2500 ms settle gives it time to reload until the
        // status reads success and the confirm button hides.
        EventBus.getDefault().post(BaseEvent<Any>("WX_WITHDRAW_SUCCESS"))
        detail.await("确认收款成功")
        settle(2500)
        until("confirmed") { detail.text(R.id.status) == "提现成功" }
        assertFalse(detail.view(R.id.btn_confirm).isShown)
    }

    /** Check and add a card (empty / bad number refused), it is offered for withdrawing, then unbound. */
    @Test
    fun bankCardIsCheckedAddedOfferedAndUnbound() {
        login("13800050004")
        certify("赵六", "330203199001010055")
        val add = route("/coin/BankCardAddActivity")
        // An empty number, then a four-digit one, are refused by toast before any check.
        expectToast("请输入卡号") { add.click(R.id.btn_next) }
        add.findViewById<TextView>(R.id.et_card).text = "1234"
        expectToast("银行卡号格式不正确") { add.click(R.id.btn_next) }
        add.findViewById<TextView>(R.id.et_card).text = "6222020200001234"
        add.click(R.id.btn_next)
        until("checked") { add.view(R.id.cl_next).isShown }
        // The check step shows the certified name, the number and the bank the backend resolved.
        assertEquals(listOf("赵六", "6222020200001234", "中国工商银行"), listOf(add.text(R.id.tv_name), add.text(R.id.tv_account), add.text(R.id.tv_bank)))
        // Back on the check step returns to the entry step instead of closing. btn_next then
        // checks again.
        add.onBackPressed()
        assertTrue(add.view(R.id.cl_add).isShown && !add.isFinishing)
        add.click(R.id.btn_next)
        until("checked again") { add.view(R.id.cl_next).isShown }
        add.click(R.id.btn_confirm)
        expectToast("账户添加成功") { add.confirm() }
        assertTrue(add.isFinishing)

        // The withdraw screen stays open while the card is unbound, so its update can be seen.
        val w = route("/coin/ResourceCoinWithdrawActivity")
        until("card offered") { w.view(R.id.cl_card_bind).isShown && w.text(R.id.tv_card_bind) == "中国工商银行(1234)" }
        val manager = route("/coin/BankCardManagerActivity")
        manager.await("6222020200001234")
        manager.await("中国工商银行")
        tap(manager.findViewById(R.id.tv_unbind))
        expectToast("解绑成功") { manager.confirm() }
        val list = manager.findViewById<RecyclerView>(R.id.rv_content)
        // After unbinding, the list holds only its add row.
        until("only the add row") { list.adapter?.itemCount == 1 && list.getChildAt(0)?.findViewById<View>(R.id.cl_add)?.isShown == true }
        // The open withdraw screen swaps its bound card for the add row without being reopened.
        until("withdraw screen told") { w.view(R.id.cl_card_add).isShown && !w.view(R.id.cl_card_bind).isShown }
    }

    /** The green-coin records from the coin screen's real-time link. */
    @Test
    fun greenCoinRecordsAreListed() {
        login("13800050001")
        val main = route("/coin/ResourceCoinMainActivity")
        // This icon starts the green-coin screen, which started() consumes.
        main.click(R.id.iv_transfer_real_time)
        val green = started().get()
        until("green coins") { green.text(R.id.tv_green_coin) == "5.70" }
        until("count") { green.text(R.id.tv_benefit) == "2笔" }
        // The list stays hidden until the benefit row is clicked.
        assertFalse(green.view(R.id.rv_content).isShown)
        green.click(R.id.view_benefit)
        green.await("2.50")
        green.await("2025-01-05 15:00:00")
        // The first detail opens a web page whose url ends with that record's scheduleOrderNum.
        tap(green.findViewById<View>(R.id.rv_content).findViewById(R.id.cl_detail))
        val web = shadowOf(app).nextStartedActivity
        assertTrue(web.getStringExtra("url")!!.endsWith("scheduleOrderNum=S202501030051"))
    }
}
