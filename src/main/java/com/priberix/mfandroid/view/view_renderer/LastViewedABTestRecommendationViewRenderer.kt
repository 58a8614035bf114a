/*
 * Renders the recently viewed products row, registered under the ordinal of
 * getRecentlyViewedProductsForAbTest. The row reuses RecommendationView. bindView turns the
 * model's RecentlyViewedItemsModel into a RecommendationProductsModel with a string-resource title
 * and no template or params, flags it as last-seen and as the A/B test variant, and wires the
 * show-all action to open the recently viewed products page.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.db.product.RecentlyViewedItemsModel
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel
import com.priberix.mfandroid.view.recommendation.RecommendationView

class LastViewedABTestRecommendationViewRenderer(
    private val addToWatchList: (ProductCardDTO) -> Unit
) : BaseViewRenderer(DynamicComponentEnum.getRecentlyViewedProductsForAbTest.ordinal) {

    /**
     * Only the first 10 items are passed on, so a history of 25 products yields a list of 10. Null
     * data or a null items list gives a null product list, and requireUpdate falls back to false
     * when the model is null.
     */
    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        (holder.itemView as RecommendationView).initialize(
            viewType = model.typeName,
            recommendationModel = (model.data as RecentlyViewedItemsModel?).let { recentlyViewedItems ->
                RecommendationProductsModel(
                    title = holder.itemView.context.getString(R.string.last_viewed_recommendation),
                    productList = recentlyViewedItems?.items?.take(10)?.toMutableList(),
                    recommendationTemplateDTO = null,
                    params = null,
                    requireUpdate = recentlyViewedItems?.requireUpdate ?: false,
                )
            },
            isLastSeenProducts = true,
            isLastSeenABTest = true,
            showAllClick = {
                (holder.itemView.context as BaseActivity).openFragment(
                    PageManagerFragment.RECENTLY_VIEWED_PRODUCTS,
                    Animation.UNDEFINED,
                    false,
                    null
                )
            }
        )
    }

    /**
     * The show-all click also casts the item view's context to BaseActivity. That cast relies on
     * the view being created here from a context already cast to BaseActivity.
     */
    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        val customView = RecommendationView(
            context as BaseActivity,
            addToWatchList = addToWatchList
        )
        return RecommendationViewHolder(customView)
    }

    class RecommendationViewHolder(recommendationView: View) : RecyclerView.ViewHolder(recommendationView)
}
