/*
 * Handles the concept_campaign_8 component on the home page. createViewHolder wraps a new
 * HomePageConceptDesignView, and bindView feeds that view the model data plus the key
 * "concept_campaign_8".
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
 * Hands BaseViewRenderer the ordinal of concept_campaign_8 rather than a fixed number, so enum
 * order decides the value.
 */
class ConceptDesignHomePageViewRenderer8 :
    BaseViewRenderer(DynamicComponentEnum.concept_campaign_8.ordinal) {

    class HomePageConceptDesignViewHolder(
        conceptView: View
    ) : RecyclerView.ViewHolder(conceptView)

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        /**
         * The itemView cast assumes the holder came from this renderer's createViewHolder; a
         * holder wrapping any other view type throws.
         */
        super.bindView(model, holder)
        (holder.itemView as HomePageConceptDesignView).initialize(
            model.data as HomePageConceptDesignModel?,
            "concept_campaign_8"
        )
    }

    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        return HomePageConceptDesignViewHolder(HomePageConceptDesignView(context as BaseActivity))
    }
}
