/*
 * Shows one RecommendationView as the only item of a RecyclerView adapter. The adapter just stores
 * its constructor values. onBindViewHolder hands all of them to the holder's bind, which forwards
 * them unchanged to RecommendationView.initialize, so each bind re-initialises the view with the
 * same settings. The viewType property is a separate value from the RecyclerView viewType argument
 * of onCreateViewHolder, which is ignored. The holder also implements ResultListener and forwards
 * onResumeAfterLogin to its view; nothing here calls it.
 */
package com.priberix.mfandroid.adapter.landing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel
import com.priberix.mfandroid.view.recommendation.RecommendationView

class RecommendationAdapter(
    private val context: BaseActivity,
    private val viewType: String? = null,
    private val recommendationModel: RecommendationProductsModel?,
    private val gravityScenarioAndroid: String? = null,
    private val type: String? = null,
    private val showAllClick: (() -> Unit)? = null,
    private val pageType: String? = null,
    private val itemListName: String? = null,
    private val onAddToFavoritesAfterLogin: ((productId: Long) -> Unit)? = null,
    private val deepLink: String? = null
) : RecyclerView.Adapter<RecommendationAdapter.RecommendationViewHolder>() {

    /**
     * position is unused because there is only ever one item.
     */
    override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
        holder.bind(
            viewType,
            recommendationModel,
            gravityScenarioAndroid,
            type,
            showAllClick,
            pageType,
            itemListName,
            onAddToFavoritesAfterLogin,
            deepLink
        )
    }

    /**
     * The view is built from the activity, not from parent, and receives all its data later in
     * bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationViewHolder {
        return RecommendationViewHolder(RecommendationView(context))
    }

    /**
     * Fixed at one, even when recommendationModel is null.
     */
    override fun getItemCount() = 1

    class RecommendationViewHolder(private val view: RecommendationView) :
        RecyclerView.ViewHolder(view), ResultListener {

        /**
         * Lets the holder be handed to code that resumes an action after login, passing the
         * product id straight to the view.
         */
        override fun onResumeAfterLogin(productId: Long) {
            view.onResumeAfterLogin(productId)
        }

        fun bind(
            viewType: String?,
            recommendationModel: RecommendationProductsModel?,
            gravityScenarioAndroid: String?,
            type: String? = null,
            showAllClick: (() -> Unit)? = null,
            pageType: String?,
            itemListName: String?,
            onAddToFavoritesAfterLogin: ((Long) -> Unit)? = null,
            deepLink: String?
        ) {
            // The constructor's type value is handed on as the view's type.
            view.initialize(
                viewType = viewType,
                recommendationModel = recommendationModel,
                gravityScenarioAndroid = gravityScenarioAndroid,
                type = type,
                showAllClick = showAllClick,
                pageType = pageType,
                itemListName = itemListName,
                onAddToFavoritesAfterLogin = onAddToFavoritesAfterLogin,
                deepLink = deepLink
            )
        }
    }

    /**
     * Implemented by RecommendationViewHolder; it declares one callback carrying the id of the
     * product whose action continues after login.
     */
    interface ResultListener {
        fun onResumeAfterLogin(productId: Long)
    }
}
