package com.priberix.mfandroid

import android.view.View
import android.widget.CompoundButton
import com.priberix.mfandroid.ui.accountsettings.AccountSettingsFragment
import com.priberix.mfandroid.ui.changepassword.presentation.ChangePasswordFragment
import com.priberix.mfandroid.ui.communicationpreferences.presentation.CommunicationPreferencesFragment
import org.junit.Assert.assertTrue
import com.priberix.mfandroid.ui.loginandregister.presentation.LoginAndRegisterActivity
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account tab: the hub for a guest and for a member, its rows and the account settings. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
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
        run.page<AccountSettingsFragment>()
    }

    @Test
    fun changePassword() {
        settings()
        run.click(R.id.accountFragmentChangePassRL)
        run.page<ChangePasswordFragment>()
        // The form's rules: without a digit the button stays off and nothing is sent.
        run.type(R.id.et_current_password, PASSWORD)
        run.type(R.id.et_new_password, "yenisifre")
        assertFalse(run.home.findViewById<View>(R.id.btn_change).isEnabled)
        // A wrong old password shows the server's message.
        run.type(R.id.et_current_password, "Yanlis99")
        run.type(R.id.et_new_password, "Yeni1234")
        run.click(R.id.btn_change)
        run.awaitText("Mevcut şifren hatalı.")
        run.type(R.id.et_current_password, PASSWORD)
        run.click(R.id.btn_change)
        run.page<AccountSettingsFragment>()
        // The new one is the one that logs in now.
        assertTrue(run.backend.mobileApi.passwordIs(EMAIL, "Yeni1234"))
        assertFalse(run.backend.mobileApi.passwordIs(EMAIL, PASSWORD))
    }

    @Test
    fun communicationPreferences() {
        settings()
        run.click(R.id.accountCommunicationPreferencesRL)
        val page = run.page<CommunicationPreferencesFragment>()
        run.await { run.backend.received().find { it.path().endsWith("v2/communication-preferences") } }
        run.click(R.id.sc_sms)
        val buyer = run.backend.mobileApi.buyerId(EMAIL)
        run.await { run.backend.memberSettings.preferences(buyer).takeIf { it["SMS"] == true } }
        assertEquals(false, run.backend.memberSettings.preferences(buyer)["MAIL"])
        assertTrue(page.requireView().findViewById<CompoundButton>(R.id.sc_sms).isChecked)
    }

    private companion object {
        const val EMAIL = "ayse@example.com"
        const val PASSWORD = "Secret12"
    }
}
