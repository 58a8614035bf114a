/*
 * Answers partner feature queries from the client data held by ClientManager. A feature counts as
 * enabled only when the global partnerFeaturesEnabled flag is set and that feature reports itself
 * active. Each A/B group is then derived from that result.
 */
package com.priberix.mfandroid.partner.utils

import com.priberix.mfandroid.commons.ABGroup
import com.priberix.mfandroid.manager.ClientManager

object PartnerConfigRepositoryImpl : PartnerConfigRepository {
    override fun isPartnerSearchEnabled(): Boolean {
        return ClientManager.clientData.partnerFeaturesEnabled &&
                ClientManager.clientData.partnerFeatures.search.isActive()
    }

    override fun isPartnerProductRecommendationsEnabled(): Boolean {
        return ClientManager.clientData.partnerFeaturesEnabled &&
                ClientManager.clientData.partnerFeatures.productRecommendations.isActive()
    }

    override fun isPartnerHomeRecommendationsEnabled(): Boolean {
        return ClientManager.clientData.partnerFeaturesEnabled &&
                ClientManager.clientData.partnerFeatures.homeRecommendations.isActive()
    }

    override fun getPartnerSearchABGroup(): ABGroup {
        // Group B means the feature is enabled; A covers the global flag being off as well as the
        // feature being inactive.
        return if (isPartnerSearchEnabled()) ABGroup.B else ABGroup.A
    }

    override fun getPartnerProductRecommendationABGroup(): ABGroup {
        return if (isPartnerProductRecommendationsEnabled()) ABGroup.B else ABGroup.A
    }

    override fun getPartnerHomeRecommendationABGroup(): ABGroup {
        return if (isPartnerHomeRecommendationsEnabled()) ABGroup.B else ABGroup.A
    }
}
