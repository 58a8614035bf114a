/*
 * Shows one RecommendationView inside a RecyclerView. The constructor values are held unchanged
 * and passed, on every bind, through the view holder's bind into the view's initialize. The
 * adapter has no per-position data of its own.
 */
package com.priberix.mfandroid.fragment.specialforyou.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel
import com.priberix.mfandroid.view.recommendation.RecommendationView

/**
 * The "specialForYou" default applies only when viewType is omitted. An explicit null, which
 * RecentlyViewedItemsAdapter passes by default, reaches the view as null.
 */
open class RecommendationAdapter(
    private val context: BaseActivity,
    private val viewType: String? = "specialForYou",
    private val recommendationModel: RecommendationProductsModel?,
    private val type: String? = null,
    private val showAllClick: (() -> Unit)? = null,
    private val isLastSeenProducts: Boolean = false,
) : RecyclerView.Adapter<RecommendationAdapter.RecommendationViewHolder>() {
    /**
     * Holds no state beyond the view, so rebinding simply re-runs initialize with the adapter's
     * values.
     */
    class RecommendationViewHolder(private val view: RecommendationView) :
        RecyclerView.ViewHolder(view) {
        fun bind(
            viewType: String?,
            recommendationModel: RecommendationProductsModel?,
            type: String? = null,
            showAllClick: (() -> Unit)? = null,
            isLastSeenProducts: Boolean
        ) {
            view.initialize(
                viewType,
                recommendationModel,
                type = type,
                isLastSeenProducts = isLastSeenProducts,
                showAllClick = showAllClick
            )
        }
    }

    /**
     * The int viewType is ignored. Each holder wraps a newly built view created with the activity
     * as its context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationViewHolder {
        return RecommendationViewHolder(RecommendationView(context))
    }

    /**
     * The position is unused because there is only one row, and it always gets the same arguments.
     */
    override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
        holder.bind(viewType, recommendationModel, type, showAllClick, isLastSeenProducts)
    }

    // The whole recommendation block is shown as a single row.
    override fun getItemCount(): Int {
        return 1
    }
}
