/*
 * Creates and fills home-page rows for the concept_campaign_33 component. createViewHolder wraps a
 * fresh HomePageConceptDesignView in a holder, and bindView later initializes that view with the
 * row's data and the name of concept_campaign_33. The ordinal of concept_campaign_33 goes to the
 * base class, and binding works only on holders whose itemView came from createViewHolder.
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

class ConceptDesignHomePageViewRenderer33 : BaseViewRenderer(DynamicComponentEnum.concept_campaign_33.ordinal) {

    class HomePageConceptDesignViewHolder(conceptView: View) : RecyclerView.ViewHolder(conceptView)

    /**
     * Null data reaches initialize unchanged through the nullable cast. Data of another type, or a
     * holder with a different view, throws ClassCastException.
     */
    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        (holder.itemView as HomePageConceptDesignView).initialize(
            model.data as HomePageConceptDesignModel?,
            DynamicComponentEnum.concept_campaign_33.name
        )
    }

    /**
     * The context must be a BaseActivity; a null or other context makes the cast throw.
     */
    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        val homePageActionIconButtonView = HomePageConceptDesignView(context as BaseActivity)

        return HomePageConceptDesignViewHolder(
            homePageActionIconButtonView
        )
    }
}
