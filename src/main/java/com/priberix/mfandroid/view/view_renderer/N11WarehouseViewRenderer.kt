/*
 * Renders the home page block of products shipped from the N11 warehouse by reusing
 * HomePageSuperDealView with isN11Warehouse set to true. bindView initializes the view from a
 * HomePageShockingDealsResponse together with the component's arguments, and only does so when
 * that response lists at least one product.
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
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealProduct
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealsResponse
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageSuperDealView

@StabilityInferred(parameters = 1)
class N11WarehouseViewRenderer(
    private val addToWatchList: (HomePageShockingDealProduct, Int, String) -> Unit,
) : BaseViewRenderer(DynamicComponentEnum.shippingFromN11Products.ordinal) {

    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        return SuperDealViewHolder(
            HomePageSuperDealView(
                baseActivity = context as BaseActivity,
                isN11Warehouse = true,
                addToWatchList = addToWatchList,
            )
        )
    }

    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        with(holder.itemView as HomePageSuperDealView) {
            // Safe cast: missing data or data of another type yields null, and then the view is
            // not initialized in this call and keeps whatever it showed before.
            val response = model.data as? HomePageShockingDealsResponse
            // Without any products the component's data is cleared
            response?.let {
                if (!it.homePageShockingDealProducts.isNullOrEmpty()) initialize(
                    it,
                    model.arguments
                )
                else model.data = null
            }
        }
        // Called last, so the base bindView sees model.data already set to null when the product
        // list was null or empty.
        super.bindView(model, holder)
    }

    @StabilityInferred(parameters = 1)
    class SuperDealViewHolder(view: View) :
        RecyclerView.ViewHolder(view)
}
