/*
 * Renders the HOME_INT recommendation row in the same way as the HOME_HYS renderer. Each holder
 * gets a RecommendationView created from the BaseActivity context with the constructor's
 * addToWatchList callback. Each bind converts the model's RecommendationWidgetResultDto into a
 * RecommendationProductsModel and passes along the partner recommendations flag current at bind
 * time.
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

class IntRecommendationViewRenderer(
    private val addToWatchList: (ProductCardDTO) -> Unit
    ) : BaseViewRenderer(DynamicComponentEnum.HOME_INT.ordinal) {

    /**
     * The title comes from the widget's recommendationTemplateDTO, so a result without a template
     * has a null title. Because let runs on the nullable cast, null data still produces a model
     * with every field null rather than skipping initialize.
     */
    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        (holder.itemView as RecommendationView).initialize(
            viewType = model.typeName,
            recommendationModel = (model.data as RecommendationWidgetResultDto?).let { intModel ->
                RecommendationProductsModel(
                    title = intModel?.recommendationTemplateDTO?.recommendationTitle,
                    productList = intModel?.productCardDTOs,
                    recommendationTemplateDTO = intModel?.recommendationTemplateDTO,
                    params = intModel?.params
                )
            },
            isPartnerEnabled = PartnerConfigRepositoryImpl.isPartnerHomeRecommendationsEnabled()
        )
    }

    /**
     * The context must be a BaseActivity, or the cast throws.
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
