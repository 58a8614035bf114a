/*
 * Renders the HOME_HYS recommendation row. createViewHolder builds a RecommendationView wired to
 * the addToWatchList callback given to the constructor, and bindView maps the model's
 * RecommendationWidgetResultDto into a RecommendationProductsModel for that view. The partner flag
 * is read from PartnerConfigRepositoryImpl on every bind, so a change in that setting shows up on
 * the next rebind rather than only when the view is created.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResultDto
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel
import com.priberix.mfandroid.view.recommendation.RecommendationView

/**
 * addToWatchList is passed to every RecommendationView this renderer creates, so all its rows
 * share one callback.
 */
class HysRecommendationViewRenderer(
    private val addToWatchList: (ProductCardDTO) -> Unit
) : BaseViewRenderer(DynamicComponentEnum.HOME_HYS.ordinal) {

    /**
     * let is called without a safe call, so a null data payload still yields a
     * RecommendationProductsModel whose title, products, template and params are all null.
     */
    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        (holder.itemView as RecommendationView).initialize(
            viewType = model.typeName,
            recommendationModel = (model.data as RecommendationWidgetResultDto?).let { hysModel ->
                RecommendationProductsModel(
                    title = hysModel?.recommendationTemplateDTO?.recommendationTitle,
                    productList = hysModel?.productCardDTOs,
                    recommendationTemplateDTO = hysModel?.recommendationTemplateDTO,
                    params = hysModel?.params
                )
            },
            isPartnerEnabled = PartnerConfigRepositoryImpl.isPartnerHomeRecommendationsEnabled()
        )
    }

    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        val customView = RecommendationView(
            context as BaseActivity,
            addToWatchList = addToWatchList
        )
        return RecommendationViewHolder(customView)
    }

    class RecommendationViewHolder(recommendationView: View) : RecyclerView.ViewHolder(recommendationView)
}
