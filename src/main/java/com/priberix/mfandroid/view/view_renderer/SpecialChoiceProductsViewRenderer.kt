/*
 * Renders the special choices for you component as a RecommendationView, handing the ordinal of
 * SPECIAL_CHOICES_FOR_YOU to BaseViewRenderer. The addToWatchList callback given to the
 * constructor is passed into each view this renderer creates. bindView hands the model's data to
 * the view unchanged.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel
import com.priberix.mfandroid.view.recommendation.RecommendationView

@StabilityInferred(parameters = 1)
class SpecialChoiceProductsViewRenderer(
    private val addToWatchList: (product: ProductCardDTO) -> Unit
) : BaseViewRenderer(DynamicComponentEnum.SPECIAL_CHOICES_FOR_YOU.ordinal) {

    class SpecialChoiceViewHolder(specialChoiceView: View) : RecyclerView.ViewHolder(specialChoiceView)

    /**
     * The context argument must be a BaseActivity; a null or other context makes the cast throw.
     */
    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        return SpecialChoiceViewHolder(
            RecommendationView(
                context = context as BaseActivity,
                addToWatchList = addToWatchList
            )
        )
    }

    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        val specialElectionComponent = holder.itemView as RecommendationView
        // The data is expected to already be a RecommendationProductsModel, and null passes
        // through to initialize. Both viewType and type receive the same typeName.
        val response = model.data as RecommendationProductsModel?
        specialElectionComponent.initialize(
            viewType = model.typeName,
            recommendationModel = response,
            type = model.typeName
        )
    }
}
