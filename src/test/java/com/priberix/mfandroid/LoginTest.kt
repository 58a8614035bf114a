package com.priberix.mfandroid

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
    fun loginFromAccountTab() {
        run.start().login("ayse@example.com", "secret1")
        run.tab(R.id.navigation_account)
        run.awaitText("Hello Member")
        // The member's later calls carry the session.
        assertTrue(run.backend.received().any { it.path().endsWith("initServiceWithBuyerLogin") && run.backend.mobileApi.member(it) != null })
    }
}
