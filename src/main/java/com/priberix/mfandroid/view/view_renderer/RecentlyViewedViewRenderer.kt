/*
 * Renders the recently viewed products strip on the home page with the shared RecommendationView.
 * bindView reads a RecentlyViewedItemsModel, keeps at most MAX_PRODUCT_SIZE of its items and
 * titles the strip from a string resource. It also flags the strip as last-seen products, with a
 * show-all action that opens the recently viewed products page. It passes no template or params,
 * unlike the widget-based recommendation renderers.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 1)
class RecentlyViewedViewRenderer(
    private val addToWatchList: (ProductCardDTO) -> Unit,
) : BaseViewRenderer(DynamicComponentEnum.getRecentlyViewedProducts.ordinal) {

    /**
     * The context must be a BaseActivity; null or another type throws.
     */
    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        return RecommendationViewHolder(
            RecommendationView(
                context = context as BaseActivity,
                addToWatchList = addToWatchList,
            )
        )
    }

    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        with(holder.itemView as RecommendationView) {
            // Null data still initializes the view, with a null product list and requireUpdate
            // false. The show-all lambda below casts the item view's context to BaseActivity only
            // at click time.
            val recommendationResponse = model.data as RecentlyViewedItemsModel?
            initialize(
                viewType = model.typeName,
                recommendationModel = RecommendationProductsModel(
                    title = holder.itemView.context.getString(R.string.last_viewed_recommendation),
                    productList = recommendationResponse?.items
                        ?.take(MAX_PRODUCT_SIZE)
                        ?.toMutableList(),
                    recommendationTemplateDTO = null,
                    params = null,
                    requireUpdate = recommendationResponse?.requireUpdate ?: false
                ),
                isLastSeenProducts = true,
                showAllClick = {
                    (holder.itemView.context as BaseActivity).openFragment(
                        PageManagerFragment.RECENTLY_VIEWED_PRODUCTS,
                        Animation.UNDEFINED,
                        false,
                        null
                    )
                },
                pageType = model.typeName
            )
        }
    }

    @StabilityInferred(parameters = 1)
    class RecommendationViewHolder(recommendationView: View) :
        RecyclerView.ViewHolder(recommendationView)

    companion object {
        /**
         * Cap on items passed to the view: take keeps list order, so 15 stored items show the
         * first 10 and 3 items show all 3.
         */
        private const val MAX_PRODUCT_SIZE = 10
    }
}
