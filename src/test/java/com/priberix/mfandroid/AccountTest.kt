package com.priberix.mfandroid

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.text.method.PasswordTransformationMethod
import com.priberix.mfandroid.fragment.MyPaymentMethodsFragment
import com.priberix.mfandroid.fragment.categories.CategoryLandingPageFragment
import com.priberix.mfandroid.ui.accountsettings.AccountSettingsVerifyPasswordBottomSheet
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.priberix.mfandroid.fragment.mypage.NotificationFragment
import com.priberix.mfandroid.fragment.mypage.UserAgreementDetailFragment
import com.priberix.mfandroid.fragment.mypage.UserAgreementsFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.telnenix.sdk.Telnenix
import org.robolectric.shadows.ShadowDialog
import com.priberix.mfandroid.ui.memberinformation.presentation.MemberInformationFragment
import com.priberix.mfandroid.ui.memberinformation.presentation.MemberInformationPersonalBottomSheet
import com.priberix.mfandroid.ui.memberinformation.presentation.MemberInformationVerifyEmailBottomSheet
import com.priberix.mfandroid.ui.memberinformation.presentation.MemberInformationVerifyEmailSuccessBottomSheet
import com.priberix.mfandroid.ui.memberinformation.presentation.MemberInformationVerifyPhoneBottomSheet
import com.priberix.mfandroid.ui.memberinformation.presentation.membeshipcancel.MembershipCancelConfirmBottomSheet
import com.priberix.mfandroid.ui.memberinformation.presentation.membeshipcancel.MembershipCancelFragment
import com.priberix.mfandroid.ui.memberinformation.presentation.membeshipcancel.MembershipCancelSuccessBottomSheet
import com.priberix.mfandroid.widget.CountryPickerDialog
import com.priberix.mfandroid.widget.GsmOtpVerificationDialog
import com.priberix.mfandroid.widget.GsmVerificationOtpView
import com.priberix.mfandroid.widget.N11Dropdown
import com.priberix.mfandroid.widget.N11FilledEditText
import com.priberix.mfandroid.widget.OtpVerificationBottomSheet
import com.priberix.mfandroid.ui.accountsettings.AccountSettingsFragment
import com.priberix.mfandroid.ui.accountsettings.AccountSettingsLogoutBottomSheet
import com.priberix.mfandroid.ui.changepassword.presentation.ChangePasswordFragment
import com.priberix.mfandroid.ui.changepassword.presentation.ChangePasswordSuccessBottomSheetFragment
import com.priberix.mfandroid.ui.communicationpreferences.presentation.CommunicationPreferencesFragment
import org.junit.Assert.assertTrue
import com.priberix.mfandroid.ui.loginandregister.presentation.LoginAndRegisterActivity
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account tab: the hub for a guest and for a member, its rows and the account settings. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class, ShadowFontFileTypeface::class])
class AccountTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun guestHub() {
        run.start()
        run.home.bottomNavigationView.selectedItemId = R.id.navigation_account
        run.idle()
        run.page<MyAccountFragment>()
        // A guest sees the login and sign-up view, and its login button opens the login screen.
        assertFalse(run.home.findViewById<View>(R.id.my_account_logged_in_view).isShown)
        run.click(R.id.btn_login)
        val login = shadowOf(run.home).nextStartedActivity
        assertEquals(LoginAndRegisterActivity::class.java.name, login.component?.className)
        assertFalse(login.getBooleanExtra("SHOULD_DIRECT_REGISTER", true))
    }

    private fun hub(): MyAccountFragment {
        run.start().login(EMAIL, PASSWORD)
        run.tab(R.id.navigation_account)
        return run.page()
    }

    private fun settings(): AccountSettingsFragment {
        hub()
        run.click(R.id.iv_account_settings)
        return run.page()
    }

    @Test
    fun memberHub() {
        val hub = hub()
        assertTrue(hub.requireView().findViewById<View>(R.id.my_account_logged_in_view).isShown)
        run.awaitText(EMAIL)
        // The settings icon opens the account settings, whose rows the other tests follow.
        run.click(R.id.iv_account_settings, hub.requireView())
        val settings = run.page<AccountSettingsFragment>().requireView()
        // Without a fingerprint enrolled, its row is hidden with its switch.
        assertFalse(settings.findViewById<View>(R.id.accountFragmentTouchSC).isShown)
    }

    @Test
    fun specialForYou() {
        hub()
        // The special-for-you landing page the shop names at the app's start: its widgets' products.
        run.click(R.id.rl_special_for_you)
        run.page<CategoryLandingPageFragment>()
        val shown = run.awaitText("Popular now")
        assertTrue(shown.containsAll(listOf("Discounts for you", "Nimbus 12 Smartphone 256 GB", "Studio Pro Over-Ear Headphones")))
    }

    @Test
    fun changePassword() {
        settings()
        run.click(R.id.accountFragmentChangePassRL)
        run.page<ChangePasswordFragment>()
        // Both passwords are hidden as they are typed, as on the login form.
        for (id in listOf(R.id.et_current_password, R.id.et_new_password)) {
            assertTrue(run.home.findViewById<N11FilledEditText>(id).editText!!.transformationMethod is PasswordTransformationMethod)
        }
        // The form's rules: without a digit the button stays off and nothing is sent.
        run.type(R.id.et_current_password, PASSWORD)
        run.type(R.id.et_new_password, "yenisifre")
        assertFalse(run.home.findViewById<View>(R.id.btn_change).isEnabled)
        // A wrong old password shows the server's message.
        run.type(R.id.et_current_password, "Yanlis99")
        run.type(R.id.et_new_password, "Yeni1234")
        run.click(R.id.btn_change)
        run.awaitText("Your current password is wrong.")
        run.type(R.id.et_current_password, PASSWORD)
        run.click(R.id.btn_change)
        run.page<AccountSettingsFragment>()
        // A sheet says so, with its button's word; its close icon closes it.
        val done = sheet<ChangePasswordSuccessBottomSheetFragment>()
        assertTrue(run.awaitText("Your password has been changed") { done }.contains("Go to my account"))
        run.click(R.id.iv_close, done)
        // The new one is the one that logs in now.
        assertTrue(run.backend.mobileApi.passwordIs(EMAIL, "Yeni1234"))
        assertFalse(run.backend.mobileApi.passwordIs(EMAIL, PASSWORD))
    }

    @Test
    fun paymentMethodsAndFingerprint() {
        hub()
        // The device has a fingerprint enrolled since the login, so the settings show its row.
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        run.click(R.id.iv_account_settings)
        run.page<AccountSettingsFragment>()
        run.click(R.id.accountFragmentMyPaymentMethodsRL)
        // A way to pay opens by its row, which shows its name, to its description and buttons.
        val methods = run.page<MyPaymentMethodsFragment>().requireView().findViewById<ViewGroup>(R.id.myPaymentMethodsFragmentRV)
        val paycell = run.await { methods.children.firstOrNull { "Paycell" in run.texts(it) } }
        assertNotNull(paycell.findViewById<ImageView>(R.id.paymentTypeIV).drawable)
        run.click(R.id.myPaymentMethodsRowLL, paycell)
        assertEquals(listOf("Paycell", "Pay with your Paycell account.", "Start shopping", "Go to basket"), run.awaitText("Pay with your Paycell account.") { paycell })
        run.home.onBackPressed()
        run.page<AccountSettingsFragment>()

        // The fingerprint login is turned on once the member's password is confirmed; a wrong one leaves it off.
        run.click(R.id.accountFragmentTouchIDRL)
        val sheet = sheet<AccountSettingsVerifyPasswordBottomSheet>()
        fill(R.id.et_password, "Yanlis99", sheet)
        run.click(R.id.btn_activate, sheet)
        run.awaitText("Your password is wrong.") { sheet.rootView }
        fill(R.id.et_password, PASSWORD, sheet)
        run.click(R.id.btn_activate, sheet)
        run.await { SharedPrefHelper.getBoolFromShared(app, "show_fingerprint_login").takeIf { it } }
        // The settings opened again show it on; the login screen's fingerprint button never signs in by itself (LoginTest).
        run.home.onBackPressed()
        run.page<MyAccountFragment>()
        run.click(R.id.iv_account_settings)
        run.page<AccountSettingsFragment>()
        assertTrue(run.home.findViewById<CompoundButton>(R.id.accountFragmentTouchSC).isChecked)
    }

    @Test
    fun communicationPreferences() {
        settings()
        run.click(R.id.accountCommunicationPreferencesRL)
        val page = run.page<CommunicationPreferencesFragment>()
        run.await { run.backend.received().find { it.path().endsWith("v2/communication-preferences") } }
        // Each switch shows beside it what it turns on.
        val labels = mapOf(R.id.sc_sms to "SMS", R.id.sc_email to "E-mail", R.id.sc_call to "Phone calls", R.id.sc_notifications to "App notifications")
        assertEquals(labels.values.map { listOf(it) }, labels.keys.map { run.texts(page.requireView().findViewById<View>(it).parent as View) })
        run.click(R.id.sc_sms)
        val buyer = run.backend.mobileApi.buyerId(EMAIL)
        run.await { run.backend.memberSettings.preferences(buyer).takeIf { it["SMS"] == true } }
        assertEquals(false, run.backend.memberSettings.preferences(buyer)["MAIL"])
        assertTrue(page.requireView().findViewById<CompoundButton>(R.id.sc_sms).isChecked)
    }

    /** The view of the sheet [T] once it shows, in the home screen or one of its pages. */
    private inline fun <reified T : Fragment> sheet(): View = sheet(T::class.java)

    private fun sheet(type: Class<out Fragment>): View {
        fun find(manager: FragmentManager): Fragment? = manager.fragments.lastOrNull { type.isInstance(it) && it.isResumed }
            ?: manager.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        return run.await { find(run.home.supportFragmentManager)?.view }
    }

    private fun fill(id: Int, text: String, root: View) {
        root.findViewById<N11FilledEditText>(id).editText!!.setText(text)
        run.idle()
    }

    /** Types the code the shop sent to [gsmNumber] by SMS into the code sheet [root]. */
    private fun smsCode(gsmNumber: String, root: View) {
        root.findViewById<GsmVerificationOtpView>(R.id.gsmVerificationOtpView).setOtp(run.await { run.backend.memberSettings.smsCode(gsmNumber) })
        run.idle()
    }

    @Test
    fun memberInformation() {
        run.backend.mobileApi.initSettings.addProperty("msisdnVerificationEnabled", true)
        settings()
        run.click(R.id.accountSettingsMemberInformationRL)
        val page = run.page<MemberInformationFragment>()
        run.awaitText(EMAIL)
        assertFalse(run.home.isLoadingDialogShowing)

        // The name from the personal sheet is the one the page shows.
        run.click(R.id.tv_edit_personal_info)
        var sheet = sheet<MemberInformationPersonalBottomSheet>()
        fill(R.id.et_name, "Ayşe", sheet)
        fill(R.id.et_surname, "Kaya", sheet)
        run.click(R.id.btn_activate, sheet)
        run.awaitText("Ayşe Kaya")

        // A new phone number counts once the code sent to it by SMS comes back.
        run.click(R.id.tv_edit_mobile_phone)
        sheet = sheet<MemberInformationVerifyPhoneBottomSheet>()
        val country = sheet.findViewById<N11Dropdown>(R.id.dd_country_code)
        run.await { country.inputText.takeIf { "+90" in it } }
        fill(R.id.et_phone_number, "5321234567", sheet)
        run.click(R.id.btn_activate, sheet)
        val codeSheet = sheet<GsmOtpVerificationDialog>()
        // A wrong code shows the server's message and changes nothing.
        val sent = run.await { run.backend.memberSettings.smsCode("5321234567") }
        codeSheet.findViewById<GsmVerificationOtpView>(R.id.gsmVerificationOtpView).setOtp(if (sent == "000000") "111111" else "000000")
        run.awaitText("The verification code is wrong.") { codeSheet }
        smsCode("5321234567", codeSheet)
        run.await { page.requireView().findViewById<View>(R.id.iv_mobile_phone_tick).takeIf { it.isShown } }
        run.awaitText("5321234567")

        // A new e-mail takes the code sent to that phone; it is the one that logs in next.
        run.click(R.id.tv_edit_email)
        sheet = sheet<MemberInformationVerifyEmailBottomSheet>()
        fill(R.id.et_email, NEW_EMAIL, sheet)
        run.click(R.id.btn_verify, sheet)
        smsCode("5321234567", sheet<OtpVerificationBottomSheet>())
        run.click(R.id.btn_ok, sheet<MemberInformationVerifyEmailSuccessBottomSheet>())
        run.awaitText(NEW_EMAIL)
        assertTrue(run.backend.mobileApi.passwordIs(NEW_EMAIL, PASSWORD))

        // Cancelling the membership, confirmed: the member is logged out and can't log in again.
        run.click(R.id.membershipCloseButton)
        val cancel = run.page<MembershipCancelFragment>()
        run.click(R.id.membershipCancelButton, cancel.requireView())
        run.click(R.id.membershipCancelButton, sheet<MembershipCancelConfirmBottomSheet>())
        run.click(R.id.okButton, sheet<MembershipCancelSuccessBottomSheet>())
        run.await { (!isUserLogin(run.home)).takeIf { it } }
        assertFalse(run.backend.mobileApi.passwordIs(NEW_EMAIL, PASSWORD))
    }

    @Test
    fun sheetsTheSystemRebuildsClose() {
        run.start()
        for (type in listOf(MemberInformationVerifyEmailSuccessBottomSheet::class.java, CountryPickerDialog::class.java, MembershipCancelSuccessBottomSheet::class.java)) run.awaitRebuiltSheetCloses(type)
    }

    @Test
    fun notificationSettings() {
        run.start().login(EMAIL, PASSWORD)
        // A push for the notification settings opens them.
        run.deliver(Intent().putExtra("pt", "pn"))
        val page = run.page<NotificationFragment>()
        val buyer = run.backend.mobileApi.buyerId(EMAIL)
        run.await { run.backend.received().find { it.path().endsWith("getUserNotifications") } }
        // The switch sends nothing until the member's settings have come, as the page shows them.
        run.settle()
        val switch = page.requireView().findViewById<CompoundButton>(R.id.scNotificationStatus)
        run.tap(switch)
        run.await { run.backend.memberSettings.notificationsOn(buyer).takeIf { "CAMPAIGN" in it } }
        run.await { Telnenix.userPermission?.takeIf { it } }
        // Turning them off asks first.
        run.tap(switch)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_notification_close_positive).let(run::tap)
        run.await { run.backend.memberSettings.notificationsOn(buyer).takeIf { it.isEmpty() } }
        run.await { Telnenix.userPermission?.takeIf { !it } }
    }

    @Test
    fun agreements() {
        settings()
        run.click(R.id.accountFragmentUserAgreementRL)
        run.page<UserAgreementsFragment>()
        run.click(R.id.tvMembershipAgreement)
        val page = run.page<UserAgreementDetailFragment>()
        val web = page.requireView().findViewById<WebView>(R.id.privacyPolicyWV)
        run.await { shadowOf(web).lastLoadDataWithBaseURL?.data?.takeIf { "Membership Agreement" in it } }
    }

    @Test
    fun logoutSheetCloses() {
        settings()
        run.click(R.id.accountFragmentLogOutRL)
        val sheet = sheet<AccountSettingsLogoutBottomSheet>()
        // The sheet asks its question above its buttons; its close icon keeps the member logged in.
        assertTrue(run.reading(sheet), run.reading(sheet).startsWith(run.home.getString(R.string.logout_message)))
        run.click(R.id.iv_close, sheet)
        run.await { run.home.supportFragmentManager.fragments.none { it is AccountSettingsLogoutBottomSheet }.takeIf { it } }
        assertTrue(isUserLogin(run.home))
    }

    private companion object {
        const val NEW_EMAIL = "ayse.kaya@example.com"
        const val EMAIL = "ayse@example.com"
        const val PASSWORD = "Secret12"
    }
}
