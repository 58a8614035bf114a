package com.priberix.mfandroid.fragment.giybi

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.model.giybi.GiybiProductRecommendationResultModel
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.ProductService
import retrofit.client.Response

/**
 * Passes the recommendation result to the details fragment, showing or hiding each recommendation
 * section.
 */
internal class GiybiProductDetailsRecommendationsCallback(
    activity: BaseActivity,
    private val fragment: GiybiProductDetailsFragment,
    private val service: ProductService,
) :
    RetrofitCallback<GiybiProductRecommendationResultModel?>(activity) {

    override fun onSuccess(
        productRecommendationResultModel: GiybiProductRecommendationResultModel,
        response: Response,
    ) {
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
    override fun onFailure(error: ErrorResult) {
        fragment.hideFashionRecommendations()

    }

}
