/*
 * Exercises the Masterpass wallet SDK against a local stub server, first through the app's
 * MasterpassHelper as its screens use it, then through MasterPassServices directly. Every call
 * goes through call, which hands a Listener to the SDK and idles the main looper until one of the
 * listener's callbacks completes its future. It then returns whatever result, verification request
 * or error arrived, and each test casts that to the type it expects. Before each test the stub's
 * system key and URL are set on MasterPassInfo and a fresh MasterPassServices is made for one
 * phone number. Afterwards the profile goes back to PROD, the app's static FirebaseApp is deleted
 * and the stub stops.
 */
package pelriren.masterpass

import android.os.Looper
import android.widget.CheckBox
import com.google.firebase.FirebaseApp
import com.priberix.mfandroid.ShadowSecretsManager
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.MobileProfileEnum
import com.priberix.mfandroid.nonbir.NConstants
import com.priberix.mfandroid.payment.MasterpassHelper
import com.telnenix.sdk.Telnenix
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pelriren.masterpass.attributes.MasterPassEditText
import pelriren.masterpass.interfaces.CheckMasterPassListener
import pelriren.masterpass.interfaces.DeleteCardListener
import pelriren.masterpass.interfaces.GetCardsListener
import pelriren.masterpass.interfaces.RegisterCardListener
import pelriren.masterpass.interfaces.ValidateTransactionListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.CheckMasterPassResult
import pelriren.masterpass.results.DeleteCardResult
import pelriren.masterpass.results.GetCardsResult
import pelriren.masterpass.results.RegisterCardResult
import pelriren.masterpass.results.ValidateTransactionResult
import pelriren.masterpass.util.MasterPassInfo
import stubbackend.MobileApiService
import stubbackend.StubBackend
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The wallet's jobs as the app's MasterpassHelper runs them for its screens, then the SDK's rules
 * on their own, against the stand-in Masterpass server (and the shop's, for the merchant token).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class MasterpassWalletTest {

    private val backend = StubBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The stub keeps SMS codes under this full number, which is also the key the helper test reads
     * after handing initMasterPass the number without 90.
     */
    private val msisdn = "905321234567"
    private val token = "merchant-token"
    /**
     * Set in configure, after the key and URL, so every test gets a client that points at the
     * stub.
     */
    private lateinit var services: MasterPassServices

    /** A screen of the app: the helper asks the shop for its token through one. */
    class Screen : BaseActivity() {
        override fun getFragmentContainerLayoutId() = android.R.id.content
    }

    @Before
    fun configure() {
        // The client carries the key the merchant is registered with, as MasterpassHelper sets it.
        MasterPassInfo.setSystemKey(backend.masterpass.systemKey)
        MasterPassInfo.setUrl(backend.url("/masterpass"))
        services = MasterPassServices(app, msisdn)
    }

    @After
    fun stop() {
        MobileProfile.getInstance().mobileProfileEnum = MobileProfileEnum.PROD
        deleteFirebaseApp()
        backend.close()
    }

    /** NApplication makes its FirebaseApp with the first screen of each run; the apps are static. */
    private fun deleteFirebaseApp() = FirebaseApp.getApps(app).filter { it.name == NConstants.FIREBASE_APP_NAME }.forEach { it.delete() }

    /**
     * Card numbers and SMS codes reach the SDK through its own text field type, so each value is
     * wrapped in one.
     */
    private fun field(text: String) = MasterPassEditText(app).apply { setText(text) }

    /** Runs one call and returns what its listener was told. */
    private fun call(start: (Listener) -> Unit): Any? {
        val listener = Listener()
        start(listener)
        // The helper's token request ends on the main looper.
        val end = System.currentTimeMillis() + 5000
        while (!listener.outcome.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return listener.outcome.get(1, TimeUnit.SECONDS)
    }

    /**
     * Implements all five listener interfaces, so one object fits any SDK call. Every callback
     * completes the same future, and only the first completion counts.
     */
    private class Listener : CheckMasterPassListener, GetCardsListener, DeleteCardListener, RegisterCardListener,
        ValidateTransactionListener {
        val outcome = CompletableFuture<Any?>()
        override fun onSuccess(checkMasterPassResult: CheckMasterPassResult) { outcome.complete(checkMasterPassResult) }
        override fun onSuccess(getCardsResult: GetCardsResult) { outcome.complete(getCardsResult) }
        override fun onSuccess(deleteCardResult: DeleteCardResult) { outcome.complete(deleteCardResult) }
        override fun onSuccess(registerCardResult: RegisterCardResult) { outcome.complete(registerCardResult) }
        override fun onSuccess(validateTransactionResult: ValidateTransactionResult) { outcome.complete(validateTransactionResult) }
        override fun onVerifyUser(serviceResult: ServiceResult) { outcome.complete(serviceResult) }
        override fun onServiceError(serviceError: ServiceError) { outcome.complete(serviceError) }
        override fun onInternalError(internalError: InternalError) { outcome.complete(internalError) }
    }

    private fun accountStatus() =
        (call { services.checkMasterPass(token, msisdn, it as CheckMasterPassListener) } as CheckMasterPassResult).accountStatus

    /**
     * Registers the "Work" card with the terms box checked and expects onVerifyUser rather than
     * onSuccess, which leaves the SMS code step pending.
     */
    private fun registerWork(): ServiceResult {
        val terms = CheckBox(app).apply { isChecked = true }
        return call {
            services.registerCard(token, field("5555 5555 5555 4444"), 7, 2030, "Work", msisdn, terms, it as RegisterCardListener)
        } as ServiceResult
    }

    /** As the saved-cards page and the payment page run the wallet through MasterpassHelper. */
    @Test
    fun cardIsAddedWithTheSmsCodeListedAndDeletedThroughTheAppsHelper() {
        // NApplication starts the SDKs with the first screen; the shop is this machine's.
        Telnenix.apiUrl = backend.url("/telnenix/")
        MobileProfile.getInstance().mobileProfileEnum = MobileProfileEnum.LOCALE
        MobileProfile.getInstance().setLocaleServiceUrl(backend.url(MobileApiService.PATH))
        deleteFirebaseApp()
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        MasterpassHelper.initSdkParams(masterPassUrl = backend.url("/masterpass"))
        MasterpassHelper.initMasterPass(screen, "5321234567")
        val terms = CheckBox(app).apply { isChecked = true }

        // The card is saved through the helper in two steps: register, which answers with a
        // verification request, and then the code the stub last sent to msisdn.
        val saving = call { MasterpassHelper.registerCard(screen, field("5555 5555 5555 4444"), 7, 2030, "Work", terms, it) }
        assertEquals("5008", (saving as ServiceResult).responseCode)
        val confirmed = call { MasterpassHelper.validateTransaction(field(backend.masterpass.lastCode(msisdn)), it) }
        assertTrue((confirmed as ValidateTransactionResult).cardUniqueId.isNotEmpty())

        val cards = (call { MasterpassHelper.getCards(it) } as GetCardsResult).cards
        assertEquals(listOf("Work"), cards.map { it.name })
        // The masked number keeps the first six and the last four digits.
        assertEquals("555555******4444", cards.single().maskedPan)
        assertEquals(confirmed.cardUniqueId, cards.single().uniqueId)
        // A saved card, linked to this merchant: the payment page then lists the cards.
        MasterpassHelper.checkMasterPassResult = call { MasterpassHelper.checkMasterPass(it) } as CheckMasterPassResult
        assertEquals(MasterpassHelper.UserStatus.REQUIRE_GET_CARDS, MasterpassHelper.getUserStatus())

        assertTrue(call { MasterpassHelper.deleteCard(screen, "Work", it) } is DeleteCardResult)
        assertTrue((call { MasterpassHelper.getCards(it) } as GetCardsResult).cards.isEmpty())
        // The shop's token endpoint was hit twice during the whole flow; registerCard and
        // deleteCard are the helper calls that are given the screen.
        assertEquals(2, backend.received().count { it.path() == MobileApiService.PATH + "getMasterpassToken" })
    }

    @Test
    fun aWrongCodeIsRefusedAndSavesNothing() {
        registerWork()
        // Picks whichever of the two codes differs from the one the stub actually sent.
        val wrong = if (backend.masterpass.lastCode(msisdn) == "111111") "222222" else "111111"

        val refused = call { services.validateTransaction(field(wrong), msisdn, it as ValidateTransactionListener) }

        assertEquals("1409", (refused as ServiceError).responseCode)
        // Reading the account status afterwards shows whether the refused code left a card saved.
        assertEquals("000000", accountStatus())
    }

    @Test
    fun twoCallsQueuedBackToBackEachGoOutUnderTheirOwnToken() {
        registerWork()
        val code = field(backend.masterpass.lastCode(msisdn))
        val confirming = Listener()
        val checking = Listener()

        // While a check of the account is still out, the SMS code under the server's token and at
        // once the account again under the merchant's.
        services.checkMasterPass(token, msisdn, Listener())
        // The three calls go out back to back without waiting; the first check's listener is never
        // read.
        services.validateTransaction(code, msisdn, confirming)
        services.checkMasterPass(token, msisdn, checking)

        // The block pipes the earlier listener's future into the one that call polls, so the
        // looper keeps running until that queued answer arrives.
        val confirmed = call { confirming.outcome.thenAccept(it.outcome::complete) }
        val checked = call { checking.outcome.thenAccept(it.outcome::complete) }
        // Passes when validation did not end as a ServiceError, and shows that error's description
        // when it did.
        assertEquals(null, (confirmed as? ServiceError)?.responseDesc)
        assertEquals("011100", (checked as CheckMasterPassResult).accountStatus)
    }

    @Test
    fun anInvalidCardNumberIsRefusedWithoutARequest() {
        val terms = CheckBox(app).apply { isChecked = true }

        val refused = call {
            services.registerCard(token, field("4111 1111 1111 1112"), 7, 2030, "Home", msisdn, terms, it as RegisterCardListener)
        }

        // The number is refused on the device, and the stub's log shows that no registerCard
        // request was sent.
        assertEquals("E003", (refused as InternalError).errorCode)
        assertTrue(backend.received().none { it.path().endsWith("/registerCard") })
    }

    @Test
    fun aRequestTheServerCannotAnswerIsAnInternalError() {
        // Points the client at a path the stub does not serve, so the request gets no usable
        // answer.
        MasterPassInfo.setUrl(backend.url("/nowhere"))

        val failed = call { services.getCards(token, msisdn, it as GetCardsListener) }

        assertEquals("E001", (failed as InternalError).errorCode)
    }
}
