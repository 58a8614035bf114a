/*
 * Renders the home-page categories row and reports taps on it to Firebase Analytics. bindView sets
 * the row height through BaseViewRenderer. It then gives HomePageCategoriesView its
 * HomePageCategoriesResponse together with a callback that logs a select_promotion event naming
 * the tapped category and its slot.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.categories.CategoriesModel
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_categories_view.HomePageCategoriesResponse
import com.priberix.mfandroid.view.home_page_categories_view.HomePageCategoriesView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

class CategoriesHomePageViewRenderer :
    BaseViewRenderer(DynamicComponentEnum.homePageCategoriesArea.ordinal) {

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        super.bindView(model, holder)
        val view = holder.itemView as HomePageCategoriesView
        // The callback is built anew on each bind, so it captures the holder bound at that moment.
        view.initialize(
            shortcutsViewResponse = model.data as HomePageCategoriesResponse?,
            categoryClicked = { categoriesModel: CategoriesModel?, position: Int ->
                with(FirebaseAnalytics.getInstance(holder.itemView.context)) {
                    logEvent(
                        "select_promotion"
                    ) {
                        // Example: bannerTitle Shoes gives homePage-Shoes; a null model or title
                        // gives homePage-null, because String.plus writes null as text.
                        param("promotion_name", "homePage-".plus(categoriesModel?.bannerTitle))
                        // Position is shifted by one, so position 0 logs creative_slot
                        // homeBrand_1.
                        param(
                            "creative_slot",
                            "homeBrand_".plus(position.plus(1))
                        )
                    }
                }
            }
        )
    }

    override fun createViewHolder(
        parent: ViewGroup,
        context: Context?
    ): RecyclerView.ViewHolder {
        // Throws if the context is not a BaseActivity.
        val homePageCategoriesView = HomePageCategoriesView(context as BaseActivity)
        return HomePageCategoriesViewHolder(homePageCategoriesView)
    }

    class HomePageCategoriesViewHolder(storyView: View) :
        RecyclerView.ViewHolder(storyView)
}
