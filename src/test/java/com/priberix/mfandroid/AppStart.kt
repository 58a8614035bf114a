package com.priberix.mfandroid

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubbackend.MobileApiService

/**
 * The start command (README): does the host's part through [AppRun]. It starts the stand-in
 * backend, launches the launcher activity with the development build's service-URL extras under
 * the manifest's NApplication, follows the splash to the home screen and prints the activity, the
 * tab, the texts on the screen and what the servers received.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class], qualifiers = "h2000dp")
class AppStart {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun start() {
        // The server's home page is the data file's: its banner, deals and a product carousel.
        val home = run.start().home
        run.awaitText("Deals of the day")
        run.awaitText("Popular now")

        val tab = home.resources.getResourceEntryName(home.bottomNavigationView.selectedItemId)
        assertEquals("navigation_home", tab)
        println("activity: ${home.javaClass.simpleName}, tab: $tab, page: ${home.lastFragment.javaClass.simpleName}")
        run.texts().forEach { println("screen: $it") }
        val backend = run.backend
        backend.received().forEach { println("server received: ${it.method()} ${it.path()}") }
        assertTrue(backend.received().any { it.path() == MobileApiService.PATH + "initService" })
        assertTrue(backend.received().any { it.path() == MobileApiService.PATH + "homePageLayout" })
    }
}
