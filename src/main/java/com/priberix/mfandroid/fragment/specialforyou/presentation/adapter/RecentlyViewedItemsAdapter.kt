/*
 * Reuses the single-row recommendation adapter for recently viewed products. Before any binding
 * happens, it replaces the model's title with a localized last-viewed string.
 */
package com.priberix.mfandroid.fragment.specialforyou.presentation.adapter

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel

class RecentlyViewedItemsAdapter(
    private val context: BaseActivity,
    viewType: String? = null,
    recommendationModel: RecommendationProductsModel?,
    type: String? = null,
    showAllClick: (() -> Unit)? = null,
    isLastSeenProducts: Boolean
) : RecommendationAdapter(
    context,
    viewType,
    recommendationModel,
    type,
    showAllClick,
    isLastSeenProducts
) {
    init {
        // Runs after the superclass stores the same model reference, so later binds show this
        // title. A null model skips it.
        recommendationModel?.title = context.getString(R.string.special_for_you_last_viewed)
    }
}
