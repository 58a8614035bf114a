/*
 * Carries one deprecated recommendation result as a Serializable value. Its equals and hashCode
 * are written by hand so that both use the same subset of fields, which keeps the hash contract
 * intact when results are put in sets or used as map keys.
 */
package com.priberix.mfandroid.mdomains.dto.recommendation

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import java.io.Serializable

@Deprecated("")
data class RecommendationResultDTO(
    val products: List<ProductDTO> = emptyList(),
    val templateName: String? = null,
    val boxName: String? = null,
    val recommendationTitle: String? = null,
    val recommendationProductStatus: Boolean = false,
    val harvesterInfo: HashMap<*, *> = HashMap<Any, Any>(),
    val scenarioName: String? = null,
    val params: Map<String, String>? = null
) : Serializable {

    // Equality and hash ignore harvesterInfo, scenarioName and params.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects any object of another type before the cast below.
        if (other == null || javaClass != other.javaClass) return false
        other as RecommendationResultDTO
        if (recommendationProductStatus != other.recommendationProductStatus) return false
        if (boxName != other.boxName) return false
        // Products are compared by List equality, so element order and each ProductDTO's own
        // equals decide the outcome.
        if (products != other.products) return false
        if (recommendationTitle != other.recommendationTitle) return false
        return templateName == other.templateName
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field, counting a null as 0 and the status
        // as 1 or 0. For example, empty products (hash 1), all-null strings and status true give
        // 31^4 + 1 = 923522.
        var result = products.hashCode()
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (boxName?.hashCode() ?: 0)
        result = 31 * result + (recommendationTitle?.hashCode() ?: 0)
        result = 31 * result + if (recommendationProductStatus) 1 else 0
        return result
    }
}
