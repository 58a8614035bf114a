/*
 * Holds one message entry: a sender wrapper, an index, a type, text and a Long UTC time.
 */
package com.priberix.mfandroid.ui.livesupport.domain

data class CustomerSupportMessageValuePairs(
    val from: CustomerSupportMessageFrom,
    val index: Int,
    val type: String,
    val text: String,
    val utcTime: Long
)
