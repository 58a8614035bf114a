/*
 * Pairs an icon link with its info content; both fields are required and Serializable.
 */
package com.priberix.mfandroid.mdomains.dto.seller

import java.io.Serializable

data class AbroadSellerInfo(
    val iconLink: String,
    val infoContent: InfoContent
) : Serializable
