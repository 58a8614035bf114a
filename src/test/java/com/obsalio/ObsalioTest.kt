/*
 * Runs the push SDK end to end against a local HTTP server: device registration, shown pushes and
 * their open reports, screen events, in-app banners and popups, the inbox, events stored while
 * offline, and fields the config keeps private. Each test starts a new server and calls init
 * against it before the test body runs. Pushes are built by the server, then fed to a service
 * instance as RemoteMessage objects. Most checks then wait on backend.obsalio until the expected
 * device record or event arrives, and awaitMain polls conditions while running the main looper.
 */
package com.obsalio

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.priberix.mfandroid.mdomains.dto.CategoryDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.push.PushHelper
import com.priberix.mfandroid.push.PushHelperNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
@Config(application = Application::class)
class ObsalioTest {

    private val backend = StubBackend.start()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the NotificationManager shadow is looked up fresh on every read.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))
    /**
     * This throws if the SDK component is null. It is read on each use, so it reflects the id the
     * SDK currently holds.
     */
    private val deviceId get() = Obsalio.getObsalioComponent()!!.stateManager().deviceId

    /** As a host app starts the SDK, with this machine's server. */
    @Before
    fun init() {
        // apiUrl is set before init every time this class starts the SDK, including the two
        // restarts in the offline test.
        Obsalio.apiUrl = backend.url("/obsalio/")
        Obsalio.init(context, "shop", "sender-1")
    }

    @After
    fun stop() = backend.close()

    @Test
    fun pushIsRegisteredShownAndItsOpeningReported() {
        // A new token must register the device on the server, with the sender id that was passed
        // to init.
        val service = Robolectric.buildService(ObsalioFirebaseService::class.java).create().get()
        service.onNewToken("token-1")
        val device = backend.obsalio.awaitDevice { it["token"]?.asString == "token-1" }
        assertEquals("sender-1", device["senderId"].asString)

        // The server makes the push for the registered device and returns its data map, which is
        // turned into the message's extras.
        val push = backend.obsalio.sendNotification(device["deviceId"].asString, "Sale", "Half price today", "shopcomf://campaign?pt=cmp")
        service.onMessageReceived(RemoteMessage(bundleOf(push)))
        // single() requires that exactly one notification was posted.
        val shown = notifications.allNotifications.single()
        assertEquals("Sale", shown.extras.getString("android.title"))
        assertEquals("Half price today", shown.extras.getCharSequence("android.text").toString())
        assertNotNull(backend.obsalio.awaitEvent { it["event"].asString == "push_receive" })

        // A tap on the notification reaches the SDK's receiver, which reports it and opens the
        // link.
        shown.contentIntent.send()
        // Runs the main looper so the broadcast from the tapped notification reaches the SDK's
        // receiver before the event is awaited.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = backend.obsalio.awaitEvent { it["event"].asString == "push_open" }
        // The server numbers pushes p1, p2 and so on, so the first push of this test is p1.
        assertEquals("p1", opened["params"].asJsonObject["pushId"].asString)
        assertEquals("shopcomf://campaign?pt=cmp", shadowOf(context).nextStartedActivity.dataString)
    }

    /** As the search page and the product page hand their events to the app's push helpers. */
    @Test
    fun searchAndAddToCartEventsOfTheScreensReachTheServer() {
        PushHelper.saveTextSearchEvent("phone")
        val search = backend.obsalio.awaitEvent { it["event"].asString == "search" }
        assertEquals(deviceId, search["deviceId"].asString)
        assertEquals("phone", search["params"].asJsonObject["keyword"].asString)

        // Stock 3 and quantity 2 are checked again below, under the event's eo and quantity
        // fields.
        val product = ProductDTO(id = 42, title = "Phone", displayPrice = "129,90 TL", stock = 3,
            category = CategoryDTO(id = 7, name = "Phones"))
        PushHelperNew.saveAddtoCartEvent(product, 2)

        val event = backend.obsalio.awaitEvent { it["event"].asString == "nfd" }
        assertEquals(deviceId, event["deviceId"].asString)
        val params = event["params"].asJsonObject
        assertEquals(2, params["quantity"].asInt)
        assertEquals(3, params["eo"].asInt)
        val sent = params["product"].asJsonObject
        assertEquals("42", sent["id"].asString)
        // "129,90 TL" is sent as 129.0: the part after the comma is dropped, leaving the whole
        // lira.
        assertEquals(129.0, sent["price"].asDouble, 0.0)
        assertEquals("Phones", sent["categoryNames"].asJsonArray[0].asString)
    }

    /** Shop prices carry dots between thousands: the events send the whole lira, not 12.999. */
    @Test
    fun pricesWithThousandsDotsAreSentInWholeLira() {
        val product = ProductDTO(id = 43, title = "Laptop", displayPrice = "12.999,00 TL", stock = 1,
            category = CategoryDTO(id = 8, name = "Laptops"))
        PushHelperNew.saveAddtoCartEvent(product, 1)

        val event = backend.obsalio.awaitEvent { it["event"].asString == "nfd" }
        // The dot between thousands is removed and the decimals dropped, so "12.999,00 TL" becomes
        // 12999 rather than 12.999.
        assertEquals(12999.0, event["params"].asJsonObject["product"].asJsonObject["price"].asDouble, 0.0)
        // In the same way, "1.299,90 TL" becomes 1299.0.
        assertEquals(1299.0, PushHelper.getPriceAsDouble("1.299,90 TL"), 0.0)
    }

    @Test
    fun inAppMessageIsShownOverTheScreenAndOpens() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The last argument, 30, is the banner's time to live. It goes into the message as the
        // timeToLive field.
        val push = backend.obsalio.sendInAppMessage(deviceId, "Free shipping", "Only today", "shopcomf://cargo", 30)
        Robolectric.buildService(ObsalioFirebaseService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundleOf(push)))
        shadowOf(Looper.getMainLooper()).idle()

        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The banner is added as a child of the activity's content view, and there must be exactly
        // one.
        val banner = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<InAppMessageView>().single()
        assertTrue(texts(banner).containsAll(listOf("Free shipping", "Only today")))
        assertNotNull(backend.obsalio.awaitEvent { it["event"].asString == "popup_shown" })

        (banner.getChildAt(0)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((0 until content.childCount).none { content.getChildAt(it) is InAppMessageView })
        assertNotNull(backend.obsalio.awaitEvent { it["event"].asString == "push_open" })
        assertEquals("shopcomf://cargo", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun inAppMessageWithoutTimeToLiveStaysUntilClosed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val push = backend.obsalio.sendInAppMessage(deviceId, "Free shipping", "Only today", "shopcomf://cargo", 30)
        // Removes the timeToLive field from the message JSON in "_nm", keeping every other key of
        // the push.
        val withoutTimeToLive = push + ("_nm" to push["_nm"]!!.replace(",\"timeToLive\":30", ""))
        Robolectric.buildService(ObsalioFirebaseService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundleOf(withoutTimeToLive)))
        shadowOf(Looper.getMainLooper()).idle()
        // Waits, then runs the looper again, so a timer that was started would have had a chance
        // to remove the banner.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertEquals(1, (0 until content.childCount).count { content.getChildAt(it) is InAppMessageView })
    }

    @Test
    fun closedInAppMessageExpiringLeavesTheNextMessageShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service = Robolectric.buildService(ObsalioFirebaseService::class.java).create().get()
        // The first banner lives for one second. The test closes it by clicking the view at child
        // index 2 inside its first child.
        service.onMessageReceived(RemoteMessage(bundleOf(backend.obsalio.sendInAppMessage(deviceId, "Free shipping", "Only today", "shopcomf://cargo", 1))))
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val first = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<InAppMessageView>().single()
        (first.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        service.onMessageReceived(RemoteMessage(bundleOf(backend.obsalio.sendInAppMessage(deviceId, "Gift card", "This week", "shopcomf://gift", 30))))
        shadowOf(Looper.getMainLooper()).idle()
        // 1300 ms is longer than the first banner's one-second life. Its expiry firing after it
        // was closed must not remove the second banner.
        Thread.sleep(1300)
        shadowOf(Looper.getMainLooper()).idle()

        val banner = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<InAppMessageView>().single()
        assertTrue(texts(banner).contains("Gift card"))
    }

    @Test
    fun popupThatCameInTheBackgroundShowsOnTheNextScreen() {
        val push = backend.obsalio.sendPopup(deviceId, "https://shop.example/offer")
        Robolectric.buildService(ObsalioFirebaseService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundleOf(push)))
        // No activity exists yet, so receiving the popup starts nothing.
        assertNull(shadowOf(context).nextStartedActivity)

        // The first activity that is set up starts the waiting popup activity.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(ObsalioActivityWebViewPopup::class.java.name, started.component!!.className)
        assertNotNull(backend.obsalio.awaitEvent { it["event"].asString == "popup_shown" })

        // The popup activity is built from the intent that was started, so it loads the URL that
        // intent carries.
        val popup = Robolectric.buildActivity(ObsalioActivityWebViewPopup::class.java, started).setup().get()
        val webView = popup.findViewById<WebView>(R.id.obsalio_web_view)
        assertEquals("https://shop.example/offer", shadowOf(webView).lastLoadedUrl)
        popup.findViewById<View>(R.id.obsalio_web_view_toolbar_cancel).performClick()
        assertTrue(popup.isFinishing)
        assertNotNull(backend.obsalio.awaitEvent { it["event"].asString == "popup_dismiss" })
    }

    @Test
    fun inboxListsMarksReadAndDeletesTheDevicesPushes() {
        backend.obsalio.sendNotification(deviceId, "First", "one", "shopcomf://a")
        backend.obsalio.sendNotification(deviceId, "Second", "two", "shopcomf://b")
        backend.obsalio.sendNotification("another-device", "Other", "three", "shopcomf://c")

        val inbox = inbox()
        // The inbox lists newest first and holds only this device's pushes. The other device's p3
        // is absent.
        assertEquals(listOf("p2", "p1"), inbox.pushObjects().map { it.pushId })
        assertEquals("shopcomf://b", inbox.pushObjects()[0].deepLink.toString())

        updateStatus(inbox, inbox.pushObjects()[1], ObsalioInbox.STATUS_READ)
        updateStatus(inbox, inbox.pushObjects()[0], ObsalioInbox.STATUS_DELETED)
        // The server's records, as pushId, status and device: p1 after marking read, p2 after
        // deleting, and p3 untouched.
        assertEquals(listOf("p1 1 $deviceId", "p2 4 $deviceId", "p3 2 another-device"), backend.obsalio.inbox())
        // A fresh fetch leaves out the deleted p2.
        assertEquals(listOf("p1"), inbox().pushObjects().map { it.pushId })
    }

    @Test
    fun eventMadeWhileTheServerIsAwayIsSentOnTheNextStart() {
        // The server is closed as soon as its URL is taken, so nothing answers at that address.
        Obsalio.apiUrl = StubBackend.start().use { it.url("/obsalio/") }
        Obsalio.init(context, "shop", null)
        Obsalio.sendEvent(EventPushDismiss("p9"))
        // Nothing answers there: the event stays stored.
        val database = SQLiteDatabase.openDatabase(context.getDatabasePath("obsalio.db").path, null, SQLiteDatabase.OPEN_READONLY)
        // The unsent event has to be kept as a single row in the requests table of obsalio.db.
        awaitMain { DatabaseUtils.queryNumEntries(database, "requests") == 1L }
        database.close()

        Obsalio.apiUrl = backend.url("/obsalio/")
        // Starting again against the live server must send the stored event without a new
        // sendEvent call.
        Obsalio.init(context, "shop", null)
        val event = backend.obsalio.awaitEvent { it["event"].asString == "push_dismiss" }
        assertEquals("p9", event["params"].asJsonObject["pushId"].asString)
    }

    @Test
    fun userFieldsTheConfigMakesPrivateStayOnTheDevice() {
        val state = Obsalio.getObsalioComponent()!!.stateManager()
        // The config starts at version 1. The config push must raise it to 2 before the user is
        // updated.
        awaitMain { state.appConfigVersion == 1 }
        val configPush = backend.obsalio.setPrivateProfileInfo("email")
        Robolectric.buildService(ObsalioFirebaseService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundleOf(configPush)))
        awaitMain { state.appConfigVersion == 2 }

        Obsalio.updateUser(ObsalioUser().apply { userId = "buyer-7"; setEmail("a@b.c"); setName("Ada") })
        val user = backend.obsalio.awaitDevice { it.has("user") }["user"].asJsonObject
        assertEquals("buyer-7", user["userId"].asString)
        assertEquals("Ada", user["name"].asString)
        // The config push made email private, so it stays on the device while the name and userId
        // are sent.
        assertFalse(user.has("email"))
    }

    /**
     * Fetches up to 50 pushes, expired ones included. The callback's error, if any, is thrown as
     * the assertion message.
     */
    private fun inbox(): ObsalioInbox {
        var result: ObsalioInbox? = null
        var error: ObsalioError? = null
        Obsalio.fetchInbox(ObsalioInboxFilter.Builder().pageSize(50).includeExpiredObjects(true).build()) { inbox, e ->
            result = inbox
            error = e
        }
        awaitMain { result != null || error != null }
        return result ?: throw AssertionError(error.toString())
    }

    /**
     * Checks both that the callback reports no error and that the push object itself holds the new
     * status.
     */
    private fun updateStatus(inbox: ObsalioInbox, push: ObsalioPushObject, status: Int) {
        var done = false
        inbox.updateStatus(listOf(push), status) { e ->
            assertEquals(null, e)
            done = true
        }
        awaitMain { done }
        assertEquals(status, push.inboxStatus)
    }

    /**
     * Collects the text of every TextView under a view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls for up to five seconds, running the main looper every 20 ms. The final assertTrue
     * checks the condition once more, so a timeout fails the test.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Each entry goes in as a string extra; a null value is stored as a null string under its key.
     */
    private fun bundleOf(map: Map<String, String?>) = Bundle().apply { map.forEach { (k, v) -> putString(k, v) } }
}
