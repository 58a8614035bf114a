package com.priberix.mfandroid.fragment.giybi

import com.priberix.mfandroid.model.giybi.GiybiProductRecommendationResultModel

/**
 * Passes the recommendation result to the details fragment, showing or hiding each recommendation
 * section. The fragment hands it the outcome of the suspend recommendation call.
 */
internal class GiybiProductDetailsRecommendationsCallback(
    private val fragment: GiybiProductDetailsFragment,
) {

    fun onSuccess(productRecommendationResultModel: GiybiProductRecommendationResultModel) {
        // Without a fashion recommendation, both the combine and similar lists are hidden
        // together.
        productRecommendationResultModel.fashionRecommendation?.let { fashionRecommendation ->
            fragment.initRecoProducts(
                fashionRecommendation.combineFashionRecoProducts,
                fashionRecommendation.similarFashionRecoProducts
            )
        } ?: run {
            fragment.hideFashionRecommendations()

        }

        // Also-liked products are handled separately from the fashion block, so either section can
        // appear without the other.
        productRecommendationResultModel.alsoLikedFashionRecoProducts?.let {
            fragment.initRecommendationInterestedProducts(it)
        } ?: run {
            fragment.hideRecommendations()
        }

    }

    /**
     * A failure hides only the fashion section, and the also-liked section stays as it was.
     */
    fun onFailure() {
        fragment.hideFashionRecommendations()

    }

}
