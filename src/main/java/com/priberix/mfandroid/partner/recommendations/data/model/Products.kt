/*
 * Wraps a partner home block's catalog product list; with no default value, the products key must
 * be present when decoding.
 */
package com.priberix.mfandroid.partner.recommendations.data.model

import com.priberix.mfandroid.partner.catalog.data.model.CatalogDto
import kotlinx.serialization.Serializable

@Serializable
class Products(
    val products: List<CatalogDto.Product>
)
