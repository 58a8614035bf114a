/*
 * Renders a generic recommendation component whose data is already a RecommendationProductsModel.
 * bindView therefore passes it straight to RecommendationView.initialize together with the
 * component's type name, with no mapping step. createViewHolder wires the injected watch-list
 * callback into each new RecommendationView.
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
class RecommendationProductsViewRenderer(
    private val addToWatchList: (ProductCardDTO) -> Unit,
) : BaseViewRenderer(DynamicComponentEnum.RECOMMENDATION.ordinal) {

    /**
     * Throws unless the context is a non-null BaseActivity.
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
            // A null model is passed on as null, and any other data type makes the cast throw.
            val recommendationProductsModel = model.data as RecommendationProductsModel?
            initialize(
                viewType = model.typeName,
                recommendationModel = recommendationProductsModel
            )
        }
    }

    @StabilityInferred(parameters = 1)
    class RecommendationViewHolder(recommendationView: View) :
        RecyclerView.ViewHolder(recommendationView)
}
