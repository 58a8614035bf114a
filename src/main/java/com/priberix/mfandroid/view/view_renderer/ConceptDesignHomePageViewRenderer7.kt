/*
 * Provides rows for the concept_campaign_7 component. It creates a HomePageConceptDesignView per
 * holder and, on bind, initializes it with the component data and the key "concept_campaign_7".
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

class ConceptDesignHomePageViewRenderer7 :
    BaseViewRenderer(DynamicComponentEnum.concept_campaign_7.ordinal) {

    class HomePageConceptDesignViewHolder(
        conceptView: View
    ) : RecyclerView.ViewHolder(conceptView)

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        /**
         * super.bindView is called before initialize. model.data is cast to a nullable
         * HomePageConceptDesignModel, so non-null data of any other type throws
         * ClassCastException.
         */
        super.bindView(model, holder)
        (holder.itemView as HomePageConceptDesignView).initialize(
            model.data as HomePageConceptDesignModel?,
            "concept_campaign_7"
        )
    }

    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        // The view is built from the context argument, which has to be a BaseActivity for the cast
        // to succeed.
        return HomePageConceptDesignViewHolder(HomePageConceptDesignView(context as BaseActivity))
    }
}
