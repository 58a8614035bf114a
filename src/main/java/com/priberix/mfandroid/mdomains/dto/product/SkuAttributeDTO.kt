/*
 * Serializable, mutable SKU attribute whose equality ignores id and seoName, so attributes
 * differing only in those fields match each other in sets and maps.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class SkuAttributeDTO(
    var id: Long? = null,
    var name: String? = null,
    var seoName: String? = null,
    var skuDefinition: SkuDefinitionDTO = SkuDefinitionDTO(),
    ) : Serializable {
    // Equality and hash use only name and skuDefinition.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkuAttributeDTO) return false

        if (name != other.name) return false
        if (skuDefinition != other.skuDefinition) return false

        return true
    }

    override fun hashCode(): Int {
        // A null name hashes as 0, then 31 times that plus the definition hash gives equal objects
        // equal hashes.
        var result = name?.hashCode() ?: 0
        result = 31 * result + skuDefinition.hashCode()
        return result
    }
}
