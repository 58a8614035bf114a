/*
 * Wraps MasterPassServices in a singleton that holds all state for one checkout: phone number,
 * token, amount, order number, cards, reward and the account check result. A typical flow loads
 * settings with prepareMasterPass, then gets a token from the app backend through
 * generateMasterPassTokenWithValues or generateMasterpassTokenWithMsiSdn, which also create the
 * SDK service. After that it calls SDK wrappers such as checkMasterPass, getCards or purchase;
 * each reads the stored token and phone number and does nothing when a required value is missing.
 * getUserStatus turns the accountStatus flag string of a stored check result into a next step, and
 * getResponseMessage maps validation and service error codes to localized text. All fields live in
 * the object, so values from one checkout stay until they are overwritten.
 */
package com.priberix.mfandroid.payment

import android.widget.CheckBox

import pelriren.masterpass.MasterPassServices
import pelriren.masterpass.attributes.MasterPassEditText
import pelriren.masterpass.attributes.MasterPassWebView
import pelriren.masterpass.data.MasterPassCard
import pelriren.masterpass.interfaces.CheckMasterPassListener
import pelriren.masterpass.interfaces.DeleteCardListener
import pelriren.masterpass.interfaces.DigitalLoanUrlListener
import pelriren.masterpass.interfaces.GetCardsListener
import pelriren.masterpass.interfaces.LinkCardToClientListener
import pelriren.masterpass.interfaces.OpenLoanUrlListener
import pelriren.masterpass.interfaces.PurchaseListener
import pelriren.masterpass.interfaces.RegisterAndPurchaseListener
import pelriren.masterpass.interfaces.RegisterCardListener
import pelriren.masterpass.interfaces.UpdateUserListerner
import pelriren.masterpass.interfaces.ValidateTransaction3DListener
import pelriren.masterpass.interfaces.ValidateTransactionListener
import pelriren.masterpass.results.CheckMasterPassResult
import pelriren.masterpass.util.MasterPassInfo
import pelriren.masterpass.util.ValueType

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.exception.ErrorResult
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.payment.MasterPassTokenResponse
import com.priberix.mfandroid.mdomains.dto.result.membership.MasterpassInfo
import com.priberix.mfandroid.mdomains.dto.result.order.OrderDetailResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.newpayment.data.source.PaymentService
import com.priberix.mfandroid.newpayment.domain.model.RewardModel
import com.priberix.mfandroid.retrofit.service.MembershipService
import com.priberix.mfandroid.util.L

object MasterpassHelper {

    const val MP_AGREEMENT_URL = "https://www.masterpassturkiye.com/TermsAndConditions.aspx"

    // Return Type
    const val CODE_3D_SECURE_PROBLEM = "E_3DSECURE_PROBLEM"
    /**
     * getResponseMessage maps this code and E001 to the no-internet-connection message.
     */
    private const val CODE_INTERNET_CONNECTION = "E_INTERNET_CONNECTION"

    // Request Exception Code
    private const val CODE_MONTH_EMPTY = "E_MONTH_EMPTY"
    /**
     * These E_ codes are matched only in getResponseMessage, and several share one message:
     * E_YEAR_EMPTY, E_MONTH_EMPTY and E012 all give the expiry text.
     */
    private const val CODE_YEAR_EMPTY = "E_YEAR_EMPTY"
    private const val CODE_PINS_LENGTH = "E_PINS_LENGTH"
    private const val CODE_CHECK_TERMS_REQUIRED = "E_CHECK_TERMS_REQUIRED"
    private const val CODE_CARD_NAME_EMPTY = "E_CARD_NAME_EMPTY"
    private const val CODE_CARD_NUMBER_EMPTY = "E_CARD_NUMBER_EMPTY"
    private const val CODE_CARD_NUMBER_INVALID = "E_CARD_NUMBER_INVALID"
    private const val CODE_MOBILE_NO_INVALID = "E_MOBILE_NO_INVALID"
    private const val CODE_MOBILE_NO_EMPTY = "E_MOBILE_NO_EMPTY"

    // Response Error Code
    private const val CODE_E001 = "E001"
    private const val CODE_E002 = "E002"
    private const val CODE_E003 = "E003"
    private const val CODE_E006 = "E006"
    private const val CODE_E007 = "E007"
    private const val CODE_E008 = "E008"
    private const val CODE_E009 = "E009"
    private const val CODE_E010 = "E010"
    private const val CODE_E012 = "E012"
    /**
     * getResponseMessage gives 5192 the same invalid-card text as E_CARD_NUMBER_INVALID and E003.
     */
    private const val CODE_CARD_NUMBER_INVALID_NUMBER = "5192"
    /**
     * getResponseMessage matches 1078 and 1422; it does not match 1999 or 5460, so those fall
     * through to errorDesc or the generic text.
     */
    const val CODE_INVALID_USER_ID = "1078"
    const val CODE_OPERATION_FAILED = "1999"
    private const val CODE_3D_SECURE_NOT_VALIDATED = "4058"
    /**
     * This has the same value as REQUIRED_REFRESH below, and getResponseMessage maps it to the
     * generic error text.
     */
    private const val CODE_INVALID_TOKEN = "1419"
    private const val CODE_LIMIT_OTP = "1408"
    private const val CODE_OTP_AUTHENTICATION_INVALID = "1409"
    const val CODE_MAX_OTP_RETRY_EXCEEDED = "1422"
    const val MASTER_PASS_UN_LINK_LOAN = "5460"

    // Masterpass SDK
    private const val MP_COUNTRY_CODE = "90"
    /**
     * getMasterPassMsiSdn prepends MP_COUNTRY_CODE (above). The language and macro merchant values
     * are applied in the init block.
     */
    private const val MP_LANGUAGE = "tur"
    private const val MP_MACRO_MERCHANT_NUMBER = "YOUR_MP_MACRO_MERCHANT_NUMBER"

    // Global Variables
    private var masterPassToken: String? = null
    /**
     * After setAmount this holds digits only. purchase and registerAndPurchase parse it with
     * toInt, and getDigitalLoanUrl passes it on as text.
     */
    internal var amount: String? = null
    /**
     * purchase makes no SDK call while this is null, so a screen must assign the CVC field before
     * paying.
     */
    var cvcEditText: MasterPassEditText? = null
    /**
     * Callers assign this from a check response. checkMasterpassResult, isCardStatusValid and
     * getUserStatus read its accountStatus string.
     */
    var checkMasterPassResult: CheckMasterPassResult? = null
    /**
     * Assigning a non-empty list makes its first element selectedCard; an empty list leaves
     * selectedCard as it was.
     */
    var cardList = arrayListOf<MasterPassCard>()
        set(value) {
            field = value
            val firstSafeCard = if (value.isNotEmpty()) field.first() else null
            if (firstSafeCard != null) {
                selectedCard = firstSafeCard
            } else if (selectedCard == null && value.isNotEmpty()) {
                selectedCard = value[0]
            }
        }
    /**
     * purchase, registerAndPurchase and getDigitalLoanUrl all need this; each one skips its SDK
     * call when it is null.
     */
    var orderNumber: String? = null
    /**
     * The number is stored as given and gets the country prefix only when read through
     * getMasterPassMsiSdn.
     */
    var masterpassMsisdn: String? = null
    var cardHash: String? = null
    var orderDetailResponse: OrderDetailResponse? = null
    var askedCardNumberForMacromerchantId: String? = null
    private var isMasterPassAvailable: Boolean = false
    private var isUserStatusInvalid: Boolean = false
    /**
     * purchase reads the alias and redeem amount from this; setReward replaces it.
     */
    internal var reward: RewardModel? = null
    var installment = 0
    /**
     * purchase takes the card name from this card, and makes no call when it or its name is null.
     */
    var selectedCard: MasterPassCard? = null
    var isOtpMsisdn = false

    // SDK service
    private var masterpassService: MasterPassServices? = null

    var forceMasterPass3d: Boolean = false

    /**
     * This client is built once, when the object is first accessed, and only
     * linkUserAndValidatedMsisdn uses it. The other backend requests build a new client with the
     * same interceptor chain on each call.
     */
    internal val memberShipService: MembershipService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(
                    AuthorizationParamGeneratorImpl(),
                    false
                )
            )
        )
    )
        .create(MembershipService::class.java)

    // Default SDK configuration (production values)
    init {
        // This runs once, on first access of the object, and writes production settings into
        // MasterPassInfo. Either initSdkParams overload can later replace the merchant id, client
        // id and URL, but system id, system key and language keep the values set here.
        MasterPassInfo.setLanguage(MP_LANGUAGE)
        MasterPassInfo.setMacroMerchantId(MP_MACRO_MERCHANT_NUMBER)
        MasterPassInfo.setClientID(MP_CLIENT_ID_PROD)
        MasterPassInfo.setUrl(MP_PROD_URL)
        MasterPassInfo.setSystemID(MP_SYSTEM_ID_PROD)
        MasterPassInfo.setSystemKey(MP_SYSTEM_KEY_PROD)
    }

    // Internal Methods
    private fun callMasterPassToken(
        baseActivity: BaseActivity,
        masterPassCallback: MasterPassTokenCallback
    ) {
        // With no stored phone number this returns before any request, and neither callback method
        // runs. It stores a returned token but does not call initMasterPass. So the follow-up SDK
        // call in deleteCard, registerCard or updateUser uses the service from an earlier generate
        // call, and does nothing if none exists.
        val msiSdn = getMasterPassMsiSdn() ?: return
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(PaymentService::class.java)
        // The second argument asks for a non-3D token every time.
        baseActivity.sendRequest(request = { service.getMasterPassToken(msiSdn, false) },
            onSuccess = {
                val token = it.masterPassToken
                if (token != null) {
                    setMasterPassToken(token)
                    masterPassCallback.onTokenGenerated(token)
                } else {
                    // A success response that has no token is reported as a failure with the
                    // generic localized message.
                    val error = ErrorResult(
                        ErrorMessage().apply {
                            message = baseActivity.getString(R.string.mp_exception_msg)
                        }
                    )
                    masterPassCallback.onFail(error)
                }

            },
            onError = {
                val error = ErrorResult(it)
                masterPassCallback.onFail(error)
            })
    }

    // Reads the flag at the given position of the account status string
    private fun checkMasterpassResult(value: Int) = try {
        // This is true only when the character at position value is '1'. A null check result (the
        // !! throws) or a status too short for the index is caught and gives false. For example,
        // status 01 gives false for index 4.
        checkMasterPassResult!!.accountStatus[value] == '1'
    } catch (e: Exception) {
        false
    }

    fun generateMasterPassTokenWithValues(
        baseActivity: BaseActivity,
        is3dSelected: Boolean,
        masterPassCallback: MasterPassTokenCallback,
        isLoadingEnabled: Boolean = true
    ) {
        // Uses the stored, already-prefixed phone number and returns without any callback if none
        // is stored. isLoadingEnabled decides whether sendRequest shows its spinner.
        val msiSdn = getMasterPassMsiSdn() ?: return

        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(PaymentService::class.java)

        // On success, onTokenSuccess rebuilds the SDK service, stores the token and then calls the
        // callback.
        baseActivity.sendRequest(
            request = { service.getMasterPassToken(msiSdn, is3dSelected) },
            onSuccess = { onTokenSuccess(it, msiSdn, masterPassCallback, baseActivity) },
            onError = { error -> masterPassCallback.onFail(ErrorResult(error)) },
            isSpinnerVisible = isLoadingEnabled
        )
    }

    /**
     * Takes the phone number from the caller instead of the stored field. onTokenSuccess then
     * stores it through initMasterPass, and the spinner uses the default of sendRequest.
     */
    fun generateMasterpassTokenWithMsiSdn(
        baseActivity: BaseActivity,
        msiSdn: String,
        is3D: Boolean,
        masterPassCallback: MasterPassTokenCallback
    ) {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(PaymentService::class.java)

        baseActivity.sendRequest(
            request = { service.getMasterPassToken(msiSdn, is3D) },
            onSuccess = { onTokenSuccess(it, msiSdn, masterPassCallback, baseActivity) },
            onError = { error -> masterPassCallback.onFail(ErrorResult(error)) }
        )
    }

    /**
     * Adds the 90 prefix only when it is missing: 5001112233 becomes 905001112233, while
     * 905001112233 comes back unchanged. Null stays null, and that makes most wrappers here return
     * without calling the SDK.
     */
    fun getMasterPassMsiSdn(): String? {
        return masterpassMsisdn?.let {
            return@let if (it.startsWith(MP_COUNTRY_CODE)) {
                it
            } else {
                MP_COUNTRY_CODE + it
            }
        }
    }

    /**
     * False for a null result, a null status or an empty status. getUserStatus tests this before
     * reading any flag.
     */
    private fun isCardStatusValid(): Boolean {
        return checkMasterPassResult?.accountStatus != null && checkMasterPassResult?.accountStatus?.isNotEmpty() == true
    }

    /**
     * Flag positions in accountStatus used by these helpers: 4 locked, 1 has account, 2 saved
     * card, 0 saved card on company, 3 linked.
     */
    private fun isUserAccountLocked(): Boolean = checkMasterpassResult(4)

    private fun isUserHasMasterPassAccount(): Boolean = checkMasterpassResult(1)

    private fun isUserHasSavedCard(): Boolean = checkMasterpassResult(2)

    private fun isUserHasSavedCardOnCompany(): Boolean = checkMasterpassResult(0)

    private fun isUserLinkedWithCompany(): Boolean = checkMasterpassResult(3)

    /**
     * initMasterPass and setMasterPassToken run before onTokenGenerated. That way, SDK wrappers
     * called from inside the callback find a fresh service and the new token.
     */
    private fun onTokenSuccess(
        t: MasterPassTokenResponse?,
        msiSdn: String?,
        masterPassCallback: MasterPassTokenCallback,
        baseActivity: BaseActivity
    ) {
        if (t?.masterPassToken != null) {
            initMasterPass(baseActivity, msiSdn)
            setMasterPassToken(t.masterPassToken!!)
            masterPassCallback.onTokenGenerated(t.masterPassToken!!)
        } else {
            val error = ErrorResult(
                ErrorMessage().apply {
                    message = baseActivity.getString(R.string.mp_exception_msg)
                }
            )
            masterPassCallback.onFail(error)
        }
    }

    /**
     * Uses the stored token without renewing it. If the token, phone number or service is missing,
     * nothing happens and the listener is never called. The result is not stored here, so the
     * caller must assign checkMasterPassResult before calling getUserStatus.
     */
    fun checkMasterPass(checkMasterPassListener: CheckMasterPassListener) {
        MasterpassHelper.masterPassToken?.let { masterPassToken ->
            MasterpassHelper.getMasterPassMsiSdn()?.let { msiSdn ->
                masterpassService?.checkMasterPass(
                    masterPassToken, msiSdn, checkMasterPassListener
                )
            }
        }
    }

    /**
     * Gets a new token before each delete. If the token request fails, the error is only logged
     * and the listener is not called. On success the loading dialog is shown before the SDK call,
     * and nothing in this object hides it.
     */
    fun deleteCard(baseActivity: BaseActivity, cardName: String, callback: DeleteCardListener) {
        callMasterPassToken(baseActivity, object : MasterPassTokenCallback {
            override fun onFail(error: ErrorResult) {
                L.e(error.errorMessage?.message)
            }

            override fun onTokenGenerated(token: String) {
                val msiSdn = getMasterPassMsiSdn() ?: return
                baseActivity.showLoadingDialog()
                masterpassService?.deleteCard(token, cardName, msiSdn, callback)
            }
        })
    }

    /**
     * Uses the stored token and prefixed number. If either is missing or no service exists, the
     * listener is not called.
     */
    fun getCards(getCardsListener: GetCardsListener) {
        MasterpassHelper.masterPassToken?.let { masterPassToken ->
            MasterpassHelper.getMasterPassMsiSdn()?.let { msiSdn ->
                masterpassService?.getCards(masterPassToken, msiSdn, getCardsListener)
            }
        }
    }

    /**
     * Needs the stored token, amount and order number, checked in that order. The amount goes to
     * the SDK as the digit string built by setAmount.
     */
    fun getDigitalLoanUrl(
        campaignCode: String?,
        bankIca: String,
        loanBankIca: String?,
        basketInfo: String?,
        digitalLoanUrlListener: DigitalLoanUrlListener
    ) {
        masterPassToken?.let { token ->
            amount?.let { amount ->
                orderNumber?.let { orderNumber ->
                    masterpassService?.getDigitalLoanUrl(
                        token,
                        bankIca,
                        loanBankIca,
                        amount,
                        orderNumber,
                        campaignCode,
                        basketInfo,
                        digitalLoanUrlListener
                    )
                }
            }
        }
    }

    /**
     * Builds a log tag; for example, getMpLog("purchase") gives MASTERPASS_purchase.
     */
    fun getMpLog(method: String): String {
        return "MASTERPASS_$method"
    }

    /**
     * Matches errorCode against validation codes, E-prefixed response codes and numeric service
     * codes, and several codes share one message. An unknown or null code returns errorDesc when
     * it is non-empty and the generic text otherwise: code 1999 with description x returns x. A
     * null activity returns an empty string, because no resources can be read.
     */
    fun getResponseMessage(baseActivity: BaseActivity?, errorDesc: String?, errorCode: String?): String {
        return if (baseActivity != null) {
            when (errorCode) {
                // Response Codes
                CODE_CARD_NUMBER_INVALID_NUMBER -> {
                    baseActivity.resources.getString(R.string.mp_invalid_card_exception_msg)
                }
                CODE_CARD_NUMBER_EMPTY -> {
                    baseActivity.resources.getString(R.string.mp_empty_card_exception_msg)
                }
                CODE_YEAR_EMPTY,
                CODE_MONTH_EMPTY,
                CODE_E012 -> {
                    baseActivity.resources.getString(R.string.mp_expire_exception_msg)
                }
                CODE_CARD_NAME_EMPTY,
                CODE_E006 -> {
                    baseActivity.resources.getString(R.string.mp_empty_card_name_exception_msg)
                }

                CODE_PINS_LENGTH -> baseActivity.resources.getString(R.string.mp_pin_length_exception_msg)
                CODE_CHECK_TERMS_REQUIRED -> baseActivity.resources.getString(R.string.mp_terms_exception_msg)
                CODE_MOBILE_NO_INVALID -> baseActivity.resources.getString(R.string.mp_invalid_mobile_number_exception_msg)
                CODE_MOBILE_NO_EMPTY -> baseActivity.resources.getString(R.string.mp_empty_mobile_number_exception_msg)
                CODE_CARD_NUMBER_INVALID,
                CODE_E003 -> {
                    baseActivity.resources.getString(R.string.mp_invalid_card_exception_msg)
                }

                CODE_INVALID_USER_ID -> baseActivity.resources.getString(R.string.mp_dialog_invalid_user_id)
                // Exception Codes
                CODE_E008,
                CODE_3D_SECURE_NOT_VALIDATED -> {
                    baseActivity.resources.getString(R.string.mp_invalid_pin_exception_msg)
                }

                CODE_INVALID_TOKEN -> baseActivity.resources.getString(R.string.mp_exception_msg)
                CODE_INTERNET_CONNECTION,
                CODE_E001 -> {
                    baseActivity.resources.getString(R.string.no_internet_connection)
                }

                CODE_E002 -> baseActivity.resources.getString(R.string.mp_empty_card_exception_msg)
                CODE_E007 -> baseActivity.resources.getString(R.string.mp_empty_pin_exception_msg)
                CODE_LIMIT_OTP -> baseActivity.resources.getString(R.string.mp_pin_limit_exception_msg)
                CODE_OTP_AUTHENTICATION_INVALID -> baseActivity.resources.getString(R.string.mp_invalid_pin_exception_msg)
                CODE_E009,
                CODE_E010 -> {
                    baseActivity.resources.getString(R.string.mp_invalid_3d_exception_msg)
                }

                CODE_MAX_OTP_RETRY_EXCEEDED -> baseActivity.resources.getString(R.string.mp_pin_entry_limit_exception_msg)
                else -> {
                    if (errorDesc != null && errorDesc.isNotEmpty()) {
                        errorDesc
                    } else {
                        baseActivity.resources.getString(R.string.mp_exception_msg)
                    }
                }
            }
        } else {
            ""
        }
    }

    /**
     * Branches are tried from top to bottom and the first match wins. Trace with status 011100:
     * positions 1 and 3 are 1, so the branch for linking with another company fails because the
     * user is linked. The REQUIRE_LINK_CARD branch needs an unlinked user and also fails.
     * REQUIRE_GET_CARDS then matches, since positions 0, 4 and 5 are 0 and position 2 is 1. A
     * status such as 000000 fails every branch and gives REQUIRE_NEW_CARD.
     */
    fun getUserStatus(): UserStatus {
        return when {
            // A null or empty status stops here, before any position is read.
            !isCardStatusValid() -> UserStatus.INVALID_CARD_STATUS
            isUserAccountLocked() -> UserStatus.REQUIRE_TERMINATE
            isUserHasMasterPassAccount() && !isUserAccountLocked() && !isUserLinkedWithCompany() -> {
                UserStatus.REQUIRE_LINK_CARD_OTHER_COMPANY
            }
            !isUserHasSavedCardOnCompany() && isUserHasMasterPassAccount() && isUserHasSavedCard() &&
                    !isUserLinkedWithCompany() && !isUserAccountLocked() && !isUserPhoneUpdatedOnOtherCompany() -> {
                UserStatus.REQUIRE_LINK_CARD
            }

            !isUserHasSavedCardOnCompany() && isUserHasMasterPassAccount() && isUserHasSavedCard() &&
                    isUserLinkedWithCompany() && !isUserAccountLocked() && !isUserPhoneUpdatedOnOtherCompany() -> {
                UserStatus.REQUIRE_GET_CARDS
            }

            else -> UserStatus.REQUIRE_NEW_CARD
        }
    }

    /**
     * Stores the raw number, then builds a new MasterPassServices with the prefixed form,
     * replacing any earlier instance.
     */
    fun initMasterPass(baseActivity: BaseActivity, masterPassPhoneNumber: String?) {
        this.setMasterPassMsiSdn(masterPassPhoneNumber)
        masterpassService = MasterPassServices(baseActivity, this.getMasterPassMsiSdn())
    }

    /**
     * Does nothing when orderDetailResponse is null. Otherwise it copies the merchant id and
     * client id only when present, then sets the URL from the response.
     */
    fun initSdkParams() {
        if (orderDetailResponse?.masterPassMacroMerchantId != null) {
            MasterPassInfo.setMacroMerchantId(orderDetailResponse!!.masterPassMacroMerchantId)
        }
        if (orderDetailResponse?.masterPassClientId != null) {
            MasterPassInfo.setClientID(orderDetailResponse!!.masterPassClientId)
        }

        orderDetailResponse?.let { MasterPassInfo.setUrl(it.masterPassUrl) }
    }

    /**
     * Each non-null argument overwrites the matching MasterPassInfo setting. A null argument keeps
     * whatever the init block or an earlier call set.
     */
    fun initSdkParams(
        masterPassMacroMerchantId: String? = null,
        masterPassClientId: String? = null,
        masterPassUrl: String? = null
    ) {
        if (masterPassMacroMerchantId != null) {
            MasterPassInfo.setMacroMerchantId(masterPassMacroMerchantId)
        }
        if (masterPassClientId != null) {
            MasterPassInfo.setClientID(masterPassClientId)
        }
        if (masterPassUrl != null) {
            MasterPassInfo.setUrl(masterPassUrl)
        }
    }

    /**
     * Reads position 5. When it is true, getUserStatus can return neither REQUIRE_LINK_CARD nor
     * REQUIRE_GET_CARDS.
     */
    fun isUserPhoneUpdatedOnOtherCompany(): Boolean = checkMasterpassResult(5)

    // User Methods
    fun linkCardToClient(linkCardToClientListener: LinkCardToClientListener) {
        // Uses the stored token and prefixed number. Nothing happens when either one or the
        // service is missing.
        MasterpassHelper.masterPassToken?.let { masterPassToken ->
            MasterpassHelper.getMasterPassMsiSdn()?.let { msiSdn ->
                masterpassService?.linkCardToClient(masterPassToken, msiSdn, linkCardToClientListener)
            }
        }
    }

    /**
     * Sends the prefixed stored number, which may be null, to the membership backend with no
     * spinner. onFail receives no error details.
     */
    fun linkUserAndValidatedMsisdn(
        baseActivity: BaseActivity,
        masterPassPhoneNumberCallback: MasterPassPhoneNumberCallback
    ) {
        baseActivity.sendRequest(
            request = {
                memberShipService.addMasterPassPhoneNumber(getMasterPassMsiSdn())
            },
            onSuccess = {
                masterPassPhoneNumberCallback.onSuccess()
            },
            onError = {
                masterPassPhoneNumberCallback.onFail()
            },
            isSpinnerVisible = false
        )
    }

    fun openLoanUrl(
        signatureToken: String,
        returnUrl: String,
        webView: MasterPassWebView,
        openLoanUrlListener: OpenLoanUrlListener
    ) {
        // Passes the call straight to the SDK. It does nothing until a generate call has created
        // the service.
        masterpassService?.openLoanUrl(signatureToken, returnUrl, webView, openLoanUrlListener)
    }

    /**
     * Loads account settings from the backend and passes the possibly null result to the callback.
     * This object stores none of it, so the caller decides what to keep, for example through
     * initSdkParams.
     */
    fun prepareMasterPass(
        baseActivity: BaseActivity,
        masterPassInfoCallback: MasterPassInfoCallback,
        isLoadingEnabled: Boolean = true
    ) {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(MembershipService::class.java)
        baseActivity.sendRequest(
            request = { service.getMasterpassInfo() },
            onSuccess = { result ->
                masterPassInfoCallback.onMasterpassInfo(result)
            },
            onError = {
                masterPassInfoCallback.onFail()
            },
            isSpinnerVisible = isLoadingEnabled
        )
    }

    fun purchase(
        installmentCount: Int,
        purchaseListener: PurchaseListener
    ) {
        // Each required value is checked in turn: token, phone number, selected card and its name,
        // order number, non-blank amount and cvcEditText. If any is missing, the SDK is not called
        // and the listener is never notified.
        MasterpassHelper.masterPassToken?.let { token ->
            MasterpassHelper.getMasterPassMsiSdn()?.let { msiSdn ->
                selectedCard?.let { card ->
                    card.name?.let { cardName ->
                        orderNumber?.let { orderNumber ->
                            amount?.let {
                                if (amount.isNullOrBlank()) {
                                    return@let
                                }
                                cvcEditText?.let { cvcEditText ->
                                    val aliasToRedeem = reward?.alias ?: ""
                                    val amountToRedeem =
                                        if (reward == null || reward?.amount == null) {
                                            ""
                                        } else {
                                            // The redeem amount is cut to a whole number: a reward
                                            // amount of 12.75 is sent as 12.
                                            reward?.amount?.toDouble()?.toInt().toString()
                                        }
                                    masterpassService?.purchase(
                                        token,
                                        cardName,
                                        amount!!.toInt(),
                                        orderNumber,
                                        msiSdn,
                                        installmentCount,
                                        aliasToRedeem,
                                        amountToRedeem,
                                        cvcEditText,
                                        purchaseListener
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun registerAndPurchase(
        cardNumber: MasterPassEditText,
        cvv: MasterPassEditText,
        isSaveMasterpass: CheckBox,
        expireYear: Int,
        expireMonth: Int,
        cardName: String,
        installmentCount: Int,
        cardHolderName: String,
        registerAndPurchaseListener: RegisterAndPurchaseListener,
        baseActivity: BaseActivity
    ) {
        // Requires the phone number, amount, token and order number, checked in that order. The
        // SDK reads the card number and CVV from the given edit text views, not from plain
        // strings.
        MasterpassHelper.getMasterPassMsiSdn()?.let { msiSdn ->
            MasterpassHelper.amount?.let { amount ->
                MasterpassHelper.masterPassToken?.let { token ->
                    MasterpassHelper.orderNumber?.let { orderNumber ->
                        masterpassService?.registerAndPurchase(
                            token,
                            cardNumber,
                            expireMonth,
                            expireYear,
                            amount.toInt(),
                            orderNumber,
                            cardName,
                            msiSdn,
                            installmentCount,
                            "",
                            "",
                            cardHolderName,
                            cvv,
                            isSaveMasterpass,
                            registerAndPurchaseListener
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads none of the stored token, amount, order number or phone number, and passes amount 0.
     * When no service exists yet, it builds one from the activity.
     */
    fun registerAndPurchaseOffline(
        baseActivity: BaseActivity,
        cardNumber: MasterPassEditText,
        cvv: MasterPassEditText,
        isSaveMasterpass: CheckBox,
        expireYear: Int,
        expireMonth: Int,
        installmentCount: Int,
        cardHolderName: String,
        registerAndPurchaseListener: RegisterAndPurchaseListener
    ) {
        (masterpassService ?: MasterPassServices(baseActivity, "")).registerAndPurchase(
            "",
            cardNumber,
            expireMonth,
            expireYear,
            0,
            "",
            "",
            "",
            installmentCount,
            "",
            "",
            cardHolderName,
            cvv,
            isSaveMasterpass,
            registerAndPurchaseListener
        )
    }

    fun registerCard(
        baseActivity: BaseActivity,
        cardNumber: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cardName: String,
        termsAndConditions: CheckBox,
        callback: RegisterCardListener
    ) {
        // Like deleteCard, this gets a new token first; a failure is only logged, and on success
        // the loading dialog is shown before registration.
        callMasterPassToken(baseActivity, object : MasterPassTokenCallback {
            override fun onFail(error: ErrorResult) {
                L.e(error.errorMessage?.message)
            }

            override fun onTokenGenerated(token: String) {
                val msiSdn = getMasterPassMsiSdn() ?: return
                baseActivity.showLoadingDialog()
                masterpassService?.registerCard(
                    token,
                    cardNumber,
                    expireMonth,
                    expireYear,
                    cardName,
                    msiSdn,
                    termsAndConditions,
                    callback
                )
            }
        })
    }

    /**
     * Removes the first card equal to masterPassCard and does nothing for an empty list or an
     * absent card. The in-place removal skips the cardList setter, so selectedCard stays unchanged
     * even if it was the removed card.
     */
    fun removeCartFromList(masterPassCard: MasterPassCard) {
        if (cardList.isEmpty()) {
            return
        }
        if (!cardList.contains(masterPassCard)) {
            return
        }
        cardList.removeAt(
            cardList.indexOf(
                masterPassCard
            )
        )
    }

    /**
     * Strips spaces, commas, dots and TL instead of parsing them: 1.234,56 TL gives 123456, and
     * 1.234 TL gives 1234.
     */
    fun setAmount(amount: String) {
        val formattedAmount = amount.replace(" ", "")
            .replace(",", "")
            .replace("\\.".toRegex(), "")
            .replace("TL", "")
        this.amount = formattedAmount
    }

    fun setIsMasterPassAvailable(isMasterPassAvailable: Boolean) {
        this.isMasterPassAvailable = isMasterPassAvailable
    }

    fun setIsOtpMsisdn(isOtpMsisdn: Boolean) {
        this.isOtpMsisdn = isOtpMsisdn
    }

    fun setMasterPassMsiSdn(msiSdn: String?) {
        this.masterpassMsisdn = msiSdn
    }

    /**
     * checkMasterPass, getCards, purchase and the other wrappers reuse the stored token until
     * another token request replaces it.
     */
    fun setMasterPassToken(masterPassToken: String) {
        this.masterPassToken = masterPassToken
    }

    fun setReward(reward: RewardModel?) {
        this.reward = reward
    }

    fun setUserStatusInvalid() {
        isUserStatusInvalid = true
    }

    fun updateUser(baseActivity: BaseActivity, updateUserListener: UpdateUserListerner) {
        // Gets a new token, then registers the member id from ClientManager as the user id with
        // ADD_USER_ID. A token failure is only logged.
        callMasterPassToken(baseActivity, object : MasterPassTokenCallback {
            override fun onFail(error: ErrorResult) {
                L.e(error.errorMessage?.message)
            }

            override fun onTokenGenerated(token: String) {
                val msiSdn = getMasterPassMsiSdn() ?: return
                baseActivity.showLoadingDialog()
                masterpassService?.updateUser(
                    token,
                    "",
                    ClientManager.getClientData().memberId.toString(),
                    ValueType.ADD_USER_ID,
                    msiSdn,
                    updateUserListener
                )
            }
        })
    }

    fun validateTransaction(
        validationCode: MasterPassEditText,
        validateTransactionListener: ValidateTransactionListener
    ) {
        // Returns without calling the listener when no phone number is stored.
        val msiSdn = getMasterPassMsiSdn() ?: return
        masterpassService?.validateTransaction(validationCode, msiSdn, validateTransactionListener)
    }

    fun validateTransaction3D(webView: MasterPassWebView, validateTransaction3DListener: ValidateTransaction3DListener) {
        // Needs a service created by an earlier generate call; without one, the listener is not
        // called.
        masterpassService?.validateTransaction3D(webView, validateTransaction3DListener)
    }

    private const val MP_SYSTEM_ID_PROD = "YOUR_MP_SYSTEM_ID_PROD"
    private const val MP_SYSTEM_KEY_PROD = "YOUR_MP_SYSTEM_KEY_PROD"
    private const val MP_CLIENT_ID_PROD = "YOUR_MP_CLIENT_ID_PROD"

    private const val MP_SYSTEM_ID_TEST = "YOUR_MP_SYSTEM_ID_TEST"
    private const val MP_SYSTEM_KEY_TEST = "YOUR_MP_SYSTEM_KEY_TEST"
    private const val MP_CLIENT_ID_TEST = "YOUR_MP_CLIENT_ID_TEST"

    private const val MP_TEST_URL =
        "https://test.masterpassturkiye.com/MasterpassJsonServerHandler/v2"
    private const val MP_PROD_URL = "https://ui.masterpassturkiye.com/v2"

    // UAT & TEST & PROD Environments
    const val UAT = "UAT"
    const val TEST = "TEST"
    const val PROD = "PROD"

    // Error Codes
    const val REQUIRED_DEVICE_OTP = "5007"
    const val REQUIRED_PHONE_OTP = "5008"
    const val REQUIRED_KMH = "5009"
    const val REQUIRED_3D_SECURE = "5010"
    const val REQUIRED_MOBILE_PIN = "5002"
    const val REQUIRED_BANK_OTP = "5001"
    /**
     * This has the same value as CODE_INVALID_TOKEN.
     */
    const val REQUIRED_REFRESH = "1419"

    /**
     * Receives the result of prepareMasterPass; onFail carries no error details.
     */
    interface MasterPassInfoCallback {
        fun onMasterpassInfo(masterPassInfo: MasterpassInfo?)

        fun onFail()
    }

    interface MasterPassPhoneNumberCallback {
        fun onSuccess()

        fun onFail()
    }

    /**
     * Each token request in this object calls at most one of these. Neither runs when no phone
     * number is stored.
     */
    interface MasterPassTokenCallback {
        fun onTokenGenerated(token: String)

        fun onFail(error: ErrorResult)
    }

    enum class ActionType {
        CHECK_USER,
        CHECK_REGISTERED_USER,
        CHANGE_CARD,
        ORDER,
        PURCHASE,
        DEFAULT
    }

    enum class ReturnType {
        SUCCESS, FAIL, CLOSED_BY_USER, VERIFY
    }

    /**
     * Pairs an SDK operation name with a referrer label; neither value is read inside this object.
     */
    enum class ServiceNames(
        val serviceName: String,
        val referrerUrl: String
    ) {
        REGISTER_AND_PURCHASE("registerAndPurchase", "masterpass-purchaseAndRegister"),
        CHECK_MASTERPASS("checkMasterPass", "masterpass-checkMasterPass"),
        GET_CARDS("getCards", "masterpass-getMFSCards"),
        REGISTER_CARD("registerCard", "masterpass-registerCard"),
        DIGITAL_LOAN_URL("getMasterPassLoanUrl", "masterpass-getDigitalLoanURL"),
        PURCHASE("purchase", "masterpass-pay"),
        LINK_CARD_TO_CLIENT("linkCardToClient", "masterpass-linkCardToClient"),
        UPDATE_USER("updateUser", "masterpass-updateUser"),
        VALIDATE_TRANSACTION("validateTransaction", "masterpass-validateTransaction"),
        VALIDATE_TRANSACTION_3D("validateTransaction3D", "masterpass-validateTransaction3D")
    }

    /**
     * getUserStatus returns these values, and the order of its branches decides which one applies.
     */
    enum class UserStatus {
        REQUIRE_LINK_CARD, REQUIRE_GET_CARDS, REQUIRE_TERMINATE, REQUIRE_NEW_CARD,
        INVALID_CARD_STATUS, REQUIRE_LINK_CARD_OTHER_COMPANY
    }

    enum class VerificationType {
        VERIFICATION_FOR_LINK, VERIFICATION_FOR_PAYMENT, VERIFICATION_FOR_ADD_CARD,
        VERIFICATION_FOR_LOAN, VERIFICATION_FOR_REGISTER_AND_PAYMENT
    }
}
