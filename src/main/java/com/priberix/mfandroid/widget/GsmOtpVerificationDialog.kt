package com.priberix.mfandroid.widget

private const val GSM_NO = "gsmNo"
private const val COUNTRY_CODE = "countryCode"
private const val EMAIL = "email"
private const val VERIFICATION_INIT_RESPONSE = "verificationInitResponse"
private const val FROM_ACCOUNT = "fromAccount"
private const val GSM_VERIFICATION_USER_TYPE = "gsmVerificationUserType"
private const val TR_GSM_NUMBER_LENGTH = 10
private const val FAILED = "FAILED"

@Suppress("DEPRECATION")
/**
 * This function formats Turkey phone number
 * e.g 5001112233 with country code +90 to +90 500 111 22 33
 * */
fun String?.formatTRNumber(countryCode: String?): String? {
    // Only a 10-digit number gets grouped as 3-3-2-2, e.g. "5001112233" with "+90" gives "+90 500
    // 111 22 33"; any other length, or null, comes back unchanged.
    if (this?.trim()?.length == TR_GSM_NUMBER_LENGTH) {
        val firstChunk = this.substring(0, 3)
        val secondChunk = this.substring(3, 6)
        val thirdChunk = this.substring(6, 8)
        val fourthChunk = this.substring(8, 10)
        return "$countryCode $firstChunk $secondChunk $thirdChunk $fourthChunk"
    } else {
        return this
    }
}
