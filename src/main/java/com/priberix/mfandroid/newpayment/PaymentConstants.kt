/*
 * Collects compile-time constants shared by the payment code: string keys, two status strings, a
 * pair of numeric bounds, a default count and three image base URLs. Every value is a const val,
 * so callers get it inlined at compile time and must be rebuilt when it changes.
 */
package com.priberix.mfandroid.newpayment

object PaymentConstants {
    /**
     * Each key string is distinct camelCase text, and a new key must stay unique so that no two
     * keys compare equal.
     */
    const val KEY_ORDER_NUMBER = "orderNumber"
    const val KEY_IS_CREATED = "isCreated"
    /**
     * The value equals the constant's name, so it compares equal to that literal text.
     */
    const val REACHED_MAX_USAGE_LIMIT = "REACHED_MAX_USAGE_LIMIT"
    /**
     * Start, 400, must stay at or below end, 499, or no code can fall between them.
     */
    const val INVALID_REWARD_USAGE_ERROR_CODE_START = 400
    const val INVALID_REWARD_USAGE_ERROR_CODE_END = 499
    const val KEY_CHECKOUT_COMPLETE_RESPONSE = "completeResponse"
    const val KEY_CHECKOUT_COUPON_COMPLETE_RESPONSE = "couponCompleteResponse"
    const val KEY_PRICE_INFO = "priceInfoFlow"
    const val KEY_CHECKOUT_START_CREDIT_CARD_RESPONSE = "startCreditCardResponse"
    const val KEY_PAYMENT_OPTIONS = "paymentOptions"
    const val KEY_WITHOUT_BANK_RESULT = "isPayWithoutBankTransaction"
    const val KEY_IS_SUCCEED = "isSucceed"
    const val GETIR_REST_FAIL = "GETIR_REST_FAIL"
    const val KEY_PARAMETERS_MODEL = "parametersModel"
    const val KEY_GUEST_MODEL = "guestModel"
    const val KEY_SECURE_PAYMENT_RESULT = "securePayment"
    const val KEY_HTML = "html"
    const val KEY_CHECKOUT_AGREEMENT_FLOW = "checkoutAgreementFlow"
    const val KEY_PAYMENT_DATA = "paymentData"
    /**
     * Holds an Android package name, so it must match the installed app's package exactly.
     */
    const val BKM_PACKAGE_NAME = "com.bkm.mobil"
    /**
     * Unlike the other keys, this value is hyphenated instead of camelCase.
     */
    const val KEY_BKM_MERCHANT_TOKEN = "bkm-merchant-token"
    const val KEY_INSTALLMENT_COUNT = "installmentCount"
    const val KEY_CARD_TYPE = "cardType"
    const val KEY_ISBANK_RESULT = "isIsbankResult"
    const val KEY_BKM_RESULT = "bkmResult"
    const val KEY_FIBA_BANK_RESULT = "isFibabankResult"
    const val KEY_AKBANK_DIRECT_RESULT = "isAkbankDirektResult"
    const val KEY_MASTERPASS_LOAN_RESULT = "isMasterPassLoanResult"
    const val KEY_PAYCELL_RESULT = "isPaycellResult"
    const val KEY_GARANTI_PAY_RESULT = "garantiPayResult"
    const val KEY_YKB_PAY_RESULT = "isYkbPayResult"
    const val KEY_GARANTI_LOAN_RESULT = "garantiLoanResult"
    const val KEY_COMPAY_RESULT = "isCompayResult"
    const val KEY_DELIVERY_ADDRESS = "deliveryAddress"
    const val KEY_DELIVERY_ADDRESS_TITLE = "deliveryAddressTitle"
    const val KEY_GETIR_PAYMENT_MODEL = "getirPaymentModel"
    const val KEY_INSTANT_PAYMENT = "instantPayment"
    const val SHOULD_OPEN_CARD_ROW = "shouldOpenCardRow"
    const val DEFAULT_PAYMENT_COMPLETE_CALL_NUMBER_VALUE = 10
    /**
     * All three base URLs end in a slash, so a relative path can be appended directly, and they
     * differ only in host.
     */
    const val PROD_IMAGE_BASE_URL = "https://images.example/a1/org/"
    const val QA_IMAGE_BASE_URL = "https://images-qa.example/a1/org/"
    const val TEST_IMAGE_BASE_URL = "https://images-test.example/a1/org/"
}
