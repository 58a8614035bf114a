/*
 * Renders the special elections component with the same RecommendationView used for
 * recommendations, handing the ordinal of getSpecialElections to BaseViewRenderer. Each created
 * view gets the watch-list callback from the constructor. bindView adapts the
 * SpecialElectionsResponse into a RecommendationProductsModel before handing it to the view.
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
import com.priberix.mfandroid.mdomains.dto.homepage.SpecialElectionsResponse
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel
import com.priberix.mfandroid.view.recommendation.RecommendationView

@StabilityInferred(parameters = 1)
class SpecialElectionViewRenderer(
    private val addToWatchList: (product: ProductCardDTO) -> Unit
) : BaseViewRenderer(DynamicComponentEnum.getSpecialElections.ordinal) {

    class RecommendationViewHolder(recommendationView: View) : RecyclerView.ViewHolder(recommendationView)

    /**
     * The context argument must be a BaseActivity; a null or other context makes the cast throw.
     */
    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        return RecommendationViewHolder(
            RecommendationView(
                context = context as BaseActivity,
                addToWatchList = addToWatchList
            )
        )
    }

    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        val specialElectionComponent = holder.itemView as RecommendationView
        // The response is rewrapped because the view takes a RecommendationProductsModel, and only
        // the nested header and productList are copied across. If the data or its inner data is
        // null, the view still gets a model, but with a null title and a null list.
        val specialElections = model.data as SpecialElectionsResponse?
        val recommendation = RecommendationProductsModel(
            title = specialElections?.data?.header,
            productList = specialElections?.data?.productList
        )

        // Both viewType and type receive model.typeName.
        specialElectionComponent.initialize(
            viewType = model.typeName,
            recommendationModel = recommendation,
            type = model.typeName
        )
    }
}
