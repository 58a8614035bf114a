package pelriren.masterpass

import android.app.Application
import android.widget.CheckBox
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
import stubbackend.StubBackend
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The wallet calls as MasterpassHelper makes them (the helper itself waits for the app shell),
 * against the stand-in Masterpass server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MasterpassWalletTest {

    private val backend = StubBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val msisdn = "905321234567"
    private val token = "merchant-token"
    private lateinit var services: MasterPassServices

    @Before
    fun configure() {
        // As MasterpassHelper.initSdkParams and initMasterPass set the SDK up from the order.
        backend.masterpass.systemKey = "merchant-key"
        MasterPassInfo.setSystemKey("merchant-key")
        MasterPassInfo.setUrl(backend.url("/masterpass"))
        services = MasterPassServices(app, msisdn)
    }

    @After
    fun stop() = backend.close()

    private fun field(text: String) = MasterPassEditText(app).apply { setText(text) }

    /** Runs one call and returns what its listener was told. */
    private fun call(start: (Listener) -> Unit): Any? {
        val listener = Listener()
        start(listener)
        return listener.outcome.get(5, TimeUnit.SECONDS)
    }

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

    private fun registerWork(): ServiceResult {
        val terms = CheckBox(app).apply { isChecked = true }
        return call {
            services.registerCard(token, field("5555 5555 5555 4444"), 7, 2030, "Work", msisdn, terms, it as RegisterCardListener)
        } as ServiceResult
    }

    @Test
    fun cardIsAddedWithTheSmsCodeListedAndDeleted() {
        assertEquals("000000", accountStatus())

        assertEquals("5008", registerWork().responseCode)
        val sms = backend.masterpass.lastCode(msisdn)
        val confirmed = call { services.validateTransaction(field(sms), msisdn, it as ValidateTransactionListener) }
        assertTrue((confirmed as ValidateTransactionResult).cardUniqueId.isNotEmpty())

        val cards = (call { services.getCards(token, msisdn, it as GetCardsListener) } as GetCardsResult).cards
        assertEquals(listOf("Work"), cards.map { it.name })
        assertEquals("555555******4444", cards.single().maskedPan)
        assertEquals(confirmed.cardUniqueId, cards.single().uniqueId)
        // An account with a saved card, linked to this merchant: MasterpassHelper reads REQUIRE_GET_CARDS.
        assertEquals("011100", accountStatus())

        assertTrue(call { services.deleteCard(token, "Work", msisdn, it as DeleteCardListener) } is DeleteCardResult)
        assertTrue((call { services.getCards(token, msisdn, it as GetCardsListener) } as GetCardsResult).cards.isEmpty())
    }

    @Test
    fun aWrongCodeIsRefusedAndSavesNothing() {
        registerWork()
        val wrong = if (backend.masterpass.lastCode(msisdn) == "111111") "222222" else "111111"

        val refused = call { services.validateTransaction(field(wrong), msisdn, it as ValidateTransactionListener) }

        assertEquals("1409", (refused as ServiceError).responseCode)
        assertEquals("000000", accountStatus())
    }

    @Test
    fun anInvalidCardNumberIsRefusedWithoutARequest() {
        val terms = CheckBox(app).apply { isChecked = true }

        val refused = call {
            services.registerCard(token, field("4111 1111 1111 1112"), 7, 2030, "Home", msisdn, terms, it as RegisterCardListener)
        }

        assertEquals("E003", (refused as InternalError).errorCode)
        assertTrue(backend.received().none { it.path().endsWith("/registerCard") })
    }

    @Test
    fun aRequestTheServerCannotAnswerIsAnInternalError() {
        MasterPassInfo.setUrl(backend.url("/nowhere"))

        val failed = call { services.getCards(token, msisdn, it as GetCardsListener) }

        assertEquals("E001", (failed as InternalError).errorCode)
    }
}
