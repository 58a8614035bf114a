/*
 * Pairs an attribute name with its SKU definition and mutable state.
 */
package com.priberix.mfandroid.adapter.product

import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO

data class SkuAttributeListItem(
    val name: String,
    var skuDefinition: SkuDefinitionDTO,
    var state: SkuItemState
)
