/*
 * Supplies the row for view type concept_campaign_36.ordinal: createViewHolder creates a
 * HomePageConceptDesignView in a holder, and bindView casts it back and initializes it from the
 * model data with the key "concept_campaign_36".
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
 * The view type is an enum position, not a fixed number, so it moves if DynamicComponentEnum is
 * reordered.
 */
class ConceptDesignHomePageViewRenderer36 :
    BaseViewRenderer(DynamicComponentEnum.concept_campaign_36.ordinal) {

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        super.bindView(model, holder)
        val view = holder.itemView as HomePageConceptDesignView
        // Null data is allowed through; non-null data that is not a HomePageConceptDesignModel
        // throws ClassCastException here.
        view.initialize(model.data as HomePageConceptDesignModel?, "concept_campaign_36")
    }

    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        // Requires the caller to pass a BaseActivity as context; anything else throws.
        val view = HomePageConceptDesignView(context as BaseActivity)
        return HomePageConceptDesignViewHolder(view)
    }

    class HomePageConceptDesignViewHolder(conceptView: View) : RecyclerView.ViewHolder(conceptView)
}
