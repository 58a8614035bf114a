/*
 * Shows one HomePageConceptDesignView as a single RecyclerView row. The view is created with the
 * activity rather than the parent's context and is bound with the model given to the adapter.
 */
package com.priberix.mfandroid.adapter.landing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.view.home_page_concept_design.HomePageConceptDesignModel
import com.priberix.mfandroid.view.home_page_concept_design.HomePageConceptDesignView

internal class ConceptDesignAdapter(
    private val context: BaseActivity,
    private val conceptDesignModel: HomePageConceptDesignModel
) : RecyclerView.Adapter<ConceptDesignAdapter.ConceptDesignViewHolder>() {

    override fun onBindViewHolder(holder: ConceptDesignViewHolder, position: Int) =
        holder.bind(conceptDesignModel)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ConceptDesignViewHolder(HomePageConceptDesignView(context))

    /**
     * One row only, so the position passed to onBindViewHolder is ignored and the same model is
     * rebound each time.
     */
    override fun getItemCount() = 1

    class ConceptDesignViewHolder(
        private val view: HomePageConceptDesignView,
    ) : RecyclerView.ViewHolder(view) {
        fun bind(data: HomePageConceptDesignModel) =
            view.initialize(data, "")

    }

}
