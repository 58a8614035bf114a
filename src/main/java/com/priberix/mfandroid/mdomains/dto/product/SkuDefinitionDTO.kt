package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class SkuDefinitionDTO(
    var id: Long? = null,
    var name: String? = null,
    var seoName: String? = null,

    ) : Serializable {

    // Two definitions are equal when their ids match; name and seoName are ignored.
    override fun equals(other: Any?): Boolean {
        if (other is SkuDefinitionDTO) {
            return id == other.id
        }
        return false
    }

    /**
     * Hashes only id, matching equals; every definition with a null id hashes to 0 and equals the
     * others.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
