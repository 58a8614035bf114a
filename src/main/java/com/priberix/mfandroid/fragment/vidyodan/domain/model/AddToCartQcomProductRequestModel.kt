/*
 * A Serializable, mutable holder that pairs a nullable group id with a nullable product id.
 */
package com.priberix.mfandroid.fragment.vidyodan.domain.model

import java.io.Serializable

data class AddToCartQcomProductRequestModel(
    var groupId: Long?,
    var productId: Long?
) : Serializable
