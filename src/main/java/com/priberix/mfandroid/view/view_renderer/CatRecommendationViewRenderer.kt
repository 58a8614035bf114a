/*
 * Renders a category recommendation row. The watch-list callback given to the constructor is
 * handed to each RecommendationView when it is created. After BaseViewRenderer sets the row
 * height, bindView repacks the row's RecommendationWidgetResultDto into a
 * RecommendationProductsModel for the view.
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
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel
import com.priberix.mfandroid.view.recommendation.RecommendationView

/**
 * addToWatchList is fixed per renderer, so every holder this renderer creates shares the same
 * callback.
 */
class CatRecommendationViewRenderer(
    private val addToWatchList: (ProductCardDTO) -> Unit,
) : BaseViewRenderer(DynamicComponentEnum.HOME_CAT.ordinal) {

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        super.bindView(model, holder)
        val view = holder.itemView as RecommendationView
        // With null data, every field of the model built below is null, and initialize is still
        // called with that model.
        val data = model.data as RecommendationWidgetResultDto?
        val productsModel =
            RecommendationProductsModel(
                title = data?.recommendationTemplateDTO?.recommendationTitle,
                productList = data?.productCardDTOs,
                recommendationTemplateDTO = data?.recommendationTemplateDTO,
                params = data?.params
            )
        // The row's typeName is passed as viewType next to the model, whose title is taken from
        // the template's recommendationTitle.
        view.initialize(
            viewType = model.typeName, recommendationModel = productsModel
        )
    }

    override fun createViewHolder(
        parent: ViewGroup,
        context: Context?
    ): RecyclerView.ViewHolder {
        // Throws if the context is not a BaseActivity.
        val recommendationView = RecommendationView(
            context as BaseActivity,
            addToWatchList = addToWatchList
        )
        return RecommendationViewHolder(recommendationView)
    }

    class RecommendationViewHolder(recommendationView: View) :
        RecyclerView.ViewHolder(recommendationView)
}
