package com.priberix.mfandroid

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.FirebaseApp
import com.obsalio.Obsalio
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.activity.base.SplashActivity
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.DataStoreManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.RateMeManager
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.nonbir.NConstants
import com.priberix.mfandroid.security.token.TokenManager
import com.priberix.mfandroid.util.helper.BusHelper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.priberix.mfandroid.ui.loginandregister.presentation.LoginAndRegisterActivity
import com.priberix.mfandroid.ui.loginandregister.presentation.login.LoginFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import com.squareup.picasso.PicassoProvider
import com.telnenix.sdk.Telnenix
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import stubbackend.MobileApiService
import stubbackend.StubBackend
import java.time.Duration
import kotlinx.coroutines.runBlocking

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
    private lateinit var homeController: ActivityController<NHomeActivity>
    /** The activities this run has started, each ended by [close]. */
    private val controllers = mutableListOf<ActivityController<*>>()
    @Volatile private var crash: Throwable? = null

    /** Runs the splash to the home page; a test sets up the stand-in between [prepare] and this. */
    fun start(): AppRun = launch(true)

    /** Closes the app and starts it again from its launcher, as the user does. */
    fun restart(): AppRun {
        homeController.pause().stop().destroy()
        return launch(false)
    }

    private fun launch(first: Boolean): AppRun {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(app, SplashActivity::class.java)
            .putExtra("localeServiceUrl", backend.url(MobileApiService.PATH))
        // The first start selects the development profile, which also ends any earlier session.
        if (first) launch.putExtra("buildType", "LOCALE")
        shadowOf(app).clearNextStartedActivities()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().also(controllers::add)
        val next = await { shadowOf(splash.get()).nextStartedActivity }
        check(next.component?.className == NHomeActivity::class.java.name) { "splash started $next" }
        homeController = Robolectric.buildActivity(NHomeActivity::class.java, next).setup().also(controllers::add)
        home = homeController.get()
        // NHomeActivity's handler restarts the app with System.exit, which would end the whole
        // test run; the host reports the crash to the test instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        await { (home.lastFragment as? HomeFragment)?.takeIf { it.isResumed } }
        return this
    }

    /** Hands [intent] (a push's extras, a link) to the running home activity, paused meanwhile as Android does. */
    fun deliver(intent: Intent) {
        homeController.pause().newIntent(intent).resume()
        idle()
    }

    /** Opens [page] the way the app's code does, and waits until a new page is resumed. */
    fun open(page: PageManagerFragment, bundle: Bundle? = null): BaseFragment {
        val before = home.lastFragment
        home.openFragment(page, null, false, bundle)
        return await { home.lastFragment?.takeIf { it !== before && it.isResumed } }
    }

    /** Taps the view of [id] in the current screen (or under [root]), once the app's calls are answered. */
    fun click(id: Int, root: View = home.window.decorView) {
        settle()
        tap(checkNotNull(root.findViewById<View>(id)) { "no view ${home.resources.getResourceEntryName(id)}" })
    }

    /**
     * Taps [view] as a user does: only once it is shown, has a width and a height, as each of its
     * parents has, and shows a text, an image or a box, its own or a child's; it waits for that as
     * long as [await] waits, since a loaded machine lays a page out later.
     */
    fun tap(view: View) {
        seen(view, shows = true)
        view.performClick()
        idle()
    }

    /** Waits as long as [await] does until a user can see [view], showing something where [shows] asks it (a field to type in needs no text yet). */
    private fun seen(view: View, shows: Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (unseen(view, shows) != null) {
            check(System.currentTimeMillis() < end) { "can't ${if (shows) "tap" else "type in"} ${name(view)}: ${unseen(view, shows)}" }
            pass(20)
        }
    }

    /** Why a user can't see [view] to tap it, or null when they can. */
    private fun unseen(view: View, shows: Boolean): String? {
        if (!view.isShown) return "not shown"
        generateSequence(view) { it.parent as? View }.firstOrNull { it.width == 0 || it.height == 0 }
            ?.let { return "${name(it)} is ${it.width}×${it.height}" }
        return if (!shows || showsSomething(view)) null else "it shows no text, image or box"
    }

    private fun showsSomething(view: View): Boolean = when {
        view.visibility != View.VISIBLE || view.width == 0 || view.height == 0 -> false
        view is CompoundButton -> true
        view is TextView -> !view.text.isNullOrBlank() || !view.hint.isNullOrBlank() ||
            generateSequence(view.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()
                ?.let { it.isHintEnabled && !it.hint.isNullOrBlank() } == true
        // An image view shows its picture, or a box drawn as its background (a custom check box's).
        view is ImageView -> view.drawable != null || view.background != null
        view is ViewGroup -> (0 until view.childCount).any { showsSomething(view.getChildAt(it)) }
        else -> false
    }

    private fun name(view: View): String =
        view.javaClass.simpleName + if (view.id > 0) " " + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}") else ""

    /** Types [text] into the form field of [id] in the current screen (or under [root]), once a user can see it. */
    fun type(id: Int, text: String, root: View = home.window.decorView) {
        val field = root.findViewById<View>(id)
        type(checkNotNull((field as? TextInputLayout)?.editText ?: field as? TextView) { "no field ${home.resources.getResourceEntryName(id)}" }, text)
    }

    /** Types [text] into [field], once a user can see it. */
    fun type(field: TextView, text: String) {
        seen(field, shows = false)
        field.setText(text)
        idle()
    }

    /** Taps the bottom bar's tab of [navId] (R.id.navigation_x). */
    fun tab(navId: Int) = click(navId)

    /** The login screen the app has just started for a result; home goes to the background meanwhile. */
    fun loginScreen(): LoginAndRegisterActivity = screen(LoginAndRegisterActivity::class.java)

    /** Once [screen] has finished, home gets its result and comes back to the front. */
    fun back(screen: Activity) {
        await { screen.isFinishing.takeIf { it } }
        val started = shadowOf(home).nextStartedActivityForResult
        homeController.restart().start()
        shadowOf(home).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        homeController.resume()
        idle()
    }

    /**
     * Logs the member of [email] in through the account tab's login button and the app's login
     * screen, waits until the app holds the session and goes back to the home tab. A member the
     * stand-in doesn't know yet is added to it with [password] first.
     */
    fun login(email: String, password: String): AppRun {
        backend.account.addMember(email, password)
        tab(R.id.navigation_account)
        page<MyAccountFragment>()
        click(R.id.btn_login)
        signIn(loginScreen(), email, password)
        await { isUserLogin(home).takeIf { it } }
        tab(R.id.navigation_home)
        page<HomeFragment>()
        return this
    }

    /** Fills the app's login [screen] with [email] and [password], sends it, and comes back to home with its result. */
    fun signIn(screen: LoginAndRegisterActivity, email: String, password: String) {
        val form = screen.supportFragmentManager.fragments.first { it is LoginFragment }.requireView()
        type(R.id.et_email, email, form)
        type(R.id.et_password, password, form)
        click(R.id.btn_login, form)
        back(screen)
    }

    /** The current page, once it is a resumed [T]. */
    inline fun <reified T : BaseFragment> page(): T = await { (home.lastFragment as? T)?.takeIf { it.isResumed } }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits, as a user does, until the app's loading dialog is gone and the stand-in has answered the app's calls. */
    fun settle() {
        val end = System.currentTimeMillis() + 5_000
        idle()
        while ((!backend.quiet(300) || ::home.isInitialized && home.isLoadingDialogShowing) && System.currentTimeMillis() < end) {
            pass(20)
        }
    }

    /** Lets [millis] pass, on the emulated clock as in real time, running what falls due. */
    private fun pass(millis: Long) {
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Runs the main looper until [value] gives non-null; the app's calls finish on other threads. */
    fun <T> await(timeoutMillis: Long = 20_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        idle()
        while (true) {
            crash?.let { throw AssertionError("the app crashed", it) }
            value()?.let { return it }
            check(System.currentTimeMillis() < end) {
                "timed out on ${if (::home.isInitialized) "${home.lastFragment} (${home.lastFragment?.lifecycle?.currentState}, home ${home.lifecycle.currentState})" else null}; server received ${backend.received().map { it.path() }}"
            }
            // Time passes while the user waits, so what the app has put off (a delay, a debounce) comes due.
            pass(20)
        }
    }

    /** A sheet of [type] made as the system makes an open one again (rotation, process restore), from its class name and [arguments] alone, and shown. */
    fun rebuildSheet(type: Class<out DialogFragment>, arguments: Bundle? = null): DialogFragment {
        val manager = home.supportFragmentManager
        val sheet = manager.fragmentFactory.instantiate(type.classLoader!!, type.name) as DialogFragment
        sheet.arguments = arguments
        sheet.show(manager, type.simpleName)
        return sheet
    }

    /** Waits until a sheet of [type] that the system made again has closed itself, as one does without the page's callback. */
    fun awaitRebuiltSheetCloses(type: Class<out DialogFragment>) {
        val sheet = rebuildSheet(type)
        await { sheet.takeIf { !it.isAdded && home.supportFragmentManager.findFragmentByTag(type.simpleName) == null } }
    }

    /** The shown dialog (the latest first) that [matches], once there is one; a later dialog may come on top of it. */
    fun dialog(matches: (Dialog) -> Boolean): Dialog = await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && matches(it) } }

    /** The texts the screen shows, in layout order: those that have a width and a height. */
    fun texts(view: View = home.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE || view.width == 0 || view.height == 0 -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The texts under [view] as a user reads them, in layout order: two texts side by side on one
     * line, or a text and a picture between them, read as one word where nothing parts them ("50TL")
     * and apart where a gap does ("50 TL"); a text on another line starts a new word.
     */
    fun reading(view: View = home.window.decorView): String {
        val read = StringBuilder()
        var last: FloatArray? = null
        fun visit(v: View) {
            if (v.visibility != View.VISIBLE || v.width == 0 || v.height == 0) return
            if (v is ViewGroup) return (0 until v.childCount).forEach { visit(v.getChildAt(it)) }
            val word = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (word == null && (v !is ImageView || v.drawable == null)) return
            val at = IntArray(2).also(v::getLocationOnScreen)
            // A text's ink spans its lines' widths inside its padding; a picture spans its view.
            val (left, right) = (v as? TextView)?.layout?.let { l ->
                val x = at[0] + v.totalPaddingLeft
                (0 until l.lineCount).minOf { x + l.getLineLeft(it) } to (0 until l.lineCount).maxOf { x + l.getLineRight(it) }
            } ?: (at[0].toFloat() to at[0] + v.width.toFloat())
            val top = at[1].toFloat()
            val bottom = top + v.height
            val glued = last?.let { (_, r, t, b) -> top < b && bottom > t && left - r < 1 } == true
            if (word != null) {
                if (read.isNotEmpty() && !glued && !read.endsWith(" ")) read.append(' ')
                read.append(word)
            } else if (!glued && read.isNotEmpty() && !read.endsWith(" ")) read.append(' ')
            last = floatArrayOf(left, right, top, bottom)
        }
        visit(view)
        return read.toString()
    }

    /** Waits until the screen shows a text that contains [text]. */
    fun awaitText(text: String, root: () -> View = { home.window.decorView }): List<String> =
        await { texts(root()).takeIf { shown -> shown.any { it.contains(text) } } }

    override fun close() {
        // Robolectric leaves a test's activities as they were; a page still started would answer
        // the next test's events (an earlier code sheet would take its texted code).
        controllers.asReversed().forEach { it.close() }
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        // FirebaseApp's apps are static; NApplication makes "secondary" again in the next test.
        FirebaseApp.getApps(RuntimeEnvironment.getApplication())
            .filter { it.name == NConstants.FIREBASE_APP_NAME }.forEach { it.delete() }
        // Material's alert queue is static too; an alert still up when a test ends (its timeout is
        // dropped with the looper) would hold back the next test's alerts.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").let { manager ->
            val queue = manager.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
            listOf("currentSnackbar", "nextSnackbar").forEach { manager.getDeclaredField(it).apply { isAccessible = true }.set(queue, null) }
        }
        // The app's event bus is static as well; pages of an earlier test still registered on it
        // would answer this test's events (a Masterpass 3-D secure result).
        BusHelper::class.java.getDeclaredField("registerList").apply { isAccessible = true }.let { field ->
            (field.get(null) as List<*>).filter { it is Fragment || it is Activity }.forEach { BusHelper.getInstance().unregisterBus(it!!) }
        }
        // The rate-me prompt shows once a process, from a manager kept with the first activity.
        ClientManager.getClientData().setRateMePopupShow(false)
        RateMeManager::class.java.getDeclaredField("rateMeManager").apply { isAccessible = true }.set(null, null)
        // The token's store is one a process as well; the launcher's profile switch ends a session
        // only in the background, so the next test's start could still send this test's token.
        runBlocking { TokenManager(DataStoreManager.getDataStoreToken(RuntimeEnvironment.getApplication())).deleteToken() }
        backend.close()
    }

    companion object {
        private var port = 0

        /** Starts the stand-in and the host's settings; the app itself starts with [start]. */
        fun prepare(): AppRun {
            TestAndroidKeyStore.install()
            // Android creates the manifest's providers at process start; Robolectric does not.
            Robolectric.setupContentProvider(PicassoProvider::class.java, "com.priberix.mfandroid.com.squareup.picasso")
            // The Facebook SDK's init provider and app id come with the SDK's manifest, which is not
            // merged; its background work (app settings, gatekeepers, events) would call facebook.com,
            // so it doesn't run here. Its login never signs anyone in by itself.
            FacebookSdk.setApplicationId("test-facebook-app-id")
            FacebookSdk.setClientToken("test-facebook-client-token")
            FacebookSdk.setAutoInitEnabled(false)
            FacebookSdk.setAutoLogAppEventsEnabled(false)
            FacebookSdk.setExecutor {}
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.priberix.mfandroid.FacebookInitProvider")
            // The emulated device has an Android id, as every device has, and no fingerprint enrolled.
            val app = RuntimeEnvironment.getApplication()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
            // The app builds some services once, with the address it first starts with: each run
            // of this JVM takes the first one's port.
            val backend = StubBackend.start(port)
            port = backend.port()
            Telnenix.apiUrl = backend.url("/telnenix/")
            Obsalio.apiUrl = backend.url("/obsalio/")
            return AppRun(backend)
        }
    }

    /** The activity of [type] the app has just started for a result, as [loginScreen]; [back] returns its result. */
    fun <T : Activity> screen(type: Class<T>): T {
        val started = await { shadowOf(home).peekNextStartedActivityForResult() }
        check(started.intent.component?.className == type.name) { "started ${started.intent}" }
        homeController.pause().stop()
        return Robolectric.buildActivity(type, started.intent).setup().also(controllers::add).get()
    }
}
