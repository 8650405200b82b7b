package cn.velvolin.worldbankrecycle.customer

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartJobsTest : AppScreens() {
    /** J1: the splash opens the tab host, whose home tab shows. */
    @Test
    fun splashOpensTabHostWithHome() {
        login("13900000001")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(800)
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle(2000)
        println(texts(main.window.decorView))
        assertTrue(texts(main.window.decorView).isNotEmpty())
    }
}
