/*
 * Renders the concept_campaign_5 home-page component. createViewHolder builds a
 * HomePageConceptDesignView from the context argument, and bindView passes it the row's data with
 * the key "concept_campaign_5".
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
 * Passes the ordinal of concept_campaign_5, so the value shifts if DynamicComponentEnum constants
 * are reordered or inserted before it.
 */
class ConceptDesignHomePageViewRenderer5 :
    BaseViewRenderer(DynamicComponentEnum.concept_campaign_5.ordinal) {

    class HomePageConceptDesignViewHolder(
        conceptView: View
    ) : RecyclerView.ViewHolder(conceptView)

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        /**
         * Base binding runs first. The itemView cast only holds for holders made by
         * createViewHolder, and null data reaches initialize as null.
         */
        super.bindView(model, holder)
        (holder.itemView as HomePageConceptDesignView).initialize(
            model.data as HomePageConceptDesignModel?,
            "concept_campaign_5"
        )
    }

    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        return HomePageConceptDesignViewHolder(HomePageConceptDesignView(context as BaseActivity))
    }
}
