/*
 * Renders the home page favourites row, registered under the ordinal of
 * getHomePageFavouritesWithPriceDown, by building a HomePageFavoritesView per holder and binding
 * the model's favourites data into it.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_favorites_view.HomePageFavoritesDTO
import com.priberix.mfandroid.view.home_page_favorites_view.HomePageFavoritesView

class HomePageFavoritesViewRenderer : BaseViewRenderer(DynamicComponentEnum.getHomePageFavouritesWithPriceDown.ordinal) {

    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder,
    ) {
        // Besides the favourites data, the view receives the enum entry that
        // getDynamicComponentByName finds for model.typeName. Null data reaches initialize as
        // null, while data of another type makes the cast throw.
        super.bindView(model, holder)
        (holder.itemView as HomePageFavoritesView).initialize(
            model.data as HomePageFavoritesDTO?,
            DynamicComponentEnum.getDynamicComponentByName(model.typeName),
        )
    }

    override fun createViewHolder(
        parent: ViewGroup,
        context: Context?,
    ): RecyclerView.ViewHolder {
        val homePageFavoritesView = HomePageFavoritesView(context as BaseActivity)
        return HomePageFavoritesViewHolder(homePageFavoritesView)
    }

    /**
     * Declared inner, so each holder keeps a reference to the renderer that created it.
     */
    inner class HomePageFavoritesViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
