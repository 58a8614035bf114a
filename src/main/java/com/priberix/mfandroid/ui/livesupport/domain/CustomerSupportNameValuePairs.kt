/*
 * Pairs a CustomerSupportData payload with a channel string; both fields are required and
 * non-null.
 */
package com.priberix.mfandroid.ui.livesupport.domain

data class CustomerSupportNameValuePairs(
    val data: CustomerSupportData,
    val channel: String
)
