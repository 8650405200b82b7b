package cn.velvolin.worldbankrecycle.customer

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import cn.velvolin.worldbankrecycle.customer.bean.LoginBean
import cn.velvolin.worldbankrecycle.customer.bean.UserInfo
import cn.velvolin.worldbankrecycle.customer.service.HomeModule
import cn.velvolin.worldbankrecycle.customer.service.LoginModule
import com.torbebex.common.http.ApiResultObserver
import standin.backend.StubBackend

/**
 * Base of the tests: the stand-in backend runs (once per sandbox) and the app's settings point at
 * it before Robolectric creates MainApplication. Helpers let the main looper run while the
 * network answers, and read what a screen shows.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppScreens {
    companion object {
        lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            if (!::backend.isInitialized) backend = StubBackend.start().also { StubBackend.setSystemProperties(it) }
        }

        /** Runs the main looper until [done] holds or the time is up. */
        fun waitUntil(what: String = "condition", ms: Long = 10000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(20)
            }
            fail("timed out waiting for $what")
        }

        /** Runs the main looper for [ms] (network answers and posted work come in meanwhile). */
        fun settle(ms: Long = 1500) {
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }

        /**
         * Logs [phone] in with an SMS code, through the app's LoginModule and AppConfig as the
         * login screens do (the screens themselves are tested in the login tests).
         */
        fun login(phone: String) {
            val module = LoginModule(ApplicationProvider.getApplicationContext())
            var sent = false
            module.sendCode(phone, 1, "", object : ApiResultObserver<Boolean>(null) {
                override fun onSuccess(apiResult: Boolean?) { sent = true }
            })
            waitUntil("sms code") { sent }
            var bean: LoginBean? = null
            module.codeLogin(phone, backend.lastSmsCode(phone), object : ApiResultObserver<LoginBean>(null) {
                override fun onSuccess(apiResult: LoginBean?) { bean = apiResult }
            })
            waitUntil("login") { bean != null }
            AppConfig.setLoginInfo(bean)
            AppConfig.setToken(bean?.access_token)
        }

        /** Logs in and loads the user info as the tab host does (its id names the websocket, its phone picks a household member). */
        fun signIn(phone: String) {
            login(phone)
            var info: UserInfo? = null
            HomeModule(ApplicationProvider.getApplicationContext()).getUserInfo(object : ApiResultObserver<UserInfo>(null) {
                override fun onSuccess(apiResult: UserInfo?) { info = apiResult }
            })
            waitUntil("user info") { info != null }
            AppConfig.setUserInfo(info)
        }

        /**
         * Taps [view] as a person can: it is shown, has a size, lies on the screen or inside a
         * scroll view, and shows a word (its own or a child's) or an image. Every click of the job
         * tests goes through here.
         */
        fun tap(view: View) {
            val name = try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { view.javaClass.simpleName }
            assertTrue("$name is not shown", view.isShown)
            assertTrue("$name has no size", view.width > 0 && view.height > 0)
            val box = Rect()
            assertTrue("$name lies off the screen", view.getGlobalVisibleRect(box) && box.width() > 0 && box.height() > 0 || inScroll(view))
            assertTrue("$name shows no word or image", showsSomething(view))
            view.performClick()
        }

        private fun inScroll(view: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }
            .any { it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView }

        private fun showsSomething(view: View): Boolean = view.isShown && when (view) {
            is TextView -> !view.text.isNullOrBlank() || view is CompoundButton && view.buttonDrawable != null
            is ImageView -> view.drawable != null
            is ViewGroup -> (0 until view.childCount).any { showsSomething(view.getChildAt(it)) }
            else -> false
        }

        /** The texts of the shown TextViews under [view], in layout order. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
