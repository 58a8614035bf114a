/*
 * Wraps a serialized list of catalog products returned by a recommendations endpoint.
 */
package com.priberix.mfandroid.partner.recommendations.data.model

import com.priberix.mfandroid.partner.catalog.data.model.CatalogDto
import kotlinx.serialization.Serializable

@Serializable
data class ProductsDto(
    val products: List<CatalogDto.Product>,
)
