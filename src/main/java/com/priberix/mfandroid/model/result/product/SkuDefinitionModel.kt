/*
 * Holds an SKU definition's id and names, with equality and hashing based on the id alone.
 */
package com.priberix.mfandroid.model.result.product

import java.io.Serializable

data class SkuDefinitionModel(
    var id: Long? = null,
    var name: String? = null,
    var seoName: String? = null
) : Serializable {
    // Two definitions are considered equal when their ids match.
    override fun equals(other: Any?): Boolean {
        // Any two definitions whose ids are both null also compare equal.
        if (other is SkuDefinitionModel) {
            return this.id == other.id
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashing only the id keeps the hash consistent with equals; a null id hashes to 0.
        return id?.hashCode() ?: 0
    }
}
