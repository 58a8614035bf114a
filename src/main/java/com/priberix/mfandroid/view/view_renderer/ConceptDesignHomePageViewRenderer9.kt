/*
 * Creates and binds rows for the concept_campaign_9 component. It pairs a
 * HomePageConceptDesignView made in createViewHolder with data supplied in bindView under the key
 * "concept_campaign_9".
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
 * The constructor argument is the ordinal of concept_campaign_9, which changes if constants before
 * it in DynamicComponentEnum are added or moved.
 */
class ConceptDesignHomePageViewRenderer9 :
    BaseViewRenderer(DynamicComponentEnum.concept_campaign_9.ordinal) {

    class HomePageConceptDesignViewHolder(
        conceptView: View
    ) : RecyclerView.ViewHolder(conceptView)

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        /**
         * The parent binding is done first. A null model.data is forwarded to initialize
         * unchanged, while a mismatched type fails the cast.
         */
        super.bindView(model, holder)
        (holder.itemView as HomePageConceptDesignView).initialize(
            model.data as HomePageConceptDesignModel?,
            "concept_campaign_9"
        )
    }

    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        return HomePageConceptDesignViewHolder(HomePageConceptDesignView(context as BaseActivity))
    }
}
