/*
 * Shows the concept_campaign_20 home-page component as a HomePageConceptDesignView in a
 * RecyclerView. createViewHolder makes the view. bindView later casts the holder's itemView back
 * to that view type and initializes it with the model's data and the tag "concept_campaign_20".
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

class ConceptDesignHomePageViewRenderer20: BaseViewRenderer(DynamicComponentEnum.concept_campaign_20.ordinal){

    /**
     * Null model data is passed on as null. Data that is not a HomePageConceptDesignModel throws
     * at the cast.
     */
    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        (holder.itemView as HomePageConceptDesignView).initialize(model.data as HomePageConceptDesignModel?, "concept_campaign_20")
    }

    override fun createViewHolder(
        parent: ViewGroup,
        context: Context?
    ): RecyclerView.ViewHolder {
        // The cast requires context to be a non-null BaseActivity, so any other context fails
        // here.
        return HomePageConceptDesignViewHolder(HomePageConceptDesignView(context as BaseActivity))
    }

    class HomePageConceptDesignViewHolder(conceptView: View) :
        RecyclerView.ViewHolder(
            conceptView
        )
}
