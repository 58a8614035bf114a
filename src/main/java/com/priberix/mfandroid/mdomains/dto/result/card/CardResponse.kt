/*
 * Carries a cart size count that defaults to zero when omitted.
 */
package com.priberix.mfandroid.mdomains.dto.result.card

data class CardResponse(
    val cartSize: Int = 0,
)
