/*
 * Bundles a SKU definition with its attribute items and state; showMore defaults to true.
 */
package com.priberix.mfandroid.adapter.product

import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO

data class SkuGroupListItem(
    var skuDefinitionModel: SkuDefinitionDTO,
    var skuAttributeItems: List<SkuAttributeListItem>,
    var state: SkuGroupItemState,
    var showMore: Boolean = true
)
