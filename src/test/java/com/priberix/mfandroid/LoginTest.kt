/*
 * Checks the app's login flows under Robolectric: the session token sent on requests, kept across
 * a restart and ended by logout, plus the form's checks, a push that needs a member, password
 * renewal, phone login by texted code, and social or fingerprint sign-in that leaves a guest a
 * guest. Each test gets a fresh AppRun from setUp, seeds the backend, starts the app and waits for
 * screen text or backend state. One test round-trips a long token through TokenSerializer without
 * the app.
 */
package com.priberix.mfandroid

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.security.token.TokenSerializer
import com.priberix.mfandroid.ui.accountsettings.AccountSettingsFragment
import com.priberix.mfandroid.ui.forgetpassword.presentation.ForgetPasswordFragment
import com.priberix.mfandroid.ui.loginandregister.presentation.login.LoginFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.widget.ForgotPasswordOtpVerificationBottomSheet
import com.priberix.mfandroid.widget.LoginOtpVerificationBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubbackend.MobileApiService
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Login, the session and logout, reached from the account tab and from actions that need a member. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class LoginTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun sessionIsKeptSentSurvivesRestartAndLogoutEndsIt() {
        run.start().login("ayse@example.com", "secret1")
        val token = run.backend.mobileApi.tokenOf("ayse@example.com")
        // The member's later calls carry the session.
        assertTrue(run.backend.received().any { it.path().endsWith("initServiceWithBuyerLogin") && it.header("Access-Token") == token })

        // After the restart there is no new login, so the greeting proves the session was read
        // back from storage.
        run.restart()
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.awaitText("Hello Member")

        run.click(R.id.iv_account_settings)
        run.page<AccountSettingsFragment>()
        run.click(R.id.accountFragmentLogOutRL)
        // Logout first asks for confirmation in a dialog fragment on the home activity.
        val sheet = run.await { run.home.supportFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment? }
        // The dialog has its own window, so the button is looked up in that window's decor view.
        run.click(R.id.btn_secondary, sheet.dialog!!.window!!.decorView)
        run.await { (!isUserLogin(run.home)).takeIf { it } }
        assertTrue(run.backend.received().any { it.path() == MobileApiService.PATH + "logout" })
        // The token carried by the logout request no longer maps to any member.
        assertEquals(null, run.backend.mobileApi.member(run.backend.received().last { it.path().endsWith("logout") }))
    }

    /** The session token's file is read back whole when its encrypted form passes 255 bytes. */
    @Test
    fun aLongSessionTokenIsReadBackFromItsFileWhole() {
        val token = "t".repeat(400)
        val file = ByteArrayOutputStream()
        // writeTo and readFrom are suspend functions, hence runBlocking. The written bytes are fed
        // straight back as the input.
        runBlocking { TokenSerializer().writeTo(token, file) }
        assertEquals(token, runBlocking { TokenSerializer().readFrom(file.toByteArray().inputStream()) })
    }

    @Test
    fun emptyPasswordShowsTheFormsCheckAndAWrongOneTheServersMessage() {
        run.backend.account.addMember("ayse@example.com", "secret1")
        run.start().tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.btn_login)
        val screen = run.loginScreen()
        val form = screen.supportFragmentManager.fragments.first { it is LoginFragment }.requireView()
        // The password field says what it takes.
        assertEquals("Password", form.findViewById<TextInputLayout>(R.id.et_password).hint?.toString())
        run.type(R.id.et_email, "ayse@example.com", form)
        run.click(R.id.btn_login, form)
        // With the password left empty, the form's own error string is expected, shown in the
        // login screen's window.
        run.awaitText(screen.getString(R.string.pass_error_lbl)) { screen.window.decorView }
        // The alert goes after its time; the next one waits for it, as alerts queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        run.type(R.id.et_password, "wrong", form)
        run.click(R.id.btn_login, form)
        // A wrong password brings back the server's message, not the form's check.
        run.awaitText("e-mail or password is wrong") { screen.window.decorView }
        assertFalse("a loading dialog covers the form", screen.isLoadingDialogShowing)
        // Failed logins keep the login screen open and the guest logged out.
        assertFalse(screen.isFinishing || isUserLogin(screen))
    }

    @Test
    fun aPushToAMembersPageLogsTheGuestInAndThenOpensIt() {
        run.backend.account.addMember("ayse@example.com", "secret1")
        // Extra "pt" set to "o" asks for a member's page while a guest, so the login screen comes
        // first.
        run.start().deliver(Intent().putExtra("pt", "o"))
        val screen = run.loginScreen()
        val form = screen.supportFragmentManager.fragments.first { it is LoginFragment }.requireView()
        run.type(R.id.et_email, "ayse@example.com", form)
        run.type(R.id.et_password, "secret1", form)
        run.click(R.id.btn_login, form)
        // Leaving the login screen after logging in returns to home, where the requested page then
        // opens.
        run.back(screen)
        val page = run.await { run.home.lastFragment?.takeIf { it !is HomeFragment && it.isResumed } }
        // The page opened must be the order list.
        assertEquals(com.priberix.mfandroid.manager.PageManagerFragment.ORDER_LIST, page.pageIndex)
    }

    @Test
    fun aForgottenPasswordSendsTheRenewalLink() {
        run.backend.account.addMember("ayse@example.com", "secret1")
        run.start().tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.btn_login)
        val screen = run.loginScreen()
        val form = screen.supportFragmentManager.fragments.first { it is LoginFragment }.requireView()
        run.type(R.id.et_email, "ayse@example.com", form)
        run.click(R.id.tv_forgot_password, form)
        val page = run.await { (screen.lastFragment as? ForgetPasswordFragment)?.takeIf { it.isResumed } }
        run.click(R.id.btn_continue, page.requireView())
        // The email was typed only on the login form, so the message naming it shows it was
        // carried to this page.
        run.awaitText("We sent the link to ayse@example.com") { page.requireView() }
        // Exactly one renewal was requested, for that address.
        assertEquals(listOf("ayse@example.com"), run.backend.account.passwordResets)
    }

    @Test
    fun sheetsTheSystemRebuildsClose() {
        run.start()
        run.awaitRebuiltSheetCloses(ForgotPasswordOtpVerificationBottomSheet::class.java)
    }

    @Test
    fun aMemberLogsInByPhoneWithTheCodeTextedToIt() {
        // This setting turns on phone login, so a number in the email field leads to a code sheet
        // rather than a password check.
        run.backend.mobileApi.initSettings.addProperty("otpLoginEnabled", true)
        run.backend.account.addMember("ayse@example.com", "secret1")
        // The phone is stored without the leading 0 that is typed, so the backend must receive it
        // in that form.
        run.backend.account.phones["5321234567"] = "ayse@example.com"
        run.start().tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.btn_login)
        val screen = run.loginScreen()
        val login = screen.supportFragmentManager.fragments.first { it is LoginFragment }
        run.type(R.id.et_email, "05321234567", login.requireView())
        run.click(R.id.btn_login, login.requireView())
        val sheet = run.await { screen.supportFragmentManager.fragments.firstOrNull { it is LoginOtpVerificationBottomSheet && it.isResumed } as LoginOtpVerificationBottomSheet? }
        // The code is the last six characters of the SMS the backend recorded for that number.
        sheet.setOTPField(run.await { run.backend.account.lastSms["5321234567"] }.takeLast(6))
        run.back(screen)
        run.await { isUserLogin(run.home).takeIf { it } }
    }

    @Test
    @Config(shadows = [ShadowSecretsManager::class, ShadowGoogleApiAvailability::class])
    fun googleFacebookAndFingerprintSignInLeaveTheGuestAGuest() {
        // Google sign-in is turned on, and the next lines make a fingerprint available and mark it
        // as used before, so every option under other_options is shown.
        run.backend.mobileApi.initSettings.addProperty("isGoogleSignInActive", true)
        // The device has an enrolled fingerprint, which this install signed in with before.
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        SharedPrefHelper.putBoolToShared(app, "show_fingerprint_login", true)
        run.start().tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.btn_login)
        val screen = run.loginScreen()
        val options = screen.supportFragmentManager.fragments.first { it is LoginFragment }.requireView().findViewById<ViewGroup>(R.id.other_options)
        // Each option must be visible, and is tapped in turn with the app settling between taps.
        for (i in 0 until options.childCount) {
            assertEquals(View.VISIBLE, options.getChildAt(i).visibility)
            options.getChildAt(i).let(run::tap)
            run.idle()
        }
        assertFalse(screen.isFinishing || isUserLogin(screen))
        // No login request reached the mobile API, so the taps changed nothing for the guest.
        assertTrue(run.backend.received().none { it.path().contains("Login") && it.path().startsWith(MobileApiService.PATH) })
    }
}
