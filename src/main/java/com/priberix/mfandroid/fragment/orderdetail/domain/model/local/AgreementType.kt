/*
 * Pairs each agreement constant with a lowercase string value, matching the String agreementType
 * parameter of getOrderAgreement.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.local

enum class AgreementType(val value: String) {
    MESAFELI_SATIS_SOZLESMESI("mesafelisozlesme"),
    ON_BILGILENDIRME("onbilgilendirme"),
}
