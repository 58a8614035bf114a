/*
 * Drives sign-up end to end through the app under Robolectric, against a backend held by AppRun.
 * Each test gets a fresh run in setUp, and tearDown closes it. Most tests go through signUp. It
 * opens the account tab, switches the login screen to its register area, checks the form's layout,
 * then fills and sends the form. It returns the LoginAndRegisterActivity so the test can wait on
 * the sheets that follow or go back home. Backend settings such as msisdnVerificationEnabled are
 * set before signUp starts the app. Results are read from the UI and from the backend's members,
 * phones, texted messages and received requests.
 */
package com.priberix.mfandroid

import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.priberix.mfandroid.manager.OTPManager
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.ui.loginandregister.presentation.EmailAlreadyRegisteredErrorBottomSheet
import com.priberix.mfandroid.ui.loginandregister.presentation.LoginAndRegisterActivity
import com.priberix.mfandroid.ui.loginandregister.presentation.login.LoginFragment
import com.priberix.mfandroid.ui.loginandregister.presentation.register.CountryPickerBottomSheet
import com.priberix.mfandroid.ui.loginandregister.presentation.register.RegisterFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import com.priberix.mfandroid.widget.GsmOtpVerificationDialog
import com.priberix.mfandroid.widget.MembershipAgreementDialog
import com.priberix.mfandroid.widget.N11Checkbox
import com.priberix.mfandroid.widget.SmsVerificationGsmErrorBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubbackend.MobileApiService

/** Register from the account tab: the shop keeps the new member, who is then logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class RegisterTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        // Each test gets its own run from prepare. The @After method closes it after the test,
        // whether the test passed or failed.
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun aNewMemberRegistersAndIsLoggedIn() {
        // signUp only sends the form. Going back from the login screen returns to home, and only
        // then is the logged-in state read from run.home.
        val screen = signUp()
        run.back(screen)
        // takeIf turns false into null, so the lambda yields a value only once the home activity
        // reports a logged-in user.
        run.await { isUserLogin(run.home).takeIf { it } }

        // Both the token the backend holds for the new address and the buyerLogin request it
        // received show that the login reached the backend.
        assertNotNull(run.backend.mobileApi.tokenOf("deniz@example.com"))
        assertTrue(run.backend.received().any { it.path() == MobileApiService.PATH + "buyerLogin" })
    }

    @Test
    fun aTakenEmailOpensItsSheetWhoseButtonGoesToTheLoginTab() {
        // The address is already a member before the form is sent, so the signup answer is the
        // already-registered case.
        run.backend.account.addMember("deniz@example.com", "secret1")
        val screen = signUp()
        // Only a resumed sheet counts, so a sheet still being added or already leaving is not
        // picked. The ?.view lets the lambda yield only once the sheet's view exists.
        val sheet = run.await { screen.supportFragmentManager.fragments.firstOrNull { it is EmailAlreadyRegisteredErrorBottomSheet && it.isResumed }?.view }
        assertTrue(run.texts(sheet).containsAll(listOf("This e-mail address already has an account.", "deniz@example.com", "Forgot your password?")))
        // Top to bottom: its words, the e-mail, then Log in and the forgot-password link.
        val tops = listOf(R.id.tv_desc, R.id.tv_user_email, R.id.btn_login, R.id.btn_forget_password).map { IntArray(2).also(sheet.findViewById<View>(it)::getLocationOnScreen)[1] }
        // The list equals its sorted, distinct copy only if the tops strictly increase. For tops
        // 100, 140, 200, 260 it holds; two views at one height, or any swap, fail.
        assertEquals(tops.sorted().distinct(), tops)
        run.click(R.id.btn_login, sheet)
        // The login tab shows, yet no one is logged in, so the button only navigated.
        run.await { screen.supportFragmentManager.fragments.firstOrNull { it is LoginFragment && it.isResumed } }
        assertFalse(isUserLogin(screen))
    }

    @Test
    fun theNumberIsCheckedByTheCodeTextedToItBeforeTheMemberIsMade() {
        // With number verification on, the member is not created until the texted code is
        // confirmed.
        run.backend.mobileApi.initSettings.addProperty("msisdnVerificationEnabled", true)
        val screen = signUp()
        // The cast gives the dialog back typed, for textedMessage and later for setOTPField.
        val otp = run.await { screen.supportFragmentManager.fragments.firstOrNull { it is GsmOtpVerificationDialog && it.isResumed } as GsmOtpVerificationDialog? }
        // Before the code is read, the backend has no token for the address, so the member does
        // not exist yet.
        assertEquals(null, run.backend.mobileApi.tokenOf("deniz@example.com"))
        // The text message arrives and the app reads its code.
        OTPManager.getOtpFromMessage(textedMessage(otp))
        run.back(screen)
        run.await { isUserLogin(run.home).takeIf { it } }
        // The backend ties the verified number to the new member's address.
        assertEquals("deniz@example.com", run.backend.account.phones["5321234567"])
    }

    @Test
    fun anotherMembersNumberShowsTheErrorSheetAndThreeWrongCodesSuspendIt() {
        run.backend.mobileApi.initSettings.addProperty("msisdnVerificationEnabled", true)
        // Another member already owns the number, so the signup answers with the number-taken
        // sheet.
        run.backend.account.addMember("ayse@example.com", "secret1")
        run.backend.account.phones["5321234567"] = "ayse@example.com"
        val screen = signUp()
        val taken = run.await { screen.supportFragmentManager.fragments.firstOrNull { it is SmsVerificationGsmErrorBottomSheet && it.isResumed } }
        // The login button shows on this sheet; on the suspension sheet later it is gone, which
        // tells the two sheets apart.
        assertEquals(View.VISIBLE, taken.requireView().findViewById<View>(R.id.btn_login).visibility)
        // The blue button goes on to verify the number anyway, which opens the code dialog.
        run.click(R.id.ll_blue_button, taken.requireView())

        val otp = run.await { screen.supportFragmentManager.fragments.firstOrNull { it is GsmOtpVerificationDialog && it.isResumed } as GsmOtpVerificationDialog? }
        // The code is the message's last six characters.
        val code = textedMessage(otp).takeLast(6)
        // A wrong code only has to differ from the real one: 000000, or 111111 when the real code
        // happens to be 000000.
        val wrong = if (code == "000000") "111111" else "000000"
        // Each try waits until the backend has seen exactly as many verify-otp requests as tries
        // so far. That way a try is not counted before its request arrives.
        for (tries in 1..3) {
            otp.setOTPField(wrong)
            run.await { run.backend.received().count { it.path().endsWith("verify-otp") }.takeIf { it == tries } }
            // After the first and second wrong codes the dialog shows the wrong-code text. After
            // the third, a new sheet opens instead.
            if (tries < 3) run.awaitText("The code is wrong") { otp.requireView() }
        }
        // it !== taken excludes the earlier number-taken sheet, so only a second sheet satisfies
        // the wait.
        val suspended = run.await { screen.supportFragmentManager.fragments.firstOrNull { it is SmsVerificationGsmErrorBottomSheet && it !== taken && it.isResumed } }
        assertEquals(View.GONE, suspended.requireView().findViewById<View>(R.id.btn_login).visibility)
        // The backend records the number as suspended, and the screen is still logged out.
        assertTrue("5321234567" in run.backend.account.suspendedNumbers)
        assertFalse(isUserLogin(screen))
    }

    @Test
    fun aCountryChosenInItsSheetGivesTheNumberItsDialCode() {
        // +49 is picked in the country sheet, and the number carries no dial code of its own.
        val screen = signUp(dialCode = "+49", phone = "15112345678")
        run.back(screen)
        run.await { isUserLogin(run.home).takeIf { it } }
        // The body of the last signup request is split into named pairs. The dial code and the
        // number travel as separate fields.
        val sent = MobileApiService.pairs(run.backend.received().last { it.path() == MobileApiService.PATH + "signup" }.body())
        assertEquals("+49" to "15112345678", sent["countryCode"] to sent["gsmNumber"])
    }

    @Test
    fun withNoCountriesFromTheShopTheFormShowsWithNoDialCodeAndStillRegisters() {
        // The shop answers an empty country list.
        run.backend.account.countries.clear()
        // Takes the same route as signUp, written out here because signUp waits for +90, which an
        // empty country list never shows.
        run.start().tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.btn_sign_up)
        val screen = run.loginScreen()
        run.tap(screen.findViewById(R.id.rl_login_area))
        run.tap(screen.findViewById(R.id.rl_register_area))
        val form = run.await { screen.supportFragmentManager.fragments.firstOrNull { it is RegisterFragment && it.isResumed }?.view }
        // Waits until the countries request has reached the backend. settle then lets the app
        // handle the empty answer before the form is read.
        run.await { run.backend.received().any { it.path().endsWith("countries-with-dial-code") }.takeIf { it } }
        run.settle()
        // The form is there with its fields, and no country is chosen for the member.
        val fields = listOf(R.id.et_name, R.id.et_email, R.id.et_phone_number, R.id.et_password).map { form.findViewById<TextInputLayout>(it) }
        assertEquals(listOf("Name and surname", "E-mail", "Mobile phone", "Password"), fields.map { it.hint?.toString() })
        // No text on the form contains +90, the default code shown when countries do come.
        assertFalse(run.texts(form).any { "+90" in it })
        run.type(R.id.et_name, "Deniz Kaya", form)
        run.type(R.id.et_email, "deniz@example.com", form)
        run.type(R.id.et_phone_number, "5321234567", form)
        run.type(R.id.et_password, "secret12", form)
        run.click(R.id.ivCheckbox, form.findViewById(R.id.chk_membership_agreement))
        run.click(R.id.btn_verify_button, form)
        run.back(screen)
        run.await { isUserLogin(run.home).takeIf { it } }
        // The member is still made, with the typed number.
        assertEquals("deniz@example.com", run.backend.account.phones["5321234567"])
    }

    @Test
    fun withNoAgreementTextFromTheShopItsLinkOpensAnEmptyAgreementAndTheFormStaysUsable() {
        // The shop answers the membership agreement without its text.
        run.backend.account.signupAgreement = null
        run.start().tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.btn_sign_up)
        val screen = run.loginScreen()
        run.tap(screen.findViewById(R.id.rl_login_area))
        run.tap(screen.findViewById(R.id.rl_register_area))
        val form = run.await { screen.supportFragmentManager.fragments.firstOrNull { it is RegisterFragment && it.isResumed }?.view }
        // Here the countries do come, so +90 shows, as in signUp.
        run.awaitText("+90") { form }
        // The agreement's name beside the check box opens it.
        val label = form.findViewById<View>(R.id.chk_membership_agreement).findViewById<TextView>(R.id.tvCheckbox)
        (label.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(label) }
        val dialog = run.dialog { it is MembershipAgreementDialog }
        // The WebView's shadow records the data last passed to it. The dialog opened and was
        // loaded without agreement text.
        assertEquals("", run.await { shadowOf(dialog.findViewById<WebView>(R.id.agreementStatusDialogWV)).lastLoadData?.data })
        run.click(R.id.agreementStatusDialogCloseBtn, dialog.window!!.decorView)
        // Waits until the dialog has closed before the form is used again.
        run.await { (!dialog.isShowing).takeIf { it } }
        run.click(R.id.ivCheckbox, form.findViewById(R.id.chk_membership_agreement))
        // The form still takes the tick after the empty agreement was shown.
        assertTrue(form.findViewById<N11Checkbox>(R.id.chk_membership_agreement).isChecked())
    }

    @Test
    fun sheetsTheSystemRebuildsClose() {
        run.start()
        // Both the country picker and the code dialog are checked in turn on the same run.
        for (type in listOf(CountryPickerBottomSheet::class.java, GsmOtpVerificationDialog::class.java)) run.awaitRebuiltSheetCloses(type)
    }

    /**
     * The text message sent to the number, once the code sheet shows the time left to enter it: the
     * app has the verification's answer then, whose id the code is checked with.
     */
    private fun textedMessage(otp: GsmOtpVerificationDialog): String {
        // The remaining-time text is filled once the verification's answer has come. Waiting on it
        // orders the read after the code was sent.
        run.await { otp.requireView().findViewById<TextView>(R.id.gsmVerificationRemainingTimeTV).text.takeIf { it.isNotEmpty() } }
        // lastSms is keyed by number and always read for the default number here, whatever phone
        // signUp was given.
        return run.await { run.backend.account.lastSms["5321234567"] }
    }

    /**
     * Fills the register form from the account tab, by way of the login tab, and sends it; a
     * [dialCode] is picked from the country sheet first.
     */
    private fun signUp(dialCode: String? = null, phone: String = "5321234567"): LoginAndRegisterActivity {
        run.start().tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.btn_sign_up)
        val screen = run.loginScreen()
        // Tapping the login area and then the register area leaves the register form showing. The
        // form is then found as the resumed RegisterFragment.
        run.tap(screen.findViewById(R.id.rl_login_area))
        run.tap(screen.findViewById(R.id.rl_register_area))
        val form = run.await { screen.supportFragmentManager.fragments.firstOrNull { it is RegisterFragment && it.isResumed }?.view }
        // +90 appears once the countries have come, so the checks below run on a loaded form.
        run.awaitText("+90") { form }
        // Once the countries came, no loading dialog covers the form; each field says what it
        // takes, and the password is hidden.
        assertFalse("a loading dialog covers the form", screen.isLoadingDialogShowing)
        val fields = listOf(R.id.et_name, R.id.et_email, R.id.et_phone_number, R.id.et_password).map { form.findViewById<TextInputLayout>(it) }
        assertEquals(listOf("Name and surname", "E-mail", "Mobile phone", "Password"), fields.map { it.hint?.toString() })
        // The last field is the password; its PasswordTransformationMethod masks the typed
        // characters.
        assertTrue(fields.last().editText!!.transformationMethod is PasswordTransformationMethod)
        // Under it, the password's rules, each in words beside the icon that ticks it.
        val rules = form.findViewById<View>(R.id.password_valid_area)
        // texts gives the rules area's words in view order, one per rule.
        assertEquals(listOf("6 to 15 characters", "At least one letter", "At least one digit"), run.texts(rules))
        val pairs = listOf(R.id.iv_character_range to R.id.tv_character_range, R.id.iv_at_least_one_letter to R.id.tv_at_least_one_letter, R.id.iv_at_least_one_digit to R.id.tv_at_least_one_digit)
        // Each id pair is resolved inside the rules area into an (icon view, words view) pair.
        for ((icon, words) in pairs.map { (i, w) -> rules.findViewById<View>(i) to rules.findViewById<View>(w) }) {
            // Screen positions as [x, y], first for the icon, then for its words.
            val (i, w) = listOf(icon, words).map { v -> IntArray(2).also { v.getLocationOnScreen(it) } }
            // The icon's right edge must be at or before the words' left edge. The width must be
            // positive, since a zero-width icon would pass trivially.
            assertTrue("icon left of its words", icon.width > 0 && i[0] + icon.width <= w[0])
            // Vertical centres must agree within one pixel. An icon at y 400 with height 24
            // centres at 412; words at y 402 with height 20 also centre at 412.
            assertEquals("icon level with its words", i[1] + icon.height / 2f, w[1] + words.height / 2f, 1f)
        }
        // The country sheet is used only when a dial code is asked for; otherwise the form keeps
        // the +90 it showed.
        if (dialCode != null) {
            run.click(R.id.dd_country_code, form)
            // The picker lives in the RegisterFragment's child fragment manager, not in the
            // activity's.
            val sheet = run.await { screen.supportFragmentManager.fragments.first { it is RegisterFragment }.childFragmentManager.fragments.firstOrNull { it is CountryPickerBottomSheet && it.isResumed }?.view }
            assertTrue(run.texts(sheet).contains("Country code"))
            // The row to tap is the list child whose texts contain the code in brackets, such as
            // (+49).
            run.tap(run.await { sheet.findViewById<RecyclerView>(R.id.rv_country_list).children.firstOrNull { "($dialCode)" in run.texts(it) } })
            // The form then shows the chosen code in brackets.
            run.awaitText("($dialCode)") { form }
        }
        run.type(R.id.et_name, "Deniz Kaya", form)
        run.type(R.id.et_email, "deniz@example.com", form)
        run.type(R.id.et_phone_number, phone, form)
        run.type(R.id.et_password, "secret12", form)
        // The agreement box is ticked before the verify button sends the form.
        run.click(R.id.ivCheckbox, form.findViewById(R.id.chk_membership_agreement))
        run.click(R.id.btn_verify_button, form)
        // Returns without waiting for the backend's answer; each caller waits for the outcome it
        // expects.
        return screen
    }
}
