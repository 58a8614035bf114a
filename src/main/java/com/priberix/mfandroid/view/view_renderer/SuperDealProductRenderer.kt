/*
 * Renders the home page shocking deals component, handing the ordinal of
 * homePageShockingDealProduct to BaseViewRenderer. It keeps a reference to the most recently bound
 * holder so that callers outside the list can drive the countdown through hideCountdownTimer and
 * updateCountdownTimer. The watch-list callback and the initialization callback from the
 * constructor are passed into the view on creation and on binding. Timer calls only reach a view
 * after at least one bind.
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
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageSuperDealViewWithCountdown

@StabilityInferred(parameters = 0)
class SuperDealProductRenderer(
    private val addToWatchList: (
        product: HomePageShockingDealProduct,
        productsOnBannerSize: Int,
        promotionName: String
    ) -> Unit,
    private val onShockingDealsViewInitialized: () -> Unit
) : BaseViewRenderer(DynamicComponentEnum.homePageShockingDealProduct.ordinal) {

    /**
     * This field holds the last holder bound by bindView. It stays null until then, so timer calls
     * made earlier do nothing.
     */
    private var shockingDealsViewHolder: SuperDealViewHolder? = null

    /**
     * The context argument must be a BaseActivity; a null or other context makes the cast throw.
     */
    override fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder {
        val view = HomePageSuperDealViewWithCountdown(
            baseActivity = context as BaseActivity,
            addToWatchList = addToWatchList
        )
        val viewHolder = SuperDealViewHolder(view)
        return viewHolder
    }

    override fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder) {
        (holder as? SuperDealViewHolder)?.let { superDealViewHolder ->
            shockingDealsViewHolder = superDealViewHolder
            val superDeal = superDealViewHolder.itemView as? HomePageSuperDealViewWithCountdown
            val response = model.data as? HomePageShockingDealsResponse
            if (response != null) {
                // When the product list is null or empty, the model's data is cleared instead of
                // initializing the view, so the later base bind sees null data. When the data is
                // not a HomePageShockingDealsResponse, the view is left uninitialized and the data
                // is left unchanged.
                if (response.homePageShockingDealProducts.isNullOrEmpty()) {
                    model.data = null
                } else {
                    superDeal?.initialize(
                        data = response,
                        onShockingDealsViewInitialized = onShockingDealsViewInitialized
                    )
                }
            }
            // The base bind runs after the data may have been cleared, unlike the other renderers,
            // which call it first.
            super.bindView(model, superDealViewHolder)
        }
    }

    /**
     * This forwards to the last bound holder, or does nothing if there is none.
     */
    fun hideCountdownTimer() {
        shockingDealsViewHolder?.hideCountdownTimer()
    }

    /**
     * A null remaining time is passed through to the view's updateCountdown as is.
     */
    fun updateCountdownTimer(remainingTimeMillis: Long?) {
        shockingDealsViewHolder?.updateCountdownTimer(remainingTimeMillis)
    }

    @StabilityInferred(parameters = 1)
    class SuperDealViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        /**
         * The safe cast makes both timer methods do nothing when itemView is not a
         * HomePageSuperDealViewWithCountdown.
         */
        fun hideCountdownTimer() {
            val superDeal = itemView as? HomePageSuperDealViewWithCountdown
            superDeal?.hideTimer()
        }

        fun updateCountdownTimer(remainingTimeMillis: Long?) {
            val superDeal = itemView as? HomePageSuperDealViewWithCountdown
            superDeal?.updateCountdown(remainingTimeMillis)
        }
    }
}
