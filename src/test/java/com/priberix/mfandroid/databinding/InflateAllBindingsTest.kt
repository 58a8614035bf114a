package com.priberix.mfandroid.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.google.firebase.FirebaseApp
import com.priberix.mfandroid.R
import com.priberix.mfandroid.ShadowSecretsManager
import com.priberix.mfandroid.nonbir.NConstants
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every binding class of the package that is on the class path inflates its own layout through
 * its inflate method, with the app's theme, in an activity as a page's layout is (a layout may name
 * a fragment, which only an activity's fragment manager can hold).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class InflateAllBindingsTest {

    private fun bindingClasses(): List<Class<*>> {
        val pkg = InflateAllBindingsTest::class.java.`package`!!.name
        // The package's folders on the class path: the main classes and this test's own.
        return javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .flatMap { File(it.toURI()).list()!!.toList() }.distinct()
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
    }

    /** The activity's start made the app's static "secondary" FirebaseApp, which the next test makes again. */
    @After
    fun tearDown() = FirebaseApp.getApps(RuntimeEnvironment.getApplication())
        .filter { it.name == NConstants.FIREBASE_APP_NAME }.forEach { it.delete() }

    @Test
    fun everyBindingInflates() {
        val context = ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        assertTrue("no binding classes found", classes.isNotEmpty())
        val failures = classes.mapNotNull { binding ->
            val parent = FrameLayout(context)
            try {
                // A merge layout has only the inflate that puts its views into a parent.
                val merge = binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 2 }
                val result = if (merge != null) {
                    merge.invoke(null, inflater, parent)
                } else {
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, parent, false)
                }
                if ((result as ViewBinding).root == null) "${binding.simpleName}: no root" else null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${e.targetException}"
            }
        }
        println("${classes.size - failures.size} of ${classes.size} bindings inflated")
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
