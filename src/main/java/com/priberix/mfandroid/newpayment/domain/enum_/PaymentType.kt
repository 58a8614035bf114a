/*
 * Maps payment method codes, exchanged as strings, to enum constants. Each constant keeps its code
 * in value, and fromString turns a code back into its constant.
 */
package com.priberix.mfandroid.newpayment.domain.enum_

enum class PaymentType(val value:String) {
    NEW_CARD("NEWCARD"),
    CREDITCARD("CREDITCARD"),
    BKM("BKM"),
    BKMEXPRESS("BKMEXPRESS"),
    /**
     * Constant names and codes can differ, for example GARANTI carries "GARANTIPAY" and AKBANK
     * carries "AKBANKDIREKT", so compare by value rather than by name.
     */
    GARANTI("GARANTIPAY"),
    MASTERPASS("MASTERPASS"),
    AKBANK("AKBANKDIREKT"),
    GARANTI_LOAN("GARANTILOAN"),
    PAYCELL("PAYCELL"),
    ISBANK("ISBANKPAY"),
    COMPAY("COMPAY"),
    FIBABANK("FIBABANK"),
    YKBPAY("YKBPAY"),
    MASTERPASS_LOAN("MASTERPASSLOAN"),
    OTHER("OTHER"),
    ;

    companion object {
        /**
         * Matches the exact, case-sensitive code against each constant's value. Null, an unknown
         * code or "OTHER" all give null, so callers must handle a missing type.
         */
        fun fromString(value: String?): PaymentType? {
            return when(value) {
                CREDITCARD.value -> CREDITCARD
                NEW_CARD.value -> NEW_CARD
                BKM.value -> BKM
                BKMEXPRESS.value -> BKMEXPRESS
                GARANTI.value -> GARANTI
                MASTERPASS.value -> MASTERPASS
                AKBANK.value -> AKBANK
                GARANTI_LOAN.value -> GARANTI_LOAN
                ISBANK.value -> ISBANK
                COMPAY.value -> COMPAY
                FIBABANK.value -> FIBABANK
                MASTERPASS_LOAN.value -> MASTERPASS_LOAN
                YKBPAY.value -> YKBPAY
                PAYCELL.value -> PAYCELL
                else -> null
            }
        }
    }
}
