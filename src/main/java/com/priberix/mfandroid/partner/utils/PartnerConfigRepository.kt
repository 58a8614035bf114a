/*
 * For each partner feature (search, product recommendations, home recommendations), says whether
 * it is enabled and which A/B group applies.
 */
package com.priberix.mfandroid.partner.utils

import com.priberix.mfandroid.commons.ABGroup

interface PartnerConfigRepository {
    fun isPartnerSearchEnabled(): Boolean
    fun isPartnerProductRecommendationsEnabled(): Boolean
    fun isPartnerHomeRecommendationsEnabled(): Boolean

    fun getPartnerSearchABGroup(): ABGroup
    fun getPartnerProductRecommendationABGroup(): ABGroup
    fun getPartnerHomeRecommendationABGroup(): ABGroup
}
