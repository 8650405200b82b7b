/*
 * Robolectric tests drive the order screens from delivery to appeal. Each test logs in and makes
 * deliveries through the same guest scan, deposit and close calls the machine flow uses. It then
 * opens screens by ARouter route and checks what they show. Navigation only queues intents on the
 * application, so open() and start() pull the wanted intent off that queue and build its activity
 * with setup. Lists are read from the adapter's data by orders() or from a row's bound view by
 * rowView(), and every network step is awaited with waitUntil on a flag its callback sets.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cn.velvolin.worldbankrecycle.customer.AppScreens
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.ScanOpenBean
import cn.velvolin.worldbankrecycle.customer.bean.order.ListOrderVO
import cn.velvolin.worldbankrecycle.customer.bean.order.OrderAppealBean
import cn.velvolin.worldbankrecycle.customer.service.OrderMode
import cn.velvolin.worldbankrecycle.customer.service.ScanModule
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class OrderJobsTest : AppScreens() {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** The latest toast's text (the screens' utilcode ToastUtils puts it in a view of its own). */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.let { allTexts(it).joinToString("") }
    /**
     * Walks the view tree depth first and keeps every TextView's text, so a toast whose text sits
     * in several views can be joined into one string; other leaf views add nothing.
     */
    private fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A delivery as the machine flow makes it: guest scan opens the door, [kg] go in, the door closes. */
    private fun deliver(deviceNo: String, kg: Double) {
        // Set by the guest scan's callback; the wait below spins until it is non-null, and the
        // deposit and close then use the device number that answer carries.
        var open: ScanOpenBean? = null
        ScanModule(app).scanOpenGuest(deviceNo, object : ApiResultObserver<ScanOpenBean>(null) {
            override fun onSuccess(apiResult: ScanOpenBean?) { open = apiResult }
        })
        waitUntil("door open") { open != null }
        // The weight goes onto the door before the close command, so the order the close produces
        // carries kg.
        backend.deposit(open!!.deviceNo, kg)
        var closed = false
        // The close is awaited too, so when deliver returns, the lists loaded afterwards include
        // this delivery.
        OrderMode(app).closeChestDevice(hashMapOf("deviceNo" to open!!.deviceNo, "commandType" to "1003"), object : ApiResultObserver<Boolean>(null) {
            override fun onSuccess(apiResult: Boolean?) { closed = true }
        })
        waitUntil("door closed") { closed }
    }

    /** Opens [route] (with string extra id) as ARouter does and starts the activity it asked for. */
    private fun <T : Activity> open(route: String, cls: Class<T>, id: String? = null): T {
        // ARouter's navigation here only queues an Intent on the application; the optional id
        // becomes the string extra "id" that the detail and appeal screens are opened with.
        ARouter.getInstance().build(route).apply { if (id != null) withString("id", id) }.navigation()
        return start(cls)
    }

    /** Starts the activity the last navigation asked for. */
    private fun <T : Activity> start(cls: Class<T>): T {
        var next: Intent? = null
        // Drains queued intents until one names cls; if the queue empties first, next keeps the
        // last non-matching intent (or stays null) and the assertion below fails naming it.
        while (true) { next = shadowOf(app).nextStartedActivity ?: break; if (next.component?.className == cls.name) break }
        assertEquals(cls.name, next?.component?.className)
        // settle(1500) after setup lets the screen's first requests answer before the caller reads
        // its views.
        return Robolectric.buildActivity(cls, next).setup().get().also { settle(1500) }
    }

    private fun rows(a: Activity) = a.findViewById<CommonRecylerView>(R.id.rv_content)
    /**
     * A null adapter list reads as empty; each item is cast to ListOrderVO, so a row of another
     * type would throw.
     */
    private fun orders(a: Activity) = rows(a).data.orEmpty().map { it as ListOrderVO }
    private fun dialog(a: FragmentActivity): DialogFragment {
        settle(300)
        // Returns the last DialogFragment in the manager, the most recently added, after a short
        // settle so a dialog shown by the preceding tap is attached.
        return a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
    }

    /** Row [i] of [rv], scrolled into view as a user would. */
    private fun rowView(rv: CommonRecylerView, i: Int): View {
        // A row off screen has no view, so findViewByPosition would return null and the !! throw;
        // scrolling first binds it.
        rv.scrollToPosition(i); settle(300)
        return rv.layoutManager!!.findViewByPosition(i)!!
    }

    /** My orders lists the user's deliveries, newest first, with category, coins, weight, machine and the appeal entry. */
    @Test
    fun myOrdersListDeliveries() {
        login("13800040001")
        deliver("H1001-1", 2.5)
        deliver("H1001-2", 1.0)
        val list = open("/app/OrderListActivity", OrderListActivity::class.java)
        // Newest first: the 1.0 kg delivery made second is listed before the 2.5 kg one.
        assertEquals(listOf("纸类", "塑料"), orders(list).map { it.junkCategory })
        val first = rowView(rows(list), 0)
        val shown = texts(first)
        // The first row is that 1.0 kg delivery, credited 0.60 coins; on failure the message
        // prints every text the row holds.
        assertTrue(shown.toString(), shown.containsAll(listOf("纸类", "+0.60", "1.00公斤", "东湖花园回收站")))
        // An order with no appeal shows the appeal entry and hides the status block.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.rl_appeal).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.rl_appeal_status).visibility)
        // tv_guest marks a delivery made through the guest scan, which is how deliver() makes
        // them.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_guest).visibility)
        assertTrue(texts(rowView(rows(list), 1)).containsAll(listOf("塑料", "+2.00", "2.50公斤")))
    }

    /** The weight toggle, the category picker (listParentClassify, "全部" first) and the month picker filter the list. */
    @Test
    fun myOrdersFilters() {
        login("13800040002")
        deliver("H1001-2", 1.0)
        deliver("H1001-1", 2.5)
        deliver("H1002-3", 3.0)
        val list = open("/app/OrderListActivity", OrderListActivity::class.java)
        fun shown() = orders(list).map { it.junkCategory }
        // Default order is newest first: the 3.0 kg at H1002-3, then the 2.5 kg, then the 1.0 kg.
        assertEquals(listOf("电池", "塑料", "纸类"), shown())
        // The first tap on the weight toggle sorts one way; the list expected after the second tap
        // is its exact reverse.
        tap(list.findViewById<View>(R.id.ll_right)); settle()
        assertEquals(listOf("电池", "纸类", "塑料"), shown())
        tap(list.findViewById<View>(R.id.ll_right)); settle()
        assertEquals(listOf("塑料", "纸类", "电池"), shown())

        // Opens the category picker, checks its entries, turns the wheel to index and confirms,
        // after which the list reloads with that filter.
        fun pickCategory(index: Int) {
            tap(list.findViewById<View>(R.id.ll_center))
            val picker = dialog(list as FragmentActivity) as cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.TxtPickerFragment
            assertEquals(listOf("全部", "可回收物", "有害垃圾"), picker.dataList)
            // Setting the wheel without animation makes the selection final at once, before the
            // confirm button reads it.
            picker.dialog!!.findViewById<WheelView>(R.id.options1).setCurrentItem(index, false)
            tap(picker.dialog!!.findViewById<View>(R.id.match_right_button)); settle()
        }
        pickCategory(2)
        assertEquals("有害垃圾", list.findViewById<TextView>(R.id.tv_center).text.toString())
        // Index 2 keeps only the 3.0 kg delivery; index 0 below restores all three in the last
        // weight order.
        assertEquals(listOf("电池"), shown())
        pickCategory(0)
        assertEquals("全部", list.findViewById<TextView>(R.id.tv_center).text.toString())
        assertEquals(listOf("塑料", "纸类", "电池"), shown())

        tap(list.findViewById<View>(R.id.ll_left))
        val month = dialog(list)
        val years = month.dialog!!.findViewById<WheelView>(R.id.options1)
        // One step back on the year wheel from its current item, the year before the default.
        years.setCurrentItem(years.currentItem - 1, false)
        tap(month.dialog!!.findViewById<View>(R.id.match_right_button)); settle()
        // The first seven characters of an ISO date are year and month, the form tv_left shows.
        val lastYear = java.time.LocalDate.now().minusYears(1).toString().substring(0, 7)
        assertEquals(lastYear, list.findViewById<TextView>(R.id.tv_left).text.toString())
        assertTrue(orders(list).isEmpty())
        // No delivery falls in that month, so the list is empty and its empty-state text shows.
        assertTrue(texts(rows(list)).contains("暂无内容"))
    }

    /** A user's pull up past the end of a refresh layout (load more). */
    private fun pullUp(refresh: View) {
        // Down and up share one downTime; the up comes 200 ms later and 600 px higher, a drag past
        // the end that the refresh layout treats as a load more.
        val t = android.os.SystemClock.uptimeMillis()
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100f, 900f, 0))
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 100f, 300f, 0))
        settle()
    }

    /** Household mode: the household coins screen lists the household's deliveries (listMyHouseholdDeliverOrder) 20 a page, no filter bar. */
    @Test
    fun householdOrdersPaged() {
        login("13800040010")
        deliver("H1002-1", 2.0)
        // Twenty-one deliveries: the 2.0 kg one first, then twenty of 0.1 kg, so newest-first page
        // 1 holds twenty 0.10 rows and the 2.00 row is alone on page 2.
        repeat(20) { deliver("H1002-1", 0.1) }
        ARouter.getInstance().build("/coin/HouseResourceCoinMainActivity").withString("houseId", "300041").withInt("index", 0).navigation()
        val house = start(cn.velvolin.worldbankrecycle.customer.ui.coin.HouseCoinMainActivity::class.java)
        // single() fails unless exactly one PostOrderListFragment is attached.
        val page = house.supportFragmentManager.fragments.filterIsInstance<PostOrderListFragment>().single().requireView()
        assertEquals(View.GONE, page.findViewById<View>(R.id.rl_top).visibility)
        val rv = page.findViewById<CommonRecylerView>(R.id.rv_content)
        fun weights() = rv.data.orEmpty().map { (it as ListOrderVO).weight }
        assertEquals(List(20) { "0.10" }, weights())
        // Scrolls to the last row so the end of the list is on screen before pulling.
        rowView(rv, 19)
        // Pulls up again, as a user would, while a refresh still runs.
        waitUntil("page 2") { weights().size > 20 || false.also { pullUp(page.findViewById(R.id.layout_refresh)) } }
        // Page 2 is appended after page 1 rather than replacing it.
        assertEquals(List(20) { "0.10" } + "2.00", weights())
        val row = rowView(rv, 20)
        // 2.00 kg of this category earned 0.80 coins.
        assertTrue(texts(row).containsAll(listOf("织物", "+0.80", "2.00公斤", "天一广场回收站")))
        // This screen hides the guest marker even though deliver() used a guest scan.
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_guest).visibility)
    }

    /** A row opens the order detail: status, items with weight and coins, totals, machine, order number and the box photos. */
    @Test
    fun orderDetail() {
        login("13800040003")
        deliver("H1001-1", 2.5)
        val list = open("/app/OrderListActivity", OrderListActivity::class.java)
        tap(rowView(rows(list), 0))
        val detail = start(PostOrderDetailActivity::class.java)
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("投放完成", "垃圾质量得分：2.00分", "塑料", "2.50kg", "2.00币", "扫码登录",
            "东湖花园回收站", "宁波市海曙区东湖花园3幢旁", orders(list)[0].deliverOrderNum)))
        val photos = detail.findViewById<CommonRecylerView>(R.id.rv_post_img)
        assertEquals(View.VISIBLE, photos.visibility)
        // One photo, its URL built from the backend's base URL and the order's deliverOrderId.
        assertEquals(listOf("${backend.baseUrl()}/static/box/${orders(list)[0].deliverOrderId}.png"), photos.data)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_guest).visibility)

        // An appeal filed from the detail refreshes it (SUC_APPEAL): the screen's own status, not a row's.
        tap(detail.findViewById(R.id.tv_appeal))
        val appeal = start(AppealActivity::class.java)
        appeal.findViewById<EditText>(R.id.edt_input).setText("重量少算了")
        tap(appeal.findViewById(R.id.tv_sure))
        // The form finishes only after the appeal call succeeds.
        waitUntil("appeal filed") { appeal.isFinishing }
        settle()
        // The open detail updates its own appeal status and hides its appeal button without being
        // reopened.
        assertEquals("申诉进度：您的申诉已提交成功，待售后处理中", detail.findViewById<TextView>(R.id.tv_appeal_status).text.toString())
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_appeal).visibility)
    }

    /** A piece-counted delivery worth nothing shows its count (classifyUnit 1) and the smile instead of coins. */
    @Test
    fun orderDetailPieces() {
        login("13800040006")
        deliver("H1002-3", 3.0)
        val list = open("/app/OrderListActivity", OrderListActivity::class.java)
        // Opens the detail straight by route with the order id, without tapping a row.
        val detail = open("/app/PostOrderDetailActivity", PostOrderDetailActivity::class.java, orders(list)[0].deliverOrderId)
        val sku = rowView(detail.findViewById(R.id.rv_content), 0)
        // A piece-counted item shows a count, not a weight.
        assertEquals(listOf("电池", "3个"), listOf(R.id.tv_name, R.id.tv_weight).map { sku.findViewById<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, sku.findViewById<View>(R.id.iv_smile).visibility)
        assertEquals(View.GONE, sku.findViewById<View>(R.id.tv_info).visibility)
    }

    /** The appeal needs a reason; filed, it shows on the order row and in the open appeals; a second filing is refused. */
    @Test
    fun fileAppeal() {
        login("13800040004")
        deliver("H1001-1", 2.5)
        val list = open("/app/OrderListActivity", OrderListActivity::class.java)
        val orderId = orders(list)[0].deliverOrderId
        tap(rowView(rows(list), 0).findViewById<View>(R.id.tv_appeal))
        val appeal = start(AppealActivity::class.java)
        assertTrue(texts(appeal.window.decorView).containsAll(listOf("塑料", "+2.00", "2.50公斤", "东湖花园回收站")))
        val input = appeal.findViewById<EditText>(R.id.edt_input)
        // Whitespace alone counts as no reason and is refused with a toast.
        input.setText("   ")
        tap(appeal.findViewById<View>(R.id.tv_sure)); settle(300)
        assertEquals("请输入申诉理由描述", toast())
        input.setText("重量少算了")
        tap(appeal.findViewById<View>(R.id.tv_sure))
        waitUntil("appeal filed") { appeal.isFinishing }
        assertEquals("提交成功", toast())
        settle()
        val row = rowView(rows(list), 0)
        // Back on the list, the row shows the appeal status and hides the appeal entry.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.rl_appeal_status).visibility)
        assertEquals("申诉中", row.findViewById<TextView>(R.id.tv_appeal_status).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.rl_appeal).visibility)

        // A second appeal on the same order, opened by route, is refused by the service with a
        // toast.
        val again = open("/app/AppealActivity", AppealActivity::class.java, orderId)
        again.findViewById<EditText>(R.id.edt_input).setText("再次申诉")
        tap(again.findViewById<View>(R.id.tv_sure)); settle()
        assertEquals("该订单不可申诉", toast())
    }

    /**
     * One list per appeal tab, ordered by fragment index; each is that tab's adapter data cast to
     * OrderAppealBean.
     */
    private fun appealTabs(a: Activity) = (a as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<OrderAppealListFragment>().sortedBy { it.index }
        .map { f -> f.requireView().findViewById<CommonRecylerView>(R.id.rv_content).data.orEmpty().map { it as OrderAppealBean } }

    /** My appeals has two tabs (status 10 / 20); the detail shows the progress; revoke moves it, a refused one leaves a spinner that Back closes; a handled one shows the result. */
    @Test
    fun appealsTabsDetailRevoke() {
        login("13800040005")
        deliver("H1001-1", 2.5)
        deliver("H1001-2", 1.0)
        var orders: List<ListOrderVO> = emptyList()
        // Reads the user's orders straight from OrderMode to get their ids without going through
        // the list screen.
        OrderMode(app).listMyDeliverOrder(mapOf("page" to "1", "pageSize" to "20"), object : ApiResultObserver<com.torbebex.common.mode.PageList<ListOrderVO>>(null) {
            override fun onSuccess(apiResult: com.torbebex.common.mode.PageList<ListOrderVO>?) { orders = apiResult!!.records!! }
        })
        waitUntil("orders") { orders.size == 2 }
        // orders[0], the 1.0 kg delivery, gets the reason with index 0; orders[1], the 2.5 kg one,
        // gets index 1.
        for ((i, o) in orders.withIndex()) {
            var done = false
            OrderMode(app).deliverOrderAppeal(mapOf("deliverOrderId" to o.deliverOrderId, "reason" to "原因$i"), object : ApiResultObserver<String>(null) {
                override fun onSuccess(apiResult: String?) { done = true }
            })
            waitUntil("appeal") { done }
        }
        ARouter.getInstance().build("/app/OrderAppealListActivity").withInt("indexPos", 0).navigation()
        val tabs = start(OrderAppealListActivity::class.java)
        // Both appeals are open, newest appeal first, and the other tab is empty.
        assertEquals(listOf(listOf("塑料", "纸类"), listOf()), appealTabs(tabs).map { t -> t.map { it.junkCategory } })
        val open = tabs.supportFragmentManager.fragments.filterIsInstance<OrderAppealListFragment>().first { it.index == 1 }
            .requireView().findViewById<CommonRecylerView>(R.id.rv_content)
        // The first row of the tab with index 1 is the appeal on the 2.5 kg order.
        tap(rowView(open, 0))
        val detail = start(AppealDetailActivity::class.java)
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("申诉处理中", "塑料", "东湖花园回收站", "2.50公斤", "+2.0", "申诉原因：原因1", "申诉进度：您的申诉已提交成功，待售后处理中")))
        tap(detail.findViewById<View>(R.id.cancel_appeal_tv))
        val confirm = dialog(detail as FragmentActivity)
        tap(confirm.dialog!!.findViewById<View>(R.id.confirm_tv))
        // Confirming the revoke finishes the detail once the call succeeds.
        waitUntil("revoked") { detail.isFinishing }
        settle()
        // The revoked appeal moves to the second tab; the other stays open.
        assertEquals(listOf(listOf("纸类"), listOf("塑料")), appealTabs(tabs).map { t -> t.map { it.junkCategory } })
        tap(rowView(tabs.findViewById(R.id.rv_tab), 1)); settle(300)
        // Tapping the second tab entry switches the pager and marks that entry selected.
        assertEquals(1, tabs.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem)
        assertTrue(rowView(tabs.findViewById(R.id.rv_tab), 1).findViewById<View>(R.id.tv_title).isSelected)

        // The appeal still open, on the 1.0 kg order.
        val paperAppeal = appealTabs(tabs)[0][0].id!!
        // Revoking one that the service handles meanwhile is refused; Back closes the spinner.
        val stale = open("/app/AppealDetailActivity", AppealDetailActivity::class.java, paperAppeal)
        // The appeal is handled after this detail loaded, so the screen still offers revoke.
        backend.handleAppeal(paperAppeal, "已补发资源币", 1.5)
        tap(stale.findViewById<View>(R.id.cancel_appeal_tv))
        tap(dialog(stale as FragmentActivity).dialog!!.findViewById<View>(R.id.confirm_tv)); settle()
        val spinner = ShadowDialog.getLatestDialog()
        // The revoke is refused and the loading dialog stays up.
        assertTrue(spinner.isShowing)
        spinner.onBackPressed()
        // Back dismisses the dialog and leaves the detail open.
        assertFalse(spinner.isShowing || stale.isFinishing)
        val handled = open("/app/AppealDetailActivity", AppealDetailActivity::class.java, paperAppeal)
        val result = texts(handled.window.decorView)
        assertTrue(result.toString(), result.containsAll(listOf("申诉已完成", "处理结果：已补发资源币", "1.5")))
        // A handled appeal has no revoke bar.
        assertEquals(View.GONE, handled.findViewById<View>(R.id.bottom_layout).visibility)
        tap(handled.findViewById<View>(R.id.to_order_tv))
        val order = start(PostOrderDetailActivity::class.java)
        // 2.10 is the order's 0.60 coins plus the 1.5 granted when the appeal was handled.
        assertTrue(texts(order.window.decorView).containsAll(listOf("纸类", "2.10", "申诉进度：您的申诉已完成处理，感谢您对我们的支持")))
        assertEquals(View.GONE, order.findViewById<View>(R.id.tv_appeal).visibility)
    }
}
