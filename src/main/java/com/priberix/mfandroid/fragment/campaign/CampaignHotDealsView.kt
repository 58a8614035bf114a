/*
 * Builds the campaign's hot deals grid by flattening the ongoing, next and previous deal groups
 * into one mixed list of header, notification, product and divider items, in that order. That list
 * feeds a HotDealsAdapter, a span lookup that sizes each row by item type, and an item decoration
 * that gets each section's background and the index where each later section starts. Tapping a
 * product opens its detail screen through the given activity, and the adapter's timer-end signal
 * calls the callback's refresh. onDestroy forwards teardown to the adapter built by the last bind.
 */
package com.priberix.mfandroid.fragment.campaign

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.campaigns.HotDealsAdapter
import com.priberix.mfandroid.adapter.campaigns.HotDealsDividerViewData
import com.priberix.mfandroid.adapter.campaigns.HotDealsItemDecoration
import com.priberix.mfandroid.adapter.campaigns.HotDealsNextHeaderViewData
import com.priberix.mfandroid.adapter.campaigns.HotDealsNextItemHeaderViewData
import com.priberix.mfandroid.adapter.campaigns.HotDealsNotificationViewData
import com.priberix.mfandroid.adapter.campaigns.HotDealsOnGoingHeaderViewData
import com.priberix.mfandroid.adapter.campaigns.HotDealsPreviousHeaderViewData
import com.priberix.mfandroid.adapter.campaigns.HotDealsPreviousItemHeaderViewData
import com.priberix.mfandroid.adapter.campaigns.HotDealsProductViewData
import com.priberix.mfandroid.databinding.ViewCampaignHotDealsBinding
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.mdomains.dto.campaign.CampaignDetailDTO
import com.priberix.mfandroid.mdomains.dto.campaign.HotDealSpecRootDTO
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage

class CampaignHotDealsView(ctx: Context, attrs: AttributeSet) :
    FrameLayout(ctx, attrs) {

    /**
     * Inflated and attached to this layout in the constructor, so the child views exist before
     * bindViews runs.
     */
    val binding: ViewCampaignHotDealsBinding =
            ViewCampaignHotDealsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until bindViews runs, then replaced by a new adapter on each bind.
     */
    private var adapter: HotDealsAdapter? = null

    /**
     * The owner implements this; refresh runs when the adapter reports that a deal timer has
     * ended.
     */
    interface HotDealsCallback {
        fun refresh()
    }

    /**
     * Takes a hex string without the leading # and makes a solid color drawable. A null hex
     * becomes "#null", which parseColor rejects just like any unparsable string, so both cases
     * return null.
     */
    private fun getDrawableFromHex(hex: String?): Drawable? {
        return try {
            ColorDrawable(Color.parseColor("#${hex}"))
        } catch (e: Exception) {
            null
        }
    }

    private fun getDrawableFromRes(@ColorRes colorRes: Int): Drawable {
        return ColorDrawable(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Lays out the upcoming deals as one section header, then each deal's time header and its
     * products marked isNext, with a divider between deals but not after the last. Returns an
     * empty list when there is no next deal.
     */
    private fun getNextData(hotDealsData: HotDealSpecRootDTO?): List<Any> {
        val data = mutableListOf<Any>()

        hotDealsData?.nextHotDeal?.let { next ->
            data.add(HotDealsNextHeaderViewData())
            var notificationCardAdded = false
            // A stored flag read with false as the default; while it is true the notification card
            // is never added.
            val notificationCardClosed =
                    SharedPrefHelper.getBoolFromShared(context, "hotDealsNotificationWarningClosed", false)
            val notificationsAreOn = NotificationManagerCompat.from(context).areNotificationsEnabled()

            next.forEach {
                data.add(
                        HotDealsNextItemHeaderViewData(
                                dealStartTime = it.dealStartTime,
                                dealEndTime = it.dealEndTime
                        )
                )
                // The notification hint is shown at most once, under the first upcoming deal
                if (!notificationCardAdded && !notificationsAreOn && !notificationCardClosed) {
                    data.add(HotDealsNotificationViewData())
                    notificationCardAdded = true
                }
                it.hotDealProducts.forEach { productDTO ->
                    data.add(
                            HotDealsProductViewData(
                                    product = productDTO,
                                    isNext = true
                            )
                    )
                }
                // Skips the divider after the last deal, so three deals give two dividers.
                if (next.indexOf(it) != next.size - 1) {
                    data.add(HotDealsDividerViewData())
                }
            }
        }

        return data
    }

    /**
     * Emits the ongoing deal's header, carrying its times, its counter value and the campaign
     * image URL, followed by its products marked isOngoing. Returns an empty list when there is no
     * ongoing deal.
     */
    private fun getOnGoingData(
        hotDealsData: HotDealSpecRootDTO?,
        imageUrl: String
    ): List<Any> {
        val data = mutableListOf<Any>()
        hotDealsData?.ongoingHotDeal?.let { ongoingHotDeal ->
            data.add(
                    HotDealsOnGoingHeaderViewData(
                            dealStartTime = ongoingHotDeal.dealStartTime,
                            dealEndTime = ongoingHotDeal.dealEndTime,
                            timeForCounter = ongoingHotDeal.timeForCounter,
                            campaignImageUrl = imageUrl
                    )
            )
            ongoingHotDeal.hotDealProducts.forEach {
                data.add(
                        HotDealsProductViewData(
                                product = it,
                                isOngoing = true
                        )
                )
            }
            return data
        } ?: return data
    }

    /**
     * Has the same shape as the next section, but products are marked isPrevious and take
     * showExpiredPrice from their own deal. Returns an empty list when there are no previous
     * deals.
     */
    private fun getPreviousData(hotDealsData: HotDealSpecRootDTO?): List<Any> {
        val data = mutableListOf<Any>()
        hotDealsData?.previousHotDeal?.let { previous ->
            data.add(HotDealsPreviousHeaderViewData())
            previous.forEach {
                data.add(
                        HotDealsPreviousItemHeaderViewData(
                                dealStartTime = it.dealStartTime,
                                dealEndTime = it.dealEndTime
                        )
                )
                it.hotDealProducts.forEach { productDTO ->
                    data.add(
                            HotDealsProductViewData(
                                    product = productDTO,
                                    isPrevious = true,
                                    showExpiredPrice = it.showExpiredPrice
                            )
                    )
                }
                if (previous.indexOf(it) != previous.size - 1) {
                    data.add(HotDealsDividerViewData())
                }
            }
        }
        return data
    }

    /**
     * Rebuilds the whole list on every call. When hotDeals is false, the return inside with leaves
     * bindViews at once and keeps any earlier adapter and decoration in place.
     */
    fun bindViews(
        campaignDetail: CampaignDetailDTO,
        activity: BaseActivity,
        hotDealsCallback: HotDealsCallback
    ) {
        with(binding) {
            if (!campaignDetail.hotDeals) return
            val campaignSalesHours = campaignDetail.hotDealSpecRootDTO
            var ongoingEndPosition: Int
            var ongoingEndBackground: Drawable? = null
            var nextEndPosition = 0
            var nextEndBackground: Drawable? = null
            val data = arrayListOf<Any>()
            // The ongoing section uses the deal's own hex color, or a fixed fallback hex when that
            // color is missing or invalid.
            val ongoingBackground =
                    getDrawableFromHex(campaignSalesHours?.ongoingHotDeal?.hexCode)
                            ?: getDrawableFromHex("fde9ea")!!
            data.addAll(getOnGoingData(campaignSalesHours, campaignDetail.campaignImageUrl))
            // This is the item count of the ongoing section and also the index where the next
            // section starts; for example, a header plus four products gives 5.
            ongoingEndPosition = data.size
            val noDataBackground =
                    getDrawableFromRes(R.color.grey_FA)
            ongoingEndBackground = noDataBackground

            val nexHotDealData = getNextData(campaignSalesHours)
            data.addAll(nexHotDealData)
            // The index where the previous section starts, equal to the ongoing count plus the
            // next count.
            nextEndPosition = data.size
            val nexHotDealBackground =
                    getDrawableFromRes(R.color.grey_EB)
            nextEndBackground = nexHotDealBackground

            val previousData = getPreviousData(campaignSalesHours)
            data.addAll(previousData)

            // The product id is passed both directly and inside a one-entry bundle.
            val onClickItem: (HotDealsProductViewData) -> Unit = { data ->
                val bundle = Bundle(1)
                bundle.putLong("productId", data.product.id)
                openProductDetailWithOptionalImage(
                    productId = data.product.id,
                    isAdult = data.product.isAdult,
                    imageUrlList = data.product.imagePathList,
                    bundle = bundle,
                    baseActivity = activity
                )
            }
            adapter = HotDealsAdapter(
                data = data,
                onProductItemClick = onClickItem,
                onTimerEnd = {
                    hotDealsCallback.refresh()
                }
            )
            val gridLayoutManager: GridLayoutManager =
                    hotDealsRV.layoutManager as GridLayoutManager
            // Products take one span and every other item type takes two, so in a two-span grid
            // the headers, dividers and the notification card each fill a whole row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val data = data[position]
                    return if (data is HotDealsProductViewData) 1 else 2
                }
            }

            // The decoration gets the ongoing color, grey_FA for the next section starting at
            // ongoingEndPosition, and grey_EB for the previous section starting at
            // nextEndPosition.
            val itemDecoration = HotDealsItemDecoration(
                dataList = data,
                onGoingBg = ongoingBackground,
                nextBg = ongoingEndBackground,
                startPositionOfNext = ongoingEndPosition,
                previousBg = nextEndBackground,
                startPositionOfPrevious = nextEndPosition
            )
            // Clears decorations from earlier binds before adding this one, so repeated calls do
            // not stack backgrounds.
            hotDealsRV.removeItemDecorations()
            hotDealsRV.addItemDecoration(itemDecoration)
            hotDealsRV.adapter = adapter
        }
    }

    /**
     * Does nothing if bindViews never created an adapter.
     */
    fun onDestroy() {
        adapter?.onDestroy()
    }
}
