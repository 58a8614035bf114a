/*
 * Describes a recommendation template as a Serializable value whose title can change, with equals
 * and hashCode written by hand over the same four fields.
 */
package com.priberix.mfandroid.mdomains.dto.recommendation

import java.io.Serializable
import java.util.Objects

data class RecommendationTemplateDTO(
    val templateName: String? = null,
    val boxName: String? = null,
    var recommendationTitle: String? = null,
    val recommendationProductStatus: Boolean = false,
    val harvesterInfo: HashMap<String, String> = HashMap(),
    val scenarioName: String? = null,
    val widgetName: String? = null
) : Serializable {

    // Equality and hash ignore harvesterInfo, scenarioName and widgetName.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as RecommendationTemplateDTO
        // Kotlin == is null-safe, so two null names or titles count as equal.
        return recommendationProductStatus == other.recommendationProductStatus &&
            boxName == other.boxName &&
            recommendationTitle == other.recommendationTitle &&
            templateName == other.templateName
    }

    override fun hashCode(): Int {
        // Objects.hash hashes the four values as one array, treating null as 0. Any field added to
        // equals must also be added here.
        return Objects.hash(templateName, boxName, recommendationTitle, recommendationProductStatus)
    }
}
