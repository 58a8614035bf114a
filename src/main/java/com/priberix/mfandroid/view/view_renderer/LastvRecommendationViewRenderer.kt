/*
 * Renders the home page last-viewed recommendation component in a recycler list. createViewHolder
 * builds a RecommendationView wired to the injected watch-list callback. bindView maps the
 * component's RecommendationWidgetResultDto onto a RecommendationProductsModel and hands it to
 * that view. Because bindView casts holder.itemView back to RecommendationView, it only works with
 * holders made by createViewHolder. The renderer registers under the HOME_LASTV ordinal as its
 * view type.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResultDto
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel
import com.priberix.mfandroid.view.recommendation.RecommendationView

@StabilityInferred(parameters = 1)
class LastvRecommendationViewRenderer(
    private val addToWatchList: (ProductCardDTO) -> Unit,
) : BaseViewRenderer(DynamicComponentEnum.HOME_LASTV.ordinal) {

    /**
     * The context is cast to BaseActivity, so a null context or any other Context type makes this
     * throw.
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
            // Nullable cast: null data still builds a model, with every field null, but data of
            // any other type throws.
            val recommendationResponse = model.data as RecommendationWidgetResultDto?
            initialize(
                viewType = model.typeName,
                recommendationModel = RecommendationProductsModel(
                    title = recommendationResponse?.recommendationTemplateDTO?.recommendationTitle,
                    productList = recommendationResponse?.productCardDTOs,
                    recommendationTemplateDTO = recommendationResponse?.recommendationTemplateDTO,
                    params = recommendationResponse?.params,
                )
            )
        }
    }

    @StabilityInferred(parameters = 1)
    class RecommendationViewHolder(recommendationView: View) :
        RecyclerView.ViewHolder(recommendationView)
}
