/*
 * Runs a card's whole life through MfsRunner against a fresh HTTP server: register the card,
 * confirm it with the SMS code the server issued, list it, delete it by name, and see the list
 * empty. The Action class records only the last success it receives. The cards helper reads the
 * list through the getCards callback.
 */
package com.beldevex.mastercard.android

import android.app.Application
import com.beldevex.common.Card
import com.beldevex.common.MfsResponse
import com.beldevex.mfs.IMfsAction
import com.beldevex.mfs.IMfsGetCardsResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubbackend.StubBackend

/** The older wallet SDK's runner (com.beldevex) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MfsRunnerTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stop()
     * closes afterwards.
     */
    private val backend = StubBackend.start()
    private val msisdn = "905551112233"
    private val token = "merchant-token"

    @After
    fun stop() = backend.close()

    /**
     * Records the response from onSuccess. Every other callback is ignored, so any failure shows
     * up in the tests' assertions instead.
     */
    private class Action : IMfsAction {
        var success: MfsResponse? = null
        override fun onStart() {}
        override fun onProgress(progress: Int) {}
        override fun onFinish() {}
        override fun onSuccess(result: MfsResponse) { success = result }
        override fun onFailure(res: MfsResponse) {}
        override fun onError(error: String) {}
        override fun onMessage(message: String) {}
        override fun onCancel() {}
    }

    /**
     * The callback must have run by the time getCards returns; if it has not, received!! throws.
     */
    private fun cards(runner: MfsRunner): List<Card> {
        var received: List<Card>? = null
        runner.getCards(msisdn, token, IMfsGetCardsResponse { list, _ ->
            @Suppress("UNCHECKED_CAST")
            received = list as List<Card>
        }, false)
        return received!!
    }

    @Test
    fun cardIsSavedWithTheSmsCodeListedAndDeleted() {
        val runner = MfsRunner(RuntimeEnvironment.getApplication())
        runner.setBaseUrl(backend.url("/mfs/"))

        // Registering does not save the card on its own: it answers with code 5008, and its token
        // is needed for the PIN step.
        val saving = runner.mfsManager.register(token, msisdn, "", "mobile", "4111111111111111", "3007", "", "Home", Action())
        assertEquals("5008", saving.code)
        // Picks a code that is surely wrong: "000000", unless that is the code actually sent, in
        // which case "999999".
        val wrong = runner.mfsManager.verifyPin(msisdn, Action(), saving.token, "000000".takeIf { it != backend.masterpass.lastCode(msisdn) } ?: "999999")
        assertEquals("1409", wrong.errorCode)
        assertTrue(runner.mfsManager.verifyPin(msisdn, Action(), saving.token, backend.masterpass.lastCode(msisdn)).isSuccess)

        val card = cards(runner).single()
        assertEquals("Home", card.name)
        // The masked number keeps the first six and last four digits and stars the six between
        // them.
        assertEquals("411111******1111", card.maskedPan)

        val deleting = Action()
        // Deletes by the card's name, "Home". Success is read from the Action's recorded response.
        runner.deleteCard(null, token, "Home", msisdn, deleting, false)
        assertTrue(deleting.success!!.isSuccess)
        assertTrue(cards(runner).isEmpty())
    }
}
