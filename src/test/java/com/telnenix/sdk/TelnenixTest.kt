/*
 * Drives the Telnenix push SDK the way the app starts it, against a local stub backend. A token
 * reaches the server as a subscription, pushes pass through the app's messaging service into
 * notifications, a carousel push is redrawn by the app's receiver, and the inbox is listed, marked
 * and pruned. Each test first creates the FirebaseApp named "secondary", points the SDK at the
 * stub and runs TelnenixInitializer, and afterwards deletes that app because FirebaseApp keeps its
 * apps statically. Callbacks and broadcasts arrive on the main looper, so the helpers idle it in a
 * polling loop until an answer arrives or five seconds pass.
 */
package com.telnenix.sdk

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.RemoteMessage
import com.priberix.android.TelnenixInitializer
import com.priberix.mfandroid.ShadowSecretsManager
import com.priberix.mfandroid.push.NMessagingService
import com.priberix.mfandroid.push.TelnenixCarouselReceiver
import com.telnenix.sdk.callback.TelnenixCallback
import com.telnenix.sdk.callback.TelnenixError
import com.telnenix.sdk.domain.inboxmessage.model.InboxMessage
import com.telnenix.sdk.push.NotificationReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubbackend.StubBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowSecretsManager::class])
class TelnenixTest {

    /**
     * Each test instance starts its own stub, which stop closes.
     */
    private val backend = StubBackend.start()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every read fetches the notification manager's shadow afresh.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    /** Started by the app's TelnenixInitializer, with this machine's server and the secrets shadow's key. */
    @Before
    fun init() {
        // NApplication makes the app "secondary" before it starts Telnenix.
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("p").build(),
            "secondary"
        )
        // The URL is set before initTelnenix runs, so the initializer starts the SDK against the
        // stub.
        Telnenix.apiUrl = backend.url("/telnenix/")
        TelnenixInitializer.initTelnenix(context, "device-1")
    }

    @After
    fun stop() {
        // FirebaseApp's apps are static; NApplication makes "secondary" again in a later test.
        FirebaseApp.getInstance("secondary").delete()
        backend.close()
    }

    @Test
    fun pushHandedToTheAppsMessagingServiceIsShown() {
        // The manifest's Huawei service hands the SDK its token.
        Robolectric.buildService(HmsMessagingService::class.java).create().get().onNewToken("token-1")
        // Waits until the stub holds a subscription for device-1 that carries the new token.
        val subscription = backend.telnenix.awaitSubscription("device-1") { it["token"]?.asString == "token-1" }
        assertEquals("test-telnenix-key", subscription["appKey"].asString)

        val push = backend.telnenix.send("device-1", "Sale", "Half price today", "shopcomf://campaign")
        // The stub's push fields are copied into a Bundle, so the message reaches
        // NMessagingService the way an incoming remote message would.
        Robolectric.buildService(NMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundleOf(push)))

        val shown = notifications.allNotifications.single()
        assertEquals("Sale", shown.extras.getString("android.title"))
        // The notification's text is kept as a CharSequence, so it is turned into a String before
        // the comparison.
        assertEquals("Half price today", shown.extras.getCharSequence("android.text").toString())
    }

    @Test
    fun foreignPushIsNotShown() {
        val service = Robolectric.buildService(NMessagingService::class.java).create().get()
        // This message carries only a title and a message, without the fields that the SDK's own
        // pushes carry, such as messageSource, so nothing is posted.
        service.onMessageReceived(RemoteMessage(bundleOf(mapOf("title" to "x", "message" to "y"))))
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun inboxListsReadsAndDeletesTheUsersMessages() {
        // With contact key buyer-7, only the two messages sent to buyer-7 are listed, and the one
        // for someone-else is not.
        Telnenix.setContactKey("buyer-7")
        backend.telnenix.send("buyer-7", "First", "one", null)
        backend.telnenix.send("buyer-7", "Second", "two", "shopcomf://x")
        backend.telnenix.send("someone-else", "Other", "three", null)

        val listed = inbox()
        assertEquals(listOf("First", "Second"), listed.map { it.data.title })
        assertTrue(listed.none { it.isClicked })

        Telnenix.setInboxMessageAsClicked(listed[0].id)
        Telnenix.deleteInboxMessage(listed[1].id)
        // Marking and deleting do not block, so the test polls until the stub's inbox shows
        // message 1 read, message 2 gone and the other user's message untouched.
        awaitMain { backend.telnenix.inbox() == listOf("1 read buyer-7", "3 unread someone-else") }

        val after = inbox().single()
        assertEquals("First", after.data.title)
        assertTrue(after.isClicked)
    }

    @Test
    fun carouselPushIsDrawnByTheAppsReceiverAndMovesRight() {
        val elements = """[{"title":"Phone","description":"a"},{"title":"Case","description":"b"}]"""
        Telnenix.onMessageReceived(
            mapOf("messageSource" to "telnenix", "messageId" to "9", "title" to "Picks", "message" to "For you",
                "pushType" to "carousel", "elements" to elements)
        )
        // Idles the main looper so that the carousel broadcast is sent and recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val broadcast = shadowOf(context as Application).broadcastIntents.single()
        assertEquals(NotificationReceiver.ACTION_CAROUSEL, broadcast.action)
        assertEquals("Phone", shownItemTitle())

        // The right arrow's intent, as the receiver builds it, draws the next item in its place.
        val receiver = TelnenixCarouselReceiver()
        receiver.onReceive(context, receiver.e(broadcast.extras, context.packageName))
        assertEquals("Case", shownItemTitle())
    }

    private fun shownItemTitle(): String {
        // Looks the notification up by tag and by the id 9 that was sent as messageId, then
        // inflates its expanded view into a throwaway FrameLayout to read the title.
        val expanded = notifications.getNotification("telnenix", 9).bigContentView
            .apply(context, android.widget.FrameLayout(context))
        return expanded.findViewById<android.widget.TextView>(com.priberix.mfandroid.R.id.den_carousel_item_title)
            .text.toString()
    }

    private fun inbox(): List<InboxMessage> {
        // The callback fills one of these two locals; the polling loop then ends, and an error
        // turns into an AssertionError that carries its text.
        var result: List<InboxMessage>? = null
        var error: TelnenixError? = null
        Telnenix.getInboxMessages(100, 0, object : TelnenixCallback<List<InboxMessage>> {
            override fun onResult(result0: List<InboxMessage>) {
                result = result0
            }

            override fun onError(error0: TelnenixError) {
                error = error0
            }
        })
        awaitMain { result != null || error != null }
        return result ?: throw AssertionError(error.toString())
    }

    /**
     * Idles the main looper every 20 ms until done holds or 5 seconds pass; the final assert fails
     * the test on timeout.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun bundleOf(map: Map<String, String?>) = Bundle().apply { map.forEach { (k, v) -> putString(k, v) } }
}
