package com.priberix.mfandroid

import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.ui.loginandregister.presentation.register.RegisterFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubbackend.MobileApiService

/** Register from the account tab: the shop keeps the new member, who is then logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class RegisterTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun aNewMemberRegistersAndIsLoggedIn() {
        run.start().tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.btn_sign_up)
        val screen = run.loginScreen()
        val form = run.await { screen.supportFragmentManager.fragments.firstOrNull { it is RegisterFragment }?.view }
        run.awaitText("+90") { form }
        run.type(R.id.et_name, "Deniz Kaya", form)
        run.type(R.id.et_email, "deniz@example.com", form)
        run.type(R.id.et_phone_number, "5321234567", form)
        run.type(R.id.et_password, "secret12", form)
        run.click(R.id.ivCheckbox, form.findViewById(R.id.chk_membership_agreement))
        run.click(R.id.btn_verify_button, form)
        run.back(screen)
        run.await { isUserLogin(run.home).takeIf { it } }

        assertNotNull(run.backend.mobileApi.tokenOf("deniz@example.com"))
        assertTrue(run.backend.received().any { it.path() == MobileApiService.PATH + "buyerLogin" })
    }
}
