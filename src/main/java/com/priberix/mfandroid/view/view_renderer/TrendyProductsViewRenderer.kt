/*
 * Supplies the trendy-products row of the dynamic-component list. createViewHolder builds a
 * TrendyProductsView from a BaseActivity context. bindView, after the base bindView, gives that
 * same view the model's data, including null.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.model.home.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_trendy_products.TrendyProductsResponse
import com.priberix.mfandroid.view.home_page_trendy_products.TrendyProductsView

/**
 * The ordinal of homePageTrendyProducts is the view type, tying this renderer to that entry's
 * position in the enum.
 */
class TrendyProductsViewRenderer : BaseViewRenderer(DynamicComponentEnum.homePageTrendyProducts.ordinal) {

    class TrendyProductsViewHolder(trendyProductsView: View) :
        RecyclerView.ViewHolder(trendyProductsView)
    override fun createViewHolder(
        parent: ViewGroup,
        context: Context?
    ): RecyclerView.ViewHolder {
        /**
         * Casting the nullable context means a null or non-BaseActivity context fails here, before
         * any view exists.
         */
        return TrendyProductsViewHolder(TrendyProductsView(context as BaseActivity))
    }

    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        super.bindView(model, holder)
        (holder.itemView as TrendyProductsView).apply {
            // Hard cast, unlike the shocking-deals renderers: wrong data throws
            // ClassCastException; null data shows the view's placeholder.
            initialize(model.data as TrendyProductsResponse?)
        }
    }
}
