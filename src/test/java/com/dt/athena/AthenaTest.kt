/*
 * Checks the event client as the app builds it: fields reach the collector, a device id outlives
 * the instance that set it, events from one instance share a session, and a rejected event is
 * logged. Each test builds clients with athena() against its own server. Events are read back
 * through backend.athena.awaitEvents, which waits for the given number of events.
 */
package com.dt.athena

import android.app.Application
import android.util.Log
import com.dt.athena.data.model.AthenaEvent
import com.priberix.mfandroid.nonbir.NConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubbackend.StubBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AthenaTest {

    /**
     * A new server for each test instance, closed in stop().
     */
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.close()

    /** Built the way NApplication.configureAthena builds it, against the stand-in collector. */
    private fun athena(): Athena = Athena.Builder(RuntimeEnvironment.getApplication())
        .app(NConstants.Athena.APP)
        .channel(NConstants.Athena.CHANNEL)
        .baseUrl(backend.url("/athena/"))
        .build()

    @Test
    fun sentEventReachesTheCollectorWithItsFields() {
        // The device id and user id are set before the event is sent, so the event must carry
        // both.
        val athena = athena()
        athena.setDeviceId("session-1")
        athena.setUserId(42L)
        athena.sendEvent(AthenaEvent("productView").addParam("productId", "7"))

        val event = backend.athena.awaitEvents(1).single()
        // The app and channel values are the ones the builder received from NConstants.Athena.
        assertEquals("n11", event["app"].asString)
        assertEquals("ANDROID", event["channel"].asString)
        assertEquals("productView", event["eventName"].asString)
        assertEquals("7", event["params"].asJsonObject["productId"].asString)
        assertEquals("session-1", event["deviceId"].asString)
        assertEquals(42L, event["userId"].asLong)
        // Session and event ids are never set by the test, so the client must fill them in itself.
        assertTrue(event["sessionId"].asString.isNotEmpty())
        assertTrue(event["eventId"].asString.isNotEmpty())
    }

    @Test
    fun aNewInstanceKeepsTheDeviceIdAndEventsShareTheSession() {
        // This instance is thrown away right after setting the id, so the id that later events
        // carry has to outlast the instance.
        athena().setDeviceId("device-9")
        val athena = athena()
        athena.sendEvent(AthenaEvent("first"))
        athena.sendEvent(AthenaEvent("second"))

        val events = backend.athena.awaitEvents(2)
        assertEquals(listOf("device-9", "device-9"), events.map { it["deviceId"].asString })
        // Both events come from one instance, so they share its session id but have different
        // event ids.
        assertEquals(events[0]["sessionId"], events[1]["sessionId"])
        assertTrue(events[0]["eventId"] != events[1]["eventId"])
    }

    @Test
    fun aRefusedEventIsLoggedWithTheCollectorsMessage() {
        // An empty event name is rejected by the collector with a 400 response.
        athena().sendEvent(AthenaEvent(""))

        // Polls for up to five seconds, running the main looper on each pass, until a WARN entry
        // appears under the tag "Athena".
        val deadline = System.currentTimeMillis() + 5000
        var logged: ShadowLog.LogItem? = null
        while (logged == null && System.currentTimeMillis() < deadline) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            logged = ShadowLog.getLogsForTag("Athena").firstOrNull { it.type == Log.WARN }
            Thread.sleep(20)
        }
        assertTrue(logged!!.msg.contains("400 app and eventName are required"))
        // Waiting for zero events returns what was stored; the rejected event must not be among
        // them.
        assertTrue(backend.athena.awaitEvents(0).isEmpty())
    }
}
