/*
 * Holds a header and the product cards listed under it; both fields are mutable and non-null.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import java.io.Serializable

data class SpecialElectionsDTO(
    var header: String,
    var productList: List<ProductCardDTO>
) : Serializable
