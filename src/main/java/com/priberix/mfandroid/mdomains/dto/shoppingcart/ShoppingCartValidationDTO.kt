/*
 * Wraps one optional validation message, null by default, in a Serializable object.
 */
package com.priberix.mfandroid.mdomains.dto.shoppingcart

import java.io.Serializable

data class ShoppingCartValidationDTO(
    val message: String? = null,
) : Serializable
