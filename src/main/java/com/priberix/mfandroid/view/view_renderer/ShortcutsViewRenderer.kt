/*
 * Builds and binds the home page shortcuts component for a RecyclerView list, handing the ordinal
 * of homePageShortcutsArea to BaseViewRenderer. createViewHolder wraps a fresh
 * HomePageShortcutsView. bindView runs the base bind first, then casts the holder's view back to
 * that type and gives it the model's data. It also gives the view a click callback that logs one
 * Firebase SELECT_PROMOTION event for each tapped shortcut.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_shortcut_view.HomePageShortcutsResponse
import com.priberix.mfandroid.view.home_page_shortcut_view.HomePageShortcutsView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

@StabilityInferred(parameters = 1)
class ShortcutsViewRenderer : BaseViewRenderer(DynamicComponentEnum.homePageShortcutsArea.ordinal) {
    class HomePageStoryViewHolder(storyView: View) : RecyclerView.ViewHolder(storyView)

    /**
     * The context argument, not parent.context, is cast to BaseActivity, so a null or
     * non-BaseActivity context makes the cast throw; callers must pass the hosting activity.
     */
    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        return HomePageStoryViewHolder(
            HomePageShortcutsView(
                baseActivity = context as BaseActivity
            )
        )
    }

    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        // Both casts assume the holder was made by createViewHolder and the data is a
        // HomePageShortcutsResponse. Null data passes the nullable cast and reaches initialize as
        // null, while data of any other type throws ClassCastException.
        val story = holder.itemView as HomePageShortcutsView
        val response = model.data as HomePageShortcutsResponse?
        val type = HomePageShortcutsView.ShortcutType.HOME_SHORTCUT
        story.initialize(
            shortcutsViewResponse = response,
            shorcutClick = { banner, index ->
                FirebaseAnalytics.getInstance(holder.itemView.context).logEvent(
                    FirebaseAnalytics.Event.SELECT_PROMOTION,
                    ParametersBuilder().apply {
                        // The promotion name prefixes the banner title, so a title Sale is logged
                        // as homePage-Sale.
                        param(FirebaseAnalytics.Param.PROMOTION_ID, banner.id.toString())
                        param(
                            FirebaseAnalytics.Param.PROMOTION_NAME,
                            "homePage-${banner.bannerTitle}"
                        )
                        // The slot number is the callback index plus one, so index 0 is logged as
                        // homeShortcut_1 and index 2 as homeShortcut_3.
                        param(
                            FirebaseAnalytics.Param.CREATIVE_SLOT,
                            "homeShortcut_${index + 1}"
                        )
                    }.bundle
                )
            },
            type = type
        )
    }
}
