/*
 * Bundles cart validation errors with abroad seller warning info.
 */
package com.priberix.mfandroid.mdomains.dto.result.card

import com.priberix.mfandroid.mdomains.dto.result.product.AbroadCartWarningInfo
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartValidationDTO
import java.io.Serializable

/**
 * errorMessages is mutable and defaults to null, while abroadSellerInfo must always be passed.
 */
data class ShoppingCartValidationResponse(
    var errorMessages: List<ShoppingCartValidationDTO>? = null,
    val abroadSellerInfo: AbroadCartWarningInfo?,
) : Serializable
