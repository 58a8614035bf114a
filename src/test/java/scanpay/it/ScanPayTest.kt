/*
 * Runs the card scanner against text frames instead of a camera, and checks the form that confirms
 * a card and the HTTP helper's connection failure. FrameEngine stands in for the native reader:
 * each frame's bytes become text it reads the card number and date from. Screen takes both engine
 * callbacks and records what they report, so the tests can assert on the sequence afterwards. The
 * last two tests use Robolectric: one drives a looper while a post fails, the other goes through
 * the validation activity and a parcelled result.
 */
package scanpay.it

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scanpay.it.engine.Engine
import scanpay.it.manager.OrientationScan
import scanpay.it.utils.HttpRequest
import scanpay.it.utils.SPError
import scanpay.it.utils.SPErrorType
import unnamed.DetectState
import unnamed.FinalListener
import unnamed.FinalState
import unnamed.OcrState
import unnamed.ResponseCallback
import unnamed.ScanCallback
import unnamed.ScanOverlayView
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanPayTest {

    /**
     * The camera and the native reader are a device: frames here are text the test writes, "card
     * NUMBER MM/YY" for a frame showing a card and anything else for one without.
     */
    private class FrameEngine(callback: ScanCallback, listener: FinalListener) : Engine(callback, listener) {
        var frame = ""
        val flagsSeen = mutableListOf<Char>()
        /**
         * The handle returned here is fixed, and none of the overrides below look at ptrMe.
         */
        override fun initialize(frameWidth: Int, frameHeight: Int, AABBWidth: Int, AABBHeight: Int) = 1L
        /**
         * Keeps the frame's text for the getters below and records the flags of each call. It
         * reports a card for any text starting with "card", so an empty frame counts as no card.
         */
        override fun detectCard(ptrMe: Long, data: ByteArray, cardFlags: Char): Char {
            frame = String(data)
            flagsSeen += cardFlags
            return if (frame.startsWith("card")) 1.toChar() else 0.toChar()
        }
        override fun wrapCard(ptrMe: Long) {}
        override fun scanCard(ptrMe: Long) {}
        override fun getBoundingBox(ptrMe: Long) = intArrayOf(10, 20, 300, 200)
        /**
         * Takes the second space-separated word: "card 4111111111111111 12/29" gives
         * "4111111111111111", while "" or "nothing" give "".
         */
        override fun getCardNumber(ptrMe: Long) = frame.split(" ").getOrElse(1) { "" }
        /**
         * The third word, such as "12/29"; the test expects it split into month "12" and year
         * "29".
         */
        override fun getDateNumber(ptrMe: Long) = frame.split(" ").getOrElse(2) { "" }
        /**
         * Reads the cardFlags inherited from Engine, so both answers follow whatever the engine
         * last stored there: any nonzero value counts as true.
         */
        override fun isCardInFrame(ptrMe: Long) = cardFlags.code != 0
        override fun isCardFound(ptrMe: Long) = cardFlags.code != 0
    }

    private class Screen : ScanCallback, FinalListener {
        val inFrame = mutableListOf<Boolean>()
        val orientations = mutableListOf<OrientationScan>()
        val scanned = mutableListOf<CreditCard>()
        override fun onCardInFrame(inFrame: Boolean) {
            this.inFrame += inFrame
        }
        override fun onOrientationChanged(orientation: OrientationScan) {
            orientations += orientation
        }
        override fun onCardScanned(card: CreditCard, boundingBox: IntArray) {
            scanned += card
        }
    }

    @Test
    fun framesShowingACardEndInOneReadCard() {
        val screen = Screen()
        val engine = FrameEngine(screen, screen)
        // A frame without a card leaves the engine detecting; the next one with a card moves it to
        // reading, and the one after to the final state.
        engine.processFrame("nothing".toByteArray(), null, screen)
        assertTrue(engine.currentState is DetectState)
        engine.processFrame("card 4111111111111111 12/29".toByteArray(), null, screen)
        assertTrue(engine.currentState is OcrState)
        engine.processFrame("card 4111111111111111 12/29".toByteArray(), null, screen)
        assertTrue(engine.currentState is FinalState)
        // Two more frames arrive in the final state; single() below fails if either added a second
        // card.
        engine.processFrame("card 4111111111111111 12/29".toByteArray(), null, screen)
        engine.processFrame("card 4111111111111111 12/29".toByteArray(), null, screen)

        // Over five frames the screen hears of the card's presence only twice, first false and
        // then true.
        assertEquals(listOf(false, true), screen.inFrame)
        val card = screen.scanned.single()
        assertEquals("4111111111111111", card.number)
        assertEquals(CardType.VISA, card.type)
        assertEquals("12", card.month)
        assertEquals("29", card.year)
    }

    @Test
    fun aNumberThatFailsTheCardCheckIsReadAgainThenLookedForAgain() {
        val screen = Screen()
        val engine = FrameEngine(screen, screen)
        // This number differs from the one above only in its last digit, which makes it fail the
        // card check.
        engine.processFrame("card 4111111111111112 12/29".toByteArray(), null, screen)
        // Empty frames read as no card. The test expects the engine to keep reading through nine
        // of them and fall back to detecting at the tenth, without reporting a card.
        repeat(9) {
            engine.processFrame(ByteArray(0), null, screen)
            assertTrue(engine.currentState is OcrState)
        }
        engine.processFrame(ByteArray(0), null, screen)
        assertTrue(engine.currentState is DetectState)
        assertTrue(screen.scanned.isEmpty())
    }

    @Test
    fun turningTheDeviceTellsTheScreenAndDetectsFromTheNewSide() {
        val screen = Screen()
        val engine = FrameEngine(screen, screen)
        // The orientation change reaches the screen only when the next frame is processed, and it
        // is reported once.
        engine.setOrientation(OrientationScan.LEFT, 0x80.toChar())
        engine.processFrame("nothing".toByteArray(), null, screen)
        assertEquals(listOf(OrientationScan.LEFT), screen.orientations)
        engine.processFrame("nothing".toByteArray(), null, screen)
        // The second frame's detect call receives the flags given with the orientation.
        assertEquals(0x80, engine.flagsSeen.last().code)
    }

    @Test
    fun aPostThatReachesNoServerTellsItsCallerWhatWentWrong() {
        // A port just let go of, where nothing listens.
        val port = ServerSocket(0).use { it.localPort }
        var failure: SPError? = null
        HttpRequest("http://127.0.0.1:$port/").apply {
            setCallback(object : ResponseCallback {
                override fun onResponse(response: String?) {
                    fail("no server answered, yet the caller got $response")
                }
                override fun onError(error: SPError?) {
                    failure = error
                }
            })
            post("{}")
        }
        // The callback may come from another thread by way of the main looper, so the loop keeps
        // idling that looper for up to 20 seconds until the failure arrives.
        val end = System.currentTimeMillis() + 20_000
        while (failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(SPErrorType.CONNECTION_ERROR, failure?.type)
    }

    @Test
    fun confirmedCardReachesTheCallerAsTheScanResult() {
        val scanned = CreditCard().apply {
            setNumber("5555555555554444")
            month = "07"
            year = "30"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ValidationActivity::class.java)
            .putExtra(ScanPay.EXTRA_CREDIT_CARD, scanned)
        val activity = Robolectric.buildActivity(ValidationActivity::class.java, intent).setup().get()
        // The scan overlay is expected as the first child of the activity's content view.
        val overlay = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ScanOverlayView

        // The number is shown in groups of four, and confirming stays disabled until a CVV is
        // typed.
        assertEquals("5555 5555 5555 4444", overlay.form.numberInput.text.toString())
        assertFalse(overlay.confirmButton.isEnabled)
        overlay.form.cvvInput.setText("123")
        assertTrue(overlay.confirmButton.isEnabled)
        // Month 13 is out of range, so the button is disabled again; "08" makes it valid and
        // replaces the scanned "07".
        overlay.form.monthInput.setText("13")
        assertFalse(overlay.confirmButton.isEnabled)
        overlay.form.monthInput.setText("08")
        overlay.confirmButton.performClick()

        assertEquals(ScanPay.RESULT_SCAN_SUCCESS, shadowOf(activity).resultCode)
        // Read back as the payment screen reads it, after crossing a parcel.
        val parcel = Parcel.obtain()
        shadowOf(activity).resultIntent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val result = Intent.CREATOR.createFromParcel(parcel)
        // Without the class loader the CreditCard extra could not be unparcelled from the rebuilt
        // intent.
        result.setExtrasClassLoader(CreditCard::class.java.classLoader)
        val card = result.getParcelableExtra<CreditCard>("creditcard")!!
        // The typed month and CVV come back in the result, while the scanned number and year are
        // kept.
        assertEquals("5555555555554444", card.number)
        assertEquals(CardType.MASTERCARD, card.type)
        assertEquals("08", card.month)
        assertEquals("30", card.year)
        assertEquals("123", card.cvv)
    }
}
