package com.priberix.mfandroid

import android.view.View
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
}
