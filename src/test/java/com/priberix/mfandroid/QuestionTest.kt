/*
 * Checks questions between a member and sellers, run on a screen 2000dp tall. Each test first
 * seeds the backend with member 7 and that member's password, plus a question or an order item
 * with a seller's question. It then logs in, opens the account tab and goes to the questions page.
 * The first test reads its own question's thread and sends a reply, which must be stored as a
 * second question on the same product. The second test switches to the sellers' tab, which is tab
 * index 1, and answers the seller's question. The third test checks that a seller's question with
 * no `statusType` is still listed.
 */
package com.priberix.mfandroid

import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation.SellerAndBuyerQuestionDetailFragment
import com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation.SellerAndBuyerQuestionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** A member's questions to sellers and the sellers' questions to the member: the lists from the account tab, a thread and a reply. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class], qualifiers = "h2000dp")
class QuestionTest {

    /**
     * Recreated by `setUp` and closed by `tearDown` for each test.
     */
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun readAndWriteBack() {
        // Member id 7 is the same id the questions and orders below are filed under.
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        // The question is asked about product 101. The returned object's "id" is what the answer
        // on the next line refers to.
        val question = run.backend.questions.add(7, 101, "Warranty", "Does it come with a warranty?")
        run.backend.questions.answer(7, question["id"].asLong, "Yes, two years.")
        // Login comes after seeding, so the first load of the lists already holds the question and
        // its answer.
        run.start().login("ada@example.com", "secret1")
        run.tab(R.id.navigation_account)
        // Waits for the account page before the row on it is clicked.
        run.page<MyAccountFragment>()
        run.click(R.id.cl_questions_to_sellers)
        run.page<SellerAndBuyerQuestionFragment>()
        run.awaitText("Warranty")
        // Dated the day it was asked.
        val today = LocalDate.now().toString()
        // `LocalDate.toString` gives the ISO form, for example 2024-03-09, so the list must show
        // dates in that form.
        run.awaitText(today)
        run.click(R.id.ll_product_question_view)
        // This root is passed to `type` and `click`, so they find the input and send button on the
        // thread page and not on the list behind it.
        val thread = run.page<SellerAndBuyerQuestionDetailFragment>().requireView()
        run.awaitText("Yes, two years.")
        run.type(R.id.et_message_input, "Is it the international model?", thread)
        run.click(R.id.iv_send_message, thread)
        // The thread is reloaded with the reply, and the typing bar is cleared.
        val messages = run.awaitText("Is it the international model?") { thread.findViewById(R.id.rv_seller_and_buyer_messages) }
        // The question, its answer and the reply, all of today.
        assertEquals(3, messages.count { it == today })
        // After a send, the input must be empty.
        assertEquals("", thread.findViewById<EditText>(R.id.et_message_input).text.toString())
        val sent = run.backend.questions.of(7)
        // Two entries: the first question and the reply, which is stored as a question of its own.
        assertEquals(2, sent.size)
        assertEquals("Is it the international model?", sent[1]["content"].asString)
        // The reply keeps the product of the thread it was sent in.
        assertEquals(101L, sent[1]["productId"].asLong)
    }

    @Test
    fun answerASellersQuestion() {
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        // One shipped item. The backend assigns its id, which is read on the next line.
        val order = run.backend.orders.add(7, JsonParser.parseString("""{"items":[{"productId":101,"skuId":1011,"status":"SHIPPED"}]}""").asJsonObject)
        val item = order["items"].asJsonArray[0].asJsonObject["id"].asLong
        // The seller's question is tied to that order item, not to a product id.
        run.backend.questions.sellerAsks(7, item, "Delivery address", "Shall we send it to your work address?")
        run.start().login("ada@example.com", "secret1")
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_questions_to_sellers)
        // The sellers' tab: their questions about the member's orders.
        run.page<SellerAndBuyerQuestionFragment>().requireView().findViewById<TabLayout>(R.id.sellerAndBuyerQuestionsTabLayout).getTabAt(1)!!.select()
        run.awaitText("Delivery address")
        run.click(R.id.ll_product_question_view)
        val thread = run.page<SellerAndBuyerQuestionDetailFragment>().requireView()
        // On the thread's own page: the list behind it shows the same question.
        run.awaitText("Shall we send it to your work address?") { thread }
        run.type(R.id.et_message_input, "Yes, please.", thread)
        run.click(R.id.iv_send_message, thread)
        // Waits for the reply inside the message list, not just anywhere on the page.
        run.awaitText("Yes, please.") { thread.findViewById(R.id.rv_seller_and_buyer_messages) }
        // The reply is stored as the answer of the first seller question, not as a new question.
        assertEquals("Yes, please.", run.backend.questions.sellerQuestionsOf(7)[0]["answer"].asString)
    }

    @Test
    fun aSellersQuestionWithoutAStatusStillShowsInTheList() {
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        // Same order as in the previous test. Only the question it gets differs.
        val order = run.backend.orders.add(7, JsonParser.parseString("""{"items":[{"productId":101,"skuId":1011,"status":"SHIPPED"}]}""").asJsonObject)
        val item = order["items"].asJsonArray[0].asJsonObject["id"].asLong
        // The shop sends this question with no statusType at all.
        run.backend.questions.sellerAsks(7, item, "Gift wrap", "Shall we wrap it as a gift?").remove("statusType")
        run.start().login("ada@example.com", "secret1")
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_questions_to_sellers)
        run.page<SellerAndBuyerQuestionFragment>().requireView().findViewById<TabLayout>(R.id.sellerAndBuyerQuestionsTabLayout).getTabAt(1)!!.select()
        // Its row shows the seller's question all the same.
        run.awaitText("Shall we wrap it as a gift?")
    }
}
