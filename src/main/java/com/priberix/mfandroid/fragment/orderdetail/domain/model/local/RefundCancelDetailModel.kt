/*
 * Pairs a title with a price that is held as a String rather than a number.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.local

data class RefundCancelDetailModel(
    val title: String, val price: String
)
