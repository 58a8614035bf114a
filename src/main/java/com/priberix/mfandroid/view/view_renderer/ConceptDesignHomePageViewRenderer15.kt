/*
 * Builds and fills one home-page item. createViewHolder makes a HomePageConceptDesignView on the
 * activity, and bindView hands that view the item's data with the key "concept_campaign_15".
 * bindView's cast only works on holders from this renderer.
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
 * The base class gets concept_campaign_15's position in the enum as its number, so moving that
 * entry changes the number.
 */
class ConceptDesignHomePageViewRenderer15 :
    BaseViewRenderer(DynamicComponentEnum.concept_campaign_15.ordinal) {

    /**
     * The data cast accepts null, which reaches initialize as is. Any other non-matching type
     * throws ClassCastException.
     */
    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        (holder.itemView as HomePageConceptDesignView).initialize(
            model.data as HomePageConceptDesignModel?,
            "concept_campaign_15"
        )
    }

    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        // This throws unless context is a non-null BaseActivity.
        val baseActivity = context as BaseActivity
        return HomePageConceptDesignViewHolder(HomePageConceptDesignView(baseActivity))
    }

    internal class HomePageConceptDesignViewHolder(conceptView: View) :
        RecyclerView.ViewHolder(conceptView)

}
