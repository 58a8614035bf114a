/*
 * Renders the concept_campaign_1 home-page row with a HomePageConceptDesignView. bindView sets the
 * row height through BaseViewRenderer, then passes the row's HomePageConceptDesignModel with the
 * literal key concept_campaign_1.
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

class ConceptDesignHomePageViewRenderer :
    BaseViewRenderer(DynamicComponentEnum.concept_campaign_1.ordinal) {

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        super.bindView(model, holder)
        val view = holder.itemView as HomePageConceptDesignView
        // The key string must name the same campaign as the enum constant in the constructor. Null
        // data reaches the view as null, and another data type throws ClassCastException.
        view.initialize((model.data as HomePageConceptDesignModel?), "concept_campaign_1")
    }

    override fun createViewHolder(
        parent: ViewGroup,
        context: Context?
    ): RecyclerView.ViewHolder {
        // Throws if the context is not a BaseActivity.
        val conceptDesignView = HomePageConceptDesignView(context as BaseActivity)
        return HomePageConceptDesignViewHolder(conceptDesignView)
    }

    class HomePageConceptDesignViewHolder(conceptView: View) :
        RecyclerView.ViewHolder(conceptView)
}
