/*
 * Holds the icon resource, title and description of a seller badge.
 */
package com.priberix.mfandroid.productreview.presentation

data class SellerBadge(
    val iconResourceId: Int,
    val title: String,
    val description: String
)
