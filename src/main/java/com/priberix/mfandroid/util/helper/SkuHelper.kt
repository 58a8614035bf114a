/*
 * Works out which SKU attribute values can still be chosen for a product, and which SKU a
 * selection points to. A selection is a map from SKU definition to chosen value.
 * skuHasThisAttribute decides whether a SKU is compatible with that selection, and both the SKU
 * lookup and the filtered value lists rely on it.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO

/**
 * With an empty selection every SKU is compatible, so each definition maps to all of its non-empty
 * values.
 */
fun getAvailableDefinitionItems(productDto: ProductDTO): Map<SkuDefinitionDTO, Set<String>> {
    return getAvailableDefinitionItems(productDto, HashMap())
}

fun getAvailableDefinitionItemsOfDeselection(
    productDto: ProductDTO,
    deSelectedSkuDefiniton: SkuDefinitionDTO
): Map<SkuDefinitionDTO, Set<String>> {
    // Selections are ignored here: each definition except the deselected one gets values from
    // every SKU, and a null name is kept as an empty string. The map is a HashMap, so definitions
    // come back in no fixed order.
    val result: MutableMap<SkuDefinitionDTO, Set<String>> = HashMap()
    for (skuDefinitionDto in productDto.skuDefinitions) {
        if (deSelectedSkuDefiniton == skuDefinitionDto) {
            continue
        }
        val values = LinkedHashSet<String>()
        for (sku in productDto.skus) {
            for (attr in sku.skuAttributes) {
                if (attr.skuDefinition == skuDefinitionDto) {
                    values.add(attr.name.orEmpty())
                }
            }
        }
        result[skuDefinitionDto] = values
    }
    return result
}

/**
 * For the first definition that any compatible SKU has an attribute for, returns the first such
 * SKU in list order. A null product, or no such SKU, gives null. A SKU with no attribute for a
 * selected definition still counts as compatible.
 */
fun getSkuDTOOfSelectedSkuItems(productDto: ProductDTO?, skuCriteria: Map<SkuDefinitionDTO, String>): SkuDTO? {
    for (skuDefinitionDto in productDto?.skuDefinitions.orEmpty()) {
        for (sku in productDto?.skus.orEmpty()) {
            for (attr in sku.skuAttributes) {
                if (attr.skuDefinition == skuDefinitionDto && skuHasThisAttribute(sku, skuCriteria)) {
                    return sku
                }
            }
        }
    }
    return null
}

fun isSkuPriceVaries(productDto: ProductDTO): Boolean {
    if (productDto.skus != null && productDto.skus.isNullOrEmpty()) return false
    return productDto.skus.any { it.finalPrice != null && it.finalPrice?.isNotEmpty() == true }
}

// True when none of the sku's attributes conflicts with a selected criterion value
private fun skuHasThisAttribute(sku: SkuDTO, skuCriteria: Map<SkuDefinitionDTO, String>): Boolean {
    var foundAny = false
    outer@ for (attr in sku.skuAttributes) {
        for ((skuDef, selectedValue) in skuCriteria) {
            if (attr.skuDefinition == skuDef) {
                if (attr.name != selectedValue) {
                    foundAny = true
                    break@outer
                }
            }
        }
    }
    return !foundAny
}

fun getAvailableDefinitionItems(productDto: ProductDTO, skuCriteria: Map<SkuDefinitionDTO, String>): Map<SkuDefinitionDTO, Set<String>> {
    val result: MutableMap<SkuDefinitionDTO, Set<String>> = LinkedHashMap()
    // Only definitions without a selected value are listed, in the product's order; with an empty
    // map every definition is.
    val undefinedSkuDefs = productDto.skuDefinitions.filter { !skuCriteria.containsKey(it) }
    for (skuDefinitionDto in undefinedSkuDefs) {
        val values = LinkedHashSet<String>()
        for (sku in productDto.skus) {
            for (attr in sku
                .skuAttributes
                .filter { it.skuDefinition == skuDefinitionDto && skuHasThisAttribute(sku, skuCriteria) }
                .map { it.name }
                .filterNotNull()
                .filter { it.isNotEmpty() }) {
                values.add(attr)
            }
        }
        result[skuDefinitionDto] = values
    }
    return result
}
