/*
 * Checks that every view-binding class in the databinding package inflates with the app theme. It
 * finds the binding classes by listing the directory that holds ActivityMainBinding's class file,
 * checks how many there are, and calls each class's static inflate(LayoutInflater) by reflection.
 */
package cn.velvolin.worldbankrecycle.customer.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import cn.velvolin.worldbankrecycle.customer.AppScreens
import cn.velvolin.worldbankrecycle.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import java.io.File

/** Every layout inflates and binds: each binding's own inflate() must find all its views. */
class BindingsInflateTest : AppScreens() {
    @Test
    fun everyBindingInflates() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.ThemeNoBar))
        // Going from a class resource to a File works only while the test classes sit in a
        // directory; inside a jar, toURI gives a URI that File can't take.
        val dir = File(ActivityMainBinding::class.java.getResource("ActivityMainBinding.class")!!.toURI()).parentFile
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
        // The count fixes the number of binding classes at 168; adding or removing a layout that
        // has a binding makes this fail until the number is changed.
        assertEquals(168, bindings.size)
        for (name in bindings) {
            val cls = Class.forName("cn.velvolin.worldbankrecycle.customer.databinding." + name.removeSuffix(".class"))
            try {
                // The receiver is null because inflate is static; a failure inside it comes
                // wrapped in an InvocationTargetException, which is why the message uses e.cause.
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            } catch (e: Exception) {
                fail("$name does not inflate: ${e.cause ?: e}")
            }
        }
    }
}
