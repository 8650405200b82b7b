/*
 * Runs the app's launch under Robolectric and saves an image of the first screen. The splash is
 * built first, then MainActivity is built from the intent it started and given time to load its
 * backend data. Its decor view is then drawn into a bitmap, written as PNG, and its shown texts
 * are printed.
 */
package cn.velvolin.worldbankrecycle.customer

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the phone starts the app at its launcher activity, the splash opens
 * the tab host, and what the home tab shows is saved as target/start.png and printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppScreens() {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(800)
        // nextStartedActivity takes the intent out of the queue; the 800 ms settle is what lets
        // the splash's delayed start happen first.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle(3000)
        val decor = main.window.decorView
        // createBitmap throws for a zero width or height, so the decor must already be laid out;
        // NATIVE graphics mode is what makes draw() put real pixels into it.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved as target/start.png; it shows:")
        texts(decor).forEach { println("  $it") }
    }
}
