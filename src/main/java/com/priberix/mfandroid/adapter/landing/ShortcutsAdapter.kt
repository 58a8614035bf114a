/*
 * Shows the whole home-page shortcut area as a single RecyclerView row and logs a Firebase
 * Analytics select_promotion event when a shortcut in it is tapped. Every bound row gets the same
 * response and type, so the position passed to onBindViewHolder is not used. The row count is one
 * only when the response has a non-empty shortcut area.
 */
package com.priberix.mfandroid.adapter.landing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.mdomains.dto.shortcuts.ShortcutModel
import com.priberix.mfandroid.view.home_page_shortcut_view.HomePageShortcutsResponse
import com.priberix.mfandroid.view.home_page_shortcut_view.HomePageShortcutsView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

class ShortcutsAdapter(
    private val context: BaseActivity,
    private val shortcutsResponse: HomePageShortcutsResponse?,
    private val type: HomePageShortcutsView.ShortcutType
) : RecyclerView.Adapter<ShortcutsAdapter.ShortcutsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutsViewHolder =
        ShortcutsViewHolder(HomePageShortcutsView(context, true))

    class ShortcutsViewHolder(
        private val view: HomePageShortcutsView
    ) : RecyclerView.ViewHolder(view) {

        fun bind(
            data: HomePageShortcutsResponse?,
            type: HomePageShortcutsView.ShortcutType
        ) {
            // The tap callback builds the event from the shortcut's id, its title with a
            // "categoryPage-" prefix, and a 1-based slot, so position 0 gives "catShortcut_1".
            view.initialize(data, shorcutClick = { shortcutModel: ShortcutModel, position: Int ->
                FirebaseAnalytics.getInstance(view.context).logEvent(
                    "select_promotion",
                    ParametersBuilder().apply {
                        param("promotion_id", "${shortcutModel.id}")
                        param("promotion_name", "categoryPage-${shortcutModel.bannerTitle}")
                        param("creative_slot", "catShortcut_${position + 1}")
                    }.bundle
                )
            }, type)
        }
    }

    override fun onBindViewHolder(holder: ShortcutsViewHolder, position: Int) {
        holder.bind(
            shortcutsResponse,
            type,
        )
    }

    override fun getItemCount(): Int {
        // A null response, or a null or empty homePageShortcutsArea, gives zero rows and nothing
        // is shown.
        return shortcutsResponse?.let { response ->
            if ((response.homePageShortcutsArea?.isNotEmpty() == true)) 1 else 0
        } ?: 0
    }
}
