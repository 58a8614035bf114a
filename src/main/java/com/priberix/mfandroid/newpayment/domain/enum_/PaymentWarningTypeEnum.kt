/*
 * Holds the user-facing validation messages for the payment form, one constant per failed check.
 * The checks cover empty card fields, an expired date, an empty saved-card name and an invalid
 * phone number, and value holds the Turkish text to display.
 */
package com.priberix.mfandroid.newpayment.domain.enum_

enum class PaymentWarningTypeEnum(val value: String) {
    EMPTY_CARD_NUMBER("Kart numarasını girebilir misin?"),
    EMPTY_CARD_HOLDER_NAME("Kart üzerindeki ismi girebilir misin?"),
    EMPTY_CARD_EXPIRE_DATE("Son kullanma tarihini girebilir misin?"),
    EMPTY_CARD_CVC("Kart güvenlik kodunu girebilir misin?"),
    EXPIRED_CARD("Son kullanma tarihi geçersiz, kontrol edebilir misin?"),
    SAVED_CARD_EMPTY_NAME("Masterpass'te görünecek kart ismini girebilir misin?"),
    INVALID_PHONE_NUMBER("Telefon numarası geçersiz, kontrol edebilir misin?")
}
