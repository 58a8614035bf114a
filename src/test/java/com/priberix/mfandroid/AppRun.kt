package com.priberix.mfandroid

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.obsalio.Obsalio
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.activity.base.SplashActivity
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.nonbir.NConstants
import com.squareup.picasso.PicassoProvider
import com.telnenix.sdk.Telnenix
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubbackend.MobileApiService
import stubbackend.StubBackend

/**
 * The host's part of a run, shared by the start command and the job tests: starts the stand-in
 * backend, points the SDKs at it, runs the launcher with the development build's service-URL
 * extras to the home screen, and then lets a test reach pages the way the app does and read what
 * the screen shows. Call [close] in the test's `@After`.
 */
class AppRun private constructor(val backend: StubBackend) : AutoCloseable {

    private val crashHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    lateinit var home: NHomeActivity
        private set

    /** Runs the splash to the home page; a test sets up the stand-in between [prepare] and this. */
    fun start(): AppRun {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(app, SplashActivity::class.java)
            .putExtra("localeServiceUrl", backend.url(MobileApiService.PATH))
            .putExtra("buildType", "LOCALE")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val next = await { shadowOf(splash.get()).nextStartedActivity }
        check(next.component?.className == NHomeActivity::class.java.name) { "splash started $next" }
        home = Robolectric.buildActivity(NHomeActivity::class.java, next).setup().get()
        await { (home.lastFragment as? HomeFragment)?.takeIf { it.isResumed } }
        return this
    }

    /** Opens [page] the way the app's code does, and waits until a new page is resumed. */
    fun open(page: PageManagerFragment, bundle: Bundle? = null): BaseFragment {
        val before = home.lastFragment
        home.openFragment(page, null, false, bundle)
        return await { home.lastFragment?.takeIf { it !== before && it.isResumed } }
    }

    /** Taps the view of [id] in the current screen. */
    fun click(id: Int) {
        val view = checkNotNull(home.window.decorView.findViewById<View>(id)) { "no view ${home.resources.getResourceEntryName(id)}" }
        view.performClick()
        idle()
    }

    /** The current page, once it is a resumed [T]. */
    inline fun <reified T : BaseFragment> page(): T = await { (home.lastFragment as? T)?.takeIf { it.isResumed } }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [value] gives non-null; the app's calls finish on other threads. */
    fun <T> await(timeoutMillis: Long = 10_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; server received ${backend.received().map { it.path() }}" }
            Thread.sleep(20)
        }
    }

    /** The texts the screen shows, in layout order. */
    fun texts(view: View = home.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the screen shows a text that contains [text]. */
    fun awaitText(text: String, root: () -> View = { home.window.decorView }): List<String> =
        await { texts(root()).takeIf { shown -> shown.any { it.contains(text) } } }

    override fun close() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        // FirebaseApp's apps are static; NApplication makes "secondary" again in the next test.
        FirebaseApp.getApps(RuntimeEnvironment.getApplication())
            .filter { it.name == NConstants.FIREBASE_APP_NAME }.forEach { it.delete() }
        backend.close()
    }

    companion object {
        /** Starts the stand-in and the host's settings; the app itself starts with [start]. */
        fun prepare(): AppRun {
            TestAndroidKeyStore.install()
            // Android creates the manifest's providers at process start; Robolectric does not.
            Robolectric.setupContentProvider(PicassoProvider::class.java, "com.priberix.mfandroid.com.squareup.picasso")
            val backend = StubBackend.start()
            Telnenix.apiUrl = backend.url("/telnenix/")
            Obsalio.apiUrl = backend.url("/obsalio/")
            return AppRun(backend)
        }
    }
}
