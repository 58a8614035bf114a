package com.priberix.mfandroid

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.fragment.mypage.FeedbackDetailFragment
import com.priberix.mfandroid.fragment.mypage.FeedbackDetailResultFragment
import com.priberix.mfandroid.fragment.mypage.FeedbackFragment
import com.priberix.mfandroid.fragment.mypage.HelpFragment
import com.priberix.mfandroid.fragment.mypage.SupportFragment
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintFormData
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintType
import com.priberix.mfandroid.ui.livesupport.data.model.Message
import com.priberix.mfandroid.ui.livesupport.data.model.MessageType
import com.priberix.mfandroid.ui.livesupport.presentation.LiveSupportFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubbackend.MobileApiService

/**
 * Help and support from the account tab: feedback with its form and result page, the help pages,
 * the support chat's bot with its menus on the member's orders, its live agent; the pushed
 * call-centre page and support centre.
 */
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

    /** Member 7 logged in, with an order of [items] if any; the chat opened from the account tab. */
    private fun chat(vararg items: String): View {
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        if (items.isNotEmpty()) run.backend.orders.add(7, JsonParser.parseString("""{"orderDate":"2026-11-02","items":[${items.joinToString(",")}]}""").asJsonObject)
        run.start().login("ada@example.com", "secret1")
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.rl_live_support)
        val chat = run.page<LiveSupportFragment>().requireView()
        run.awaitText("Hello, how can we help you?")
        return chat
    }

    /** The chat scrolled to its newest message, as the buyer would. */
    private fun scrolled() = run.page<LiveSupportFragment>().requireView().findViewById<RecyclerView>(R.id.rv_live_support_messages)
        .run { adapter?.let { scrollToPosition(it.itemCount - 1) } }

    /** Waits until the chat, scrolled to its newest message, shows a text that contains [text]. */
    private fun shows(text: String) = run.await { scrolled(); run.texts().takeIf { shown -> shown.any { it.contains(text) } } }

    /**
     * Taps the text [label] of the chat's newest message, or of a sheet it shows, once it is on
     * screen; an earlier message's button of the same text (an older menu) is not the one the bot
     * has just offered, and the list takes in a new message only after comparing it in the background.
     */
    private fun tap(label: String) {
        fun find(v: View): List<View> = when {
            v is TextView && v.text.toString() == label && v.isShown -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        run.await {
            scrolled()
            val page = run.page<LiveSupportFragment>()
            val list = page.requireView().findViewById<RecyclerView>(R.id.rv_live_support_messages)
            fun newest(v: View): Boolean {
                var row = v
                while (row.parent !== list) row = row.parent as? View ?: return true
                return list.getChildAdapterPosition(row) == list.adapter!!.itemCount - 1
            }
            val sheets = page.childFragmentManager.fragments.mapNotNull { it.view }
            (listOf(run.home.window.decorView) + sheets).flatMap(::find).lastOrNull(::newest)
        }.let(run::tap)
        run.idle()
    }

    /** The state and quantity of each item of member 7's newest order. */
    private fun items() = run.backend.orders.of(7)[0]["items"].asJsonArray.map { it.asJsonObject["status"].asString to it.asJsonObject["quantity"].asInt }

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
        // The form's checks: a kind of problem, then a text of 15 characters at least. A warning's
        // banner slides in over the form and hides once its animation ends, which here is at once,
        // so the warning is read from the banner.
        val warning = { form.findViewById<TextView>(R.id.validationMessage).text.toString() }
        run.type(R.id.feedbackDetailEditText, problem)
        run.click(R.id.confirmButton)
        run.await { warning().takeIf { it == "Please select the type of problem." } }
        form.findViewById<Spinner>(R.id.feedbackTypeSpinner).setSelection(2)
        run.type(R.id.feedbackDetailEditText, "Empty basket")
        run.click(R.id.confirmButton)
        run.await { warning().takeIf { it == "Please describe the problem in at least 15 characters." } }
        assertTrue(run.backend.support.feedback().isEmpty())
        run.type(R.id.feedbackDetailEditText, problem)
        run.click(R.id.confirmButton)
        run.page<FeedbackDetailResultFragment>()
        run.awaitText("Your report has been sent")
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

    @Test
    fun liveSupportCancelAnOrder() {
        val chat = chat("""{"productId":101,"skuId":1011,"quantity":2}""")
        run.click(R.id.btn_main_menu, chat)
        tap("Cancel an order")
        shows("Which item do you want to cancel?")
        tap("Select")
        shows("How many, and why?")
        // One of two; the reasons come from the shop; the amounts to refund are shown before the cancel is approved.
        run.click(R.id.tv_quantity_input, chat)
        tap("1")
        run.click(R.id.tv_reason_input, chat)
        tap("I found a better price")
        run.click(R.id.btn_send, chat)
        run.await { chat.findViewById<View>(R.id.btn_positive) }.let(run::tap)
        shows("The item is cancelled; the refund is on its way.")
        assertEquals(listOf("NEW" to 1, "CANCELLED" to 1), items())
    }

    @Test
    fun liveSupportCancelFormAfterAnItemThatCannotBeCancelled() {
        val chat = chat("""{"productId":101,"skuId":1011,"status":"SHIPPED"}""")
        // A sent item can't be cancelled: its form takes no quantity.
        run.click(R.id.btn_main_menu, chat)
        tap("Cancel an order")
        shows("Which item do you want to cancel?")
        tap("Select")
        shows("How many, and why?")
        // Later in the same chat, an item of a new order (listed first) gets the cancel form.
        val number = run.backend.orders.add(7, JsonParser.parseString("""{"orderDate":"2026-11-03","items":[{"productId":101,"skuId":1011,"quantity":2}]}""").asJsonObject)["orderNumber"].asString
        run.click(R.id.btn_main_menu, chat)
        tap("Cancel an order")
        val list = chat.findViewById<RecyclerView>(R.id.rv_live_support_messages)
        fun newest() = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView
        run.await { scrolled(); newest()?.findViewById<RecyclerView>(R.id.rv_message_order_items)?.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.tv_order_no).text.toString() == number } }
            .let { run.tap(it.findViewById<View>(R.id.btn_select)) }
        run.await { scrolled(); newest()?.findViewById<View>(R.id.tv_quantity_input) }.let(run::tap)
        tap("2")
        run.await { scrolled(); newest()?.findViewById<TextView>(R.id.tv_quantity_input)?.takeIf { it.text.toString() == "2" } }
    }

    @Test
    fun liveSupportReturnAndWithdraw() {
        val chat = chat("""{"productId":101,"skuId":1011,"quantity":2,"status":"DELIVERED"}""")
        // One of two sent items is returned with one of the shop's reasons, once its refund is shown.
        run.click(R.id.btn_main_menu, chat)
        tap("Return an item")
        shows("Which item do you want to return?")
        tap("Select")
        shows("How many, and why are you returning it?")
        run.click(R.id.tv_quantity_input, chat)
        tap("1")
        run.click(R.id.tv_reason_input, chat)
        tap("Changed my mind")
        run.click(R.id.btn_return_send, chat)
        run.await { scrolled(); chat.findViewById<View>(R.id.btn_positive) }.let(run::tap)
        shows("Your return request is received; the return code is on the order's page.")
        assertEquals(listOf("DELIVERED" to 1, "RETURNING" to 1), items())
        // Its return (the item listed last, on its way back) is withdrawn: the item is the buyer's again.
        run.click(R.id.btn_main_menu, chat)
        tap("Withdraw a return")
        shows("Which item's return do you want to withdraw?")
        shows("Return started")
        tap("Select")
        tap("Withdraw the return")
        shows("Your return request has been withdrawn.")
        assertEquals(listOf("DELIVERED" to 1, "DELIVERED" to 1), items())
    }

    @Test
    fun liveSupportFollowTheCargo() {
        val chat = chat("""{"productId":101,"skuId":1011,"status":"SHIPPED"}""")
        val trackingNo = run.backend.orders.of(7)[0]["items"].asJsonArray[0].asJsonObject["trackingNo"].asString
        // The ordered item shows its shipment's state; the carrier's page of its tracking number opens.
        run.click(R.id.btn_main_menu, chat)
        tap("Track my cargo")
        shows("Which item's shipment do you want to follow?")
        shows("Shipped")
        tap("Select")
        shows("Follow your shipment on the carrier's page.")
        run.await { chat.findViewById<View>(R.id.btn_shipment_view) }.let(run::tap)
        assertEquals(run.backend.url("/cargo/track?no=$trackingNo"), run.await { shadowOf(run.home).nextStartedActivity }.dataString)
    }

    @Test
    fun liveSupportInvoiceAndSeller() {
        val chat = chat("""{"productId":101,"skuId":1011}""")
        val number = run.backend.orders.of(7)[0]["orderNumber"].asString
        // The invoice of a picked order is saved as a PDF.
        run.click(R.id.btn_main_menu, chat)
        tap("Invoices")
        shows("Which order's invoice?")
        tap("Select")
        run.await { chat.findViewById<View>(R.id.btn_invoice_view) }.let(run::tap)
        val pdf = File(run.home.getExternalFilesDir(null), "$number.pdf/$number.pdf")
        run.await { pdf.takeIf { it.isFile && it.readText().startsWith("%PDF") } }
        // A question to the seller of a picked item joins the member's questions.
        run.click(R.id.btn_main_menu, chat)
        tap("Ask the seller")
        shows("Which item is your question about?")
        tap("Select")
        var form = run.await { scrolled(); chat.findViewById<View>(R.id.btn_question_send) }
        while (form.parent.let { it is View && it.id != R.id.rv_live_support_messages }) form = form.parent as View
        run.type(R.id.et_title_input, "Warranty", form)
        run.type(R.id.et_message_input, "Does it come with a two-year warranty?", form)
        run.click(R.id.btn_question_send, form)
        shows("Your question has been sent to the seller.")
        val question = run.backend.questions.of(7).single()
        assertEquals("Does it come with a two-year warranty?", question["content"].asString)
        assertEquals(101, question["productId"].asLong)
    }

    @Test
    fun liveSupportComplaintAndSurvey() {
        val chat = chat("""{"productId":101,"skuId":1011,"status":"DELIVERED"}""")
        // A complaint about a picked item.
        run.click(R.id.btn_main_menu, chat)
        tap("Make a complaint")
        shows("Which item is it about?")
        tap("Select")
        run.await { chat.findViewById<Spinner>(R.id.spinner_complaint_type) }.setSelection(2)
        run.type(R.id.et_description, "The box came crushed.", chat)
        run.click(R.id.btn_submit_complaint, chat)
        val complaint = run.await { run.backend.support.complaints().singleOrNull() }
        shows("about ${run.backend.orders.of(7)[0]["items"].asJsonArray[0].asJsonObject["title"].asString} is received.")
        assertEquals("DAMAGED_PACKAGE", complaint["reason"].asString)
        assertEquals("The box came crushed.", complaint["description"].asString)
        // The survey: a rating, then send.
        run.click(R.id.btn_main_menu, chat)
        tap("Rate our service")
        shows("How would you rate our help?")
        tap("4")
        run.click(R.id.btn_send_survey, chat)
        shows("Thank you for your feedback.")
        assertEquals(4, run.backend.support.surveys().single()["rating"].asInt)
    }

    @Test
    fun complaintMessageWritesOut() {
        // A chat message is Serializable, so the complaint form it carries must write out with it.
        val message = Message("m1", MessageType.LEFT_TEXT, null, complaintFormData = ComplaintFormData("5", ComplaintType.DAMAGED_PACKAGE, "The box came crushed."))
        ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(message) }
    }

    @Test
    fun liveSupportSendAPhoto() {
        val chat = chat("""{"productId":101,"skuId":1011}""")
        run.click(R.id.btn_main_menu, chat)
        tap("Send a photo")
        shows("Add photos of the product.")
        // The camera's picture fills the first slot; sending uploads it and the chat's event names its link.
        run.click(R.id.iv_upload_photo_1, chat)
        val sheet = run.await { run.page<LiveSupportFragment>().childFragmentManager.fragments.firstNotNullOfOrNull { it.view } }
        run.click(R.id.btn_camera, sheet)
        val camera = run.await { shadowOf(run.home).nextStartedActivityForResult }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        shadowOf(run.home).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", picture))
        run.await { chat.findViewById<View>(R.id.btn_send_images).takeIf { it.isEnabled } }.let(run::tap)
        run.await { run.backend.support.events().firstOrNull { it.endsWith("images/1") } }
    }

    @Test
    fun liveSupportAgent() {
        val chat = chat()
        // The agent greets the buyer; what the buyer writes reaches the agent, and the agent's answer shows.
        run.click(R.id.btn_main_menu, chat)
        tap("Talk to an agent")
        shows("Hello Ada, I am Deniz. How can I help you?")
        run.type(R.id.et_message_input, "My parcel is late.", chat)
        run.click(R.id.iv_send_message, chat)
        run.await { run.backend.liveChat.fromBuyers().takeIf { "My parcel is late." in it } }
        run.backend.liveChat.agentSays("It arrives tomorrow.")
        shows("It arrives tomorrow.")
    }

    @Test
    fun callCentreRedirect() {
        run.start()
        // Without a number in the remote settings the pushed page closes and nothing is dialled.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        run.deliver(Intent().putExtra("pt", "ccr"))
        run.page<HomeFragment>()
        assertNull(shadowOf(run.home).nextStartedActivity)
        // With one, the dialler opens with it and the page closes.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_call_center_number" to "08502220000"))
        run.deliver(Intent().putExtra("pt", "ccr"))
        val dial = run.await { shadowOf(run.home).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:08502220000", dial.dataString)
        run.page<HomeFragment>()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun supportCentre() {
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        run.start().login("ada@example.com", "secret1")
        // The pushed support centre loads the shop's support page with the member's details.
        run.deliver(Intent().putExtra("pt", "wlc"))
        val page = run.page<SupportFragment>()
        val web = page.requireView().findViewById<WebView>(R.id.webView)
        // The page's resume hook is the last load; the page itself is loaded again to read its address.
        page.prepareWebView()
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(run.backend.url("/web/support?name=Ada&surname=Lovelace&email=ada@example.com&customerNo=")))
        // A phone link on it opens the dialler.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "tel:08502220000")
        assertEquals("tel:08502220000", shadowOf(run.home).nextStartedActivity.dataString)
    }
}
