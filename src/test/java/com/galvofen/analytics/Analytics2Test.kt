package com.galvofen.analytics

import android.app.Application
import android.net.ConnectivityManager
import com.priberix.mfandroid.ShadowSecretsManager
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerAddToCartEventParam
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerProduct
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.MobileProfileEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import stubbackend.MobileApiService
import stubbackend.StubBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowSecretsManager::class])
class Analytics2Test {

    private val backend = StubBackend.start()

    @After
    fun stop() {
        MobileProfile.getInstance().mobileProfileEnum = MobileProfileEnum.PROD
        backend.close()
    }

    /**
     * Made and fed as the basket screen does, through the app's N11AnalyticsManager, on a
     * development build started with this machine's service URL (the collector is then its
     * origin's). The collector is down for the first post: the retry policy sends the same batch
     * again after its wait.
     */
    @Test
    fun eventsAreStoredAndSentInOneBatchAfterARefusedPost() {
        val context = RuntimeEnvironment.getApplication()
        // The SDK keeps one store and sender a process; an earlier test's were made with that
        // test's application, store its events for its stand-in and wait for its network.
        Analytics2::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        MobileProfile.getInstance().mobileProfileEnum = MobileProfileEnum.LOCALE
        MobileProfile.getInstance().setLocaleServiceUrl(backend.url(MobileApiService.PATH))
        backend.analytics.failNext(1)
        val analytics = N11AnalyticsManager(context)
        val product = PartnerProduct(id = "42", price = "99.90", quantity = 2)
        analytics.logAddToCartEvent(PartnerAddToCartEventParam("TRY", listOf(product)))
        analytics.logScreenViewEvent("basket")

        // The sender starts after its initial delay and sends once the network is up. Each sender
        // that listens hears it: an earlier test's may still start listening now, and sends that
        // test's events to that test's stand-in.
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val told = mutableSetOf<ConnectivityManager.NetworkCallback>()
        val end = System.currentTimeMillis() + 20_000
        while (backend.analytics.posts() == 0 && System.currentTimeMillis() < end) {
            (connectivity.networkCallbacks - told).forEach { told += it; it.onAvailable(ShadowNetwork.newInstance(1)) }
            Thread.sleep(50)
        }

        val batch = backend.analytics.awaitBatches(1, 15).single()
        assertEquals(2, backend.analytics.posts())
        assertEquals(listOf("test-partner-analytics-key"), backend.analytics.keys())
        val events = batch.getAsJsonArray("events").map { it.asJsonObject }
        assertEquals(listOf("add_to_cart", "screen_view"), events.map { it["name"].asString })
        assertEquals(listOf(1L, 2L), events.map { it["event_num"].asLong })
        assertEquals("42", events[0]["data"].asJsonObject["items"].asJsonArray[0].asJsonObject["id"].asString)
        assertEquals("basket", events[1]["data"].asJsonObject["screen"].asString)
        assertTrue(batch.getAsJsonObject("meta")["device_id"].asString.isNotEmpty())
    }
}

class RetryPolicyTest {
    /** The default policy: waits of 1.5^attempt + 2.5 seconds, ten retries, then it gives up. */
    @Test
    fun defaultPolicyWaitsLongerEachTimeAndStopsAfterTenAttempts() {
        val policy = com.galvofen.analytics.config.A2Config.default.retryPolicy
        val error = java.io.IOException("down")
        assertTrue(policy.shouldRetry(9, error))
        assertTrue(!policy.shouldRetry(10, error))
        assertEquals(3500L, policy.nextDelay(0).inWholeMilliseconds)
        assertEquals(4000L, policy.nextDelay(1).inWholeMilliseconds)
        assertEquals(4750L, policy.nextDelay(2).inWholeMilliseconds)
    }
}
