/*
 * Presents the home page categories view as one RecyclerView row and logs a Firebase
 * select_promotion event for each item click the view reports. The holder passes the response to
 * the view together with a callback that receives the clicked item, which may be null, and its
 * position.
 */
package com.priberix.mfandroid.adapter.landing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.view.home_page_categories_view.HomePageCategoriesResponse
import com.priberix.mfandroid.view.home_page_categories_view.HomePageCategoriesView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

internal class CategoriesAdapter(
    private val context: BaseActivity,
    private val categoriesResponse: HomePageCategoriesResponse
) : RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder>() {

    override fun onBindViewHolder(
        holder: CategoriesViewHolder,
        position: Int
    ) = holder.bind(categoriesResponse)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = CategoriesViewHolder(HomePageCategoriesView(context))

    override fun getItemCount() = 1

    /**
     * Not inner, since bind needs only its argument and the view.
     */
    class CategoriesViewHolder(
        private val view: HomePageCategoriesView
    ) : RecyclerView.ViewHolder(view) {
        fun bind(
            data: HomePageCategoriesResponse
        ) = view.initialize(data) { dto, position ->
            val analytics = FirebaseAnalytics.getInstance(view.context)
            analytics.logEvent("select_promotion") {
                // With a null dto the safe call yields null, and toString turns that into the text
                // "null", so the event is still logged.
                param("promotion_id", dto?.id.toString())
                param("promotion_name", "categoryPage-${dto?.bannerTitle}")
                // Position 0 becomes catBrand_1.
                param("creative_slot", "catBrand_${position + 1}")
            }
        }

    }

}
