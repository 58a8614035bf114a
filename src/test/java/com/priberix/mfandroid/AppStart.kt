package com.priberix.mfandroid

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.obsalio.Obsalio
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.activity.base.SplashActivity
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.nonbir.NConstants
import com.squareup.picasso.PicassoProvider
import com.telnenix.sdk.Telnenix
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubbackend.MobileApiService
import stubbackend.StubBackend

/**
 * The start command (README): does the host's part. It starts the stand-in backend, points the
 * SDKs' settings at it, launches the launcher activity with the development build's service-URL
 * extras under the manifest's NApplication, follows the splash to the home screen and prints the
 * activity, the tab, the texts on the screen and what the servers received.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class AppStart {

    private lateinit var backend: StubBackend
    private var crashHandler: Thread.UncaughtExceptionHandler? = null

    @Before
    fun setUp() {
        // NHomeActivity puts in a handler that relaunches the app; it must not outlive the test.
        crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        TestAndroidKeyStore.install()
        // Android creates the manifest's providers at process start; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.priberix.mfandroid.com.squareup.picasso")
        backend = StubBackend.start()
        Telnenix.apiUrl = backend.url("/telnenix/")
        Obsalio.apiUrl = backend.url("/obsalio/")
        // The server's home page: a component the app fills from its own product store.
        backend.mobileApi.homeLayout.add("getRecentlyViewedProducts")
    }

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        // FirebaseApp's apps are static; NApplication makes "secondary" again in the next test.
        FirebaseApp.getApps(RuntimeEnvironment.getApplication())
            .filter { it.name == NConstants.FIREBASE_APP_NAME }.forEach { it.delete() }
        backend.close()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(app, SplashActivity::class.java)
            .putExtra("localeServiceUrl", backend.url(MobileApiService.PATH))
            .putExtra("buildType", "LOCALE")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()

        val next = awaitOnMain { shadowOf(splash.get()).nextStartedActivity }
        assertEquals(NHomeActivity::class.java.name, next.component?.className)
        assertTrue(splash.get().isFinishing)

        val home = Robolectric.buildActivity(NHomeActivity::class.java, next).setup().get()
        awaitOnMain { (home.lastFragment as? HomeFragment)?.takeIf { it.isResumed } }

        val tab = home.resources.getResourceEntryName(home.bottomNavigationView.selectedItemId)
        assertEquals("navigation_home", tab)
        println("activity: ${home.javaClass.simpleName}, tab: $tab, page: ${home.lastFragment.javaClass.simpleName}")
        texts(home.window.decorView).forEach { println("screen: $it") }
        backend.received().forEach { println("server received: ${it.method()} ${it.path()}") }
        assertTrue(backend.received().any { it.path() == MobileApiService.PATH + "initService" })
        assertTrue(backend.received().any { it.path() == MobileApiService.PATH + "homePageLayout" })
    }

    /** Runs the main looper until [value] gives non-null; the app's calls finish on other threads. */
    private fun <T> awaitOnMain(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; server received ${backend.received().map { it.path() }}" }
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
