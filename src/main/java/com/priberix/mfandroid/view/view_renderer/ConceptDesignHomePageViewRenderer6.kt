/*
 * Builds and fills home-page rows for the concept_campaign_6 component. Each row is a
 * HomePageConceptDesignView created in createViewHolder and initialized in bindView with the
 * model's data and the literal key "concept_campaign_6".
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_concept_design.HomePageConceptDesignModel
import com.priberix.mfandroid.view.home_page_concept_design.HomePageConceptDesignView

/**
 * The id handed to BaseViewRenderer is concept_campaign_6's enum ordinal, so its value depends on
 * the constant's position in DynamicComponentEnum.
 */
class ConceptDesignHomePageViewRenderer6 :
    BaseViewRenderer(DynamicComponentEnum.concept_campaign_6.ordinal) {

    class HomePageConceptDesignViewHolder(
        conceptView: View
    ) : RecyclerView.ViewHolder(conceptView)

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        super.bindView(model, holder)
        (holder.itemView as HomePageConceptDesignView).initialize(
            model.data as HomePageConceptDesignModel?,
            "concept_campaign_6"
        )
    }

    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        // The context must be a non-null BaseActivity; any other context makes the cast throw
        // before the view is built.
        return HomePageConceptDesignViewHolder(HomePageConceptDesignView(context as BaseActivity))
    }
}
