package com.priberix.mfandroid

import android.webkit.WebView
import android.widget.Spinner
import com.priberix.mfandroid.fragment.mypage.FeedbackDetailFragment
import com.priberix.mfandroid.fragment.mypage.FeedbackDetailResultFragment
import com.priberix.mfandroid.fragment.mypage.FeedbackFragment
import com.priberix.mfandroid.fragment.mypage.HelpFragment
import com.priberix.mfandroid.ui.livesupport.presentation.LiveSupportFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubbackend.MobileApiService

/** Help and support from the account tab: feedback with its form and result page, the help pages, the support chat's bot. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class], qualifiers = "h2000dp")
class SupportTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun reportAProblem() {
        run.start()
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.rl_give_feedback)
        run.page<FeedbackFragment>()
        run.click(R.id.reportIssueLayout)
        val form = run.page<FeedbackDetailFragment>().requireView()
        val problem = "The basket stays empty after adding a phone."
        // The form's checks: a kind of problem, then a text of 15 characters at least.
        run.type(R.id.feedbackDetailEditText, problem)
        run.click(R.id.confirmButton)
        run.awaitText("Feedback detail error unselected type warning")
        form.findViewById<Spinner>(R.id.feedbackTypeSpinner).setSelection(2)
        run.type(R.id.feedbackDetailEditText, "Empty basket")
        run.click(R.id.confirmButton)
        run.awaitText("Feedback detail error short message warning")
        assertTrue(run.backend.support.feedback().isEmpty())
        run.type(R.id.feedbackDetailEditText, problem)
        run.click(R.id.confirmButton)
        run.page<FeedbackDetailResultFragment>()
        run.awaitText("Feedback detail result error title")
        val sent = run.backend.support.feedback().single()
        assertEquals("ISSUE", sent["feedbackCategory"])
        assertEquals(problem, sent["text"])
    }

    @Test
    fun help() {
        run.start()
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.rl_help)
        val web = run.page<HelpFragment>().requireView().findViewById<WebView>(R.id.webView)
        // The help pages come from the shop's content service.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(run.backend.url(MobileApiService.PATH + "inventory/general/name/")))
    }

    @Test
    fun liveSupportBot() {
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        run.start().login("ada@example.com", "secret1")
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.rl_live_support)
        val chat = run.page<LiveSupportFragment>().requireView()
        run.awaitText("Hello, how can we help you?")
        // The main menu's topics.
        run.click(R.id.btn_main_menu, chat)
        run.awaitText("Invoices")
        // A typed question: the bot answers with the step its words name.
        run.type(R.id.et_message_input, "Where is my invoice?")
        run.click(R.id.iv_send_message, chat)
        run.awaitText("Each order's invoice is on the order's page.")
        assertEquals(listOf("Where is my invoice?"), run.backend.support.chat())
    }
}
