/*
 * A Serializable holder for a product id and a seller id, both nullable and mutable.
 */
package com.priberix.mfandroid.fragment.vidyodan.domain.model

import java.io.Serializable

data class AddToCartProductRequestModel(
    var productId: Long?,
    var sellerId: Long?
) : Serializable
