/*
 * Describes a recommendation box and its listed products; equality and hashing are overridden to
 * use only five of the eight fields.
 */
package com.priberix.mfandroid.mdomains.dto.recommendation

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import java.io.Serializable
import java.util.Objects

data class RecommendationLightDTO(
    val templateName: String? = null,
    val boxName: String? = null,
    val recommendationProductStatus: Boolean = false,
    val harvesterInfo: HashMap<String, String>? = hashMapOf(),
    val scenarioName: String? = null,
    val params: Map<String, String>? = null,
    var recommendationTitle: String? = null,
    var productListingItemDTOS: List<ProductListingItemDTO>? = arrayListOf(),
) : Serializable {

    /**
     * Replaces the generated equals and ignores harvesterInfo, scenarioName and params, so two
     * boxes that differ only in those fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as RecommendationLightDTO

        if (recommendationProductStatus != other.recommendationProductStatus) return false
        if (boxName != other.boxName) return false
        if (productListingItemDTOS != other.productListingItemDTOS) return false
        if (recommendationTitle != other.recommendationTitle) return false
        if (templateName != other.templateName) return false

        return true
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects get equal hashes;
     * changing the title or product list changes the hash while the object sits in a hashed
     * collection.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            productListingItemDTOS,
            templateName,
            boxName,
            recommendationTitle,
            recommendationProductStatus
        )
    }
}
