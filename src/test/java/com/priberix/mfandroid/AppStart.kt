package com.priberix.mfandroid

import android.app.Application
import com.dt.athena.Athena
import com.dt.athena.data.model.AthenaEvent
import com.priberix.mfandroid.nonbir.NConstants
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubbackend.StubBackend

/**
 * The start command (README): does the host's part. It starts the stand-in backend and runs what
 * of the app's start is in the build so far, printing what the servers received.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStart {

    @Test
    fun start() {
        StubBackend.start().use { backend ->
            // NApplication.configureAthena, pointed at this machine
            val athena = Athena.Builder(RuntimeEnvironment.getApplication())
                .app(NConstants.Athena.APP)
                .channel(NConstants.Athena.CHANNEL)
                .baseUrl(backend.url("/athena/"))
                .build()
            athena.setDeviceId("app-start")
            athena.sendEvent(AthenaEvent("sessionStart"))
            backend.athena.awaitEvents(1).forEach { println("athena received: $it") }
        }
    }
}
