/*
 * Returns true when adult content must stay restricted: guests by the age of their approval time,
 * others by the buyer flag; otherwise false.
 */
package com.priberix.mfandroid.productreview.domain.usecase

import com.priberix.mfandroid.util.L

class IsAdultProductRestrictedUseCase constructor() {
    operator fun invoke(
        isUserAdult: Boolean,
        isUserGuest: Boolean,
        guestApproveTimeStamp: Long,
        isNotBuyerAdult: Boolean
    ): Boolean {
        if (isUserAdult) {
            if (isUserGuest) {
                try {
                    val currentTimeMillis = System.currentTimeMillis()
                    val oneDay = 60 * 60 * 24 * 1000 // 1 day on milisecond
                    // A zero timestamp means no approval yet; e.g. an approval made 86,400,001 ms
                    // ago exceeds one day and restricts again.
                    return guestApproveTimeStamp == 0.toLong() || currentTimeMillis - guestApproveTimeStamp > oneDay
                } catch (ex: Exception) {
                    L.e(ex.message)
                }
            } else {
                return isNotBuyerAdult
            }
        }
        return false
    }
}
