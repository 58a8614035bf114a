/*
 * A RecyclerView adapter that renders a mixed hot-deals list: an ongoing header, product rows,
 * next and previous section headers, a notification prompt and dividers. Each row's view type
 * comes from the runtime class of its element in data. A java.util.Timer started at construction
 * ticks once per second on its own thread. Once the ongoing header's bind has supplied the
 * countdown length and the three timer TextViews, each tick derives hours, minutes and seconds and
 * posts them to the main thread. When the remaining time reaches zero, the adapter cancels the
 * timer through onDestroy and then calls onTimerEnd.
 */
package com.priberix.mfandroid.adapter.campaigns

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemHotDealsDividerBinding
import com.priberix.mfandroid.databinding.ItemHotDealsNextHeaderBinding
import com.priberix.mfandroid.databinding.ItemHotDealsNextItemHeaderBinding
import com.priberix.mfandroid.databinding.ItemHotDealsNotificationSettingBinding
import com.priberix.mfandroid.databinding.ItemHotDealsOnGoingHeaderBinding
import com.priberix.mfandroid.databinding.ItemHotDealsPreviousHeaderBinding
import com.priberix.mfandroid.databinding.ItemHotDealsPreviousItemHeaderBinding
import com.priberix.mfandroid.databinding.ItemHotDealsProductBinding
import com.priberix.mfandroid.extension.openNotificationsSettings
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.strikeThrough
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import java.util.Timer
import java.util.TimerTask

/**
 * The data list is shared and mutable: the notification row removes itself from it directly. Row
 * order on screen is the element order in this list.
 */
class HotDealsAdapter(
    val data: ArrayList<Any>,
    val onProductItemClick: (HotDealsProductViewData) -> Unit,
    val onTimerEnd: () -> Unit
) : RecyclerView.Adapter<HotDealsAdapter.BaseViewHolder<*>>() {
    /**
     * onDestroy cancels this Timer and sets it to null.
     */
    var timer : Timer? = null

    /**
     * These fields point at the ongoing header's timer TextViews and are assigned in that header's
     * bind. Until then they are null, and the posted updates silently skip them through the safe
     * calls.
     */
    var hoursTv: TextView? = null
    var minutesTv: TextView? = null
    var secondsTv: TextView? = null
    /**
     * The countdown length in milliseconds. It is taken only from the first header bind that finds
     * it null, so rebinding the header never restarts the countdown; onDestroy clears it.
     */
    var timeForCounter: Long? = null

    /**
     * This counts the seconds consumed so far. Only ticks that run after timeForCounter is set
     * increment it, and onDestroy resets it to zero.
     */
    var counter = 0

    init {
        // The initial delay is 0 and the period is 1000 ms. The task runs on the Timer's
        // background thread, not the main thread, which is why updateTimerUI posts its view
        // writes.
        timer = Timer()
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Ticks skip the update until a header bind sets the value.
                if (timeForCounter != null) updateTimerUI()
            }
        }, 0, 1000)
    }

    /**
     * This is the entry point for timer ticks. Each call consumes one second of the countdown.
     */
    private fun updateTimerUI() = updateTimerUI(true)

    /**
     * It shares the adapter's monitor with onDestroy, so a tick cannot read counter or
     * timeForCounter while they are being reset.
     */
    @Synchronized
    private fun updateTimerUI(advance: Boolean) {
        // Remaining time in seconds; the counter advances by one on every tick
        val remainingSeconds = (timeForCounter ?: return).div(1000).minus(counter)
        // This is integer division, so partial minutes and hours are dropped; the remainders below
        // supply the displayed parts.
        val remainingMinutes = remainingSeconds.div(60)
        // Only timer ticks advance the counter; a header bind just redraws the current time.
        if (advance) counter++
        Handler(Looper.getMainLooper()).post {
            hoursTv?.text = String.format("%02d", remainingMinutes.div(60))
            minutesTv?.text = String.format("%02d", remainingMinutes.rem(60))
            secondsTv?.text = String.format("%02d", remainingSeconds.rem(60))
            // For example, with timeForCounter 2000, ticks show 2, 1 and 0 seconds, and the third
            // tick ends the countdown. A header bind that redraws at zero or below triggers the
            // same path. The timer is cancelled and the state cleared before onTimerEnd runs.
            if (remainingSeconds <= 0) {
                onDestroy()
                onTimerEnd()
            }
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Any element outside these classes throws, so data may hold only these view-data types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is HotDealsOnGoingHeaderViewData -> VIEW_TYPE_ON_GOING_HEADER
            is HotDealsProductViewData -> VIEW_TYPE_PRODUCT
            is HotDealsNextHeaderViewData -> VIEW_TYPE_NEXT_HEADER
            is HotDealsNextItemHeaderViewData -> VIEW_TYPE_NEXT_ITEM_HEADER
            is HotDealsPreviousHeaderViewData -> VIEW_TYPE_PREVIOUS_HEADER
            is HotDealsPreviousItemHeaderViewData -> VIEW_TYPE_PREVIOUS_ITEM_HEADER
            is HotDealsNotificationViewData -> VIEW_TYPE_NOTIFICATION
            is HotDealsDividerViewData -> VIEW_TYPE_DIVIDER
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    /**
     * This cancels the ticking timer and clears the countdown. Ticks do not restart on their own.
     */
    @Synchronized
    fun onDestroy() {
        // A cancelled Timer cannot be scheduled again, so the reference is dropped. purge removes
        // the cancelled task from its queue.
        timer?.cancel()
        timer?.purge()
        counter = 0
        timeForCounter = null
        timer = null
    }

    /**
     * The casts hold because getItemViewType and onCreateViewHolder pair each data class with
     * exactly one holder class.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = data[position]
        when (holder) {
            is HotDealsOngoingHeaderViewHolder -> holder.bind(item as HotDealsOnGoingHeaderViewData)
            is HotDealsProductViewHolder -> holder.bind(item as HotDealsProductViewData)
            is HotDealsNextHeaderViewHolder -> holder.bind(item as HotDealsNextHeaderViewData)
            is HotDealsNextItemHeaderViewHolder -> holder.bind(
                item as HotDealsNextItemHeaderViewData
            )
            is HotDealsPreviousHeaderViewHolder -> holder.bind(item as HotDealsPreviousHeaderViewData)
            is HotDealsPreviousItemHeaderViewHolder -> holder.bind(
                item as HotDealsPreviousItemHeaderViewData
            )
            is HotDealsNotificationViewHolder -> holder.bind(item as HotDealsNotificationViewData)
            is HotDealsDividerViewHolder -> holder.bind(item as HotDealsDividerViewData)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> =
        when (viewType) {
            VIEW_TYPE_ON_GOING_HEADER -> HotDealsOngoingHeaderViewHolder(
                ItemHotDealsOnGoingHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply {
                // The header holder is marked not recyclable, so the view whose TextViews the
                // timer writes to is never reused for another position. bind sets the same flag
                // again.
                setIsRecyclable(false)
            }
            VIEW_TYPE_PRODUCT -> HotDealsProductViewHolder(
                ItemHotDealsProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_TYPE_NEXT_HEADER -> HotDealsNextHeaderViewHolder(
                ItemHotDealsNextHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_TYPE_NEXT_ITEM_HEADER -> HotDealsNextItemHeaderViewHolder(
                ItemHotDealsNextItemHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            VIEW_TYPE_PREVIOUS_HEADER -> HotDealsPreviousHeaderViewHolder(
                ItemHotDealsPreviousHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            VIEW_TYPE_PREVIOUS_ITEM_HEADER -> HotDealsPreviousItemHeaderViewHolder(
                ItemHotDealsPreviousItemHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            VIEW_TYPE_NOTIFICATION -> HotDealsNotificationViewHolder(
                ItemHotDealsNotificationSettingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            VIEW_TYPE_DIVIDER -> HotDealsDividerViewHolder(
                ItemHotDealsDividerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }

    inner class HotDealsOngoingHeaderViewHolder(private val view: ItemHotDealsOnGoingHeaderBinding) :
        BaseViewHolder<HotDealsOnGoingHeaderViewData>(view.root) {

        override fun bind(item: HotDealsOnGoingHeaderViewData) {
            setIsRecyclable(false)
            with(view) {
                // The title string is formatted with the deal's start and end times and rendered
                // as HTML.
                hotDealsTitleTv.setHtmlText(
                    root.context.getString(
                        R.string.hot_deals_ongoing_title,
                        item.dealStartTime,
                        item.dealEndTime
                    )
                )
                // An empty URL skips loading, so the banner keeps whatever image the view already
                // holds.
                if (item.campaignImageUrl.isNotEmpty()) {
                    hotDealsBannerIV.load(item.campaignImageUrl)
                }
                hoursTv = hotDealsTimerHoursTv
                minutesTv = hotDealsTimerMinutesTv
                secondsTv = hotDealsTimerSecondsTv
                // A later bind with a different item value does not replace a running countdown.
                if (timeForCounter == null) {
                    timeForCounter = item.timeForCounter
                }
                // Passing false redraws the current time without consuming a second, so rebinding
                // does not speed up the countdown.
                updateTimerUI(false)
            }
        }
    }

    inner class HotDealsProductViewHolder(private val view: ItemHotDealsProductBinding) :
        BaseViewHolder<HotDealsProductViewData>(view.root) {

        override fun bind(item: HotDealsProductViewData) {

            with(itemView) {
                // The click is registered through the instrumentation callback helper. Items with
                // isNext set ignore taps; all other products report the item to
                // onProductItemClick.
                InstrumentationCallbacks.setOnClickListenerCalled(this) {
                    if (!item.isNext) {
                        onProductItemClick(item)
                    }
                }
            }

            with(view) {
                // Previous deals are drawn at half opacity, and all others at full opacity.
                root.alpha = if (item.isPrevious) 0.5f else 1f
                ViewHelper.setProductImageWithImageView(
                    root.context,
                    item.product,
                    hotDealsProductIV
                )
                hotDealsProductNameTV.text = item.product.title

                // The discount badge appears only for ongoing deals whose product has a discount.
                tvPriceDiscountBadge.setVisible(item.isOngoing && item.product.hasDiscount)
                tvPriceDiscountBadge.text = item.product.discountRate

                hotDealsProductFreeShipmentTV.setVisible(item.isOngoing && item.product.isFreeShipping)
                val stock = item.product.stock

                hotDealsProductStockInfoTV.setVisible(item.isOngoing)
                // A stock of 0 shows the no-stock text on a grey background. Any other value shows
                // the count on a red background.
                hotDealsProductStockInfoTV.text = if (stock == 0) {
                    root.context.getString(R.string.hot_deals_product_has_no_stock)
                } else {
                    root.context.getString(R.string.hot_deals_product_stock_info, stock)
                }
                val stockColor = if (stock == 0) R.color.grey_A9 else R.color.red_EA
                hotDealsProductStockInfoTV.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        stockColor
                    )
                )

                // This second stock line appears only for upcoming deals with positive stock.
                hotDealsProductStockInfo2TV.setVisible(item.isNext && item.product.stock > 0)
                hotDealsProductStockInfo2TV.text = root.context.getString(
                    R.string.hot_deals_product_stock_info_2,
                    item.product.stock
                )

                hotDealsProductRatingLL.setVisible(item.isOngoing && item.product.totalReviewCount > 0)
                // An unparsable score string becomes a 0 rating instead of throwing.
                hotDealsProductRatingRB.rating =
                    item.product.score.toFloatOrNull() ?: 0f

                hotDealsProductRatingTV.text = "(${item.product.totalReviewCount})"
                hotDealsProductUnknownPriceTV.setVisible(item.isNext)
                // && binds tighter than ||, so the price row shows for ongoing deals, or for
                // previous deals that have showExpiredPrice set.
                hotDealsProductPriceLL.setVisible(
                    item.isOngoing
                            ||
                            item.isPrevious && item.showExpiredPrice
                )
                // The struck-through original price depends only on hasDiscount. It is still
                // visible only when the enclosing price row is.
                hotDealsProductPriceDiscountTV.setVisible(item.product.hasDiscount)
                hotDealsProductPriceDiscountTV.text = item.product.priceStr
                hotDealsProductPriceDiscountTV.strikeThrough()
                // The price text uses the same previous-with-expired-price condition as the row
                // visibility to choose between expiredPriceStr and displayPriceStr.
                hotDealsProductPriceTV.text = if (item.isPrevious && item.showExpiredPrice) {
                    item.product.expiredPriceStr
                } else {
                    (item.product.displayPriceStr)
                }

                tvPriceDiscountBadge.text = item.product.discountRate

                // Ongoing deals clear the time icon. Next and previous deals set their own icon.
                if (item.isOngoing) {
                    hotDealsProductTimeIV.setImageDrawable(null)
                }

                if (item.isNext) {
                    hotDealsProductTimeIV.setImageResource(R.drawable.ic_time_next_deal)
                }

                if (item.isPrevious) {
                    hotDealsProductTimeIV.setImageResource(R.drawable.ic_time_expired_deal)
                }
            }
        }
    }

    inner class HotDealsNextHeaderViewHolder(view: ItemHotDealsNextHeaderBinding) :
        BaseViewHolder<HotDealsNextHeaderViewData>(view.root) {

        override fun bind(item: HotDealsNextHeaderViewData) {
            // do nothing
        }
    }

    inner class HotDealsNextItemHeaderViewHolder(view: ItemHotDealsNextItemHeaderBinding) :
        BaseViewHolder<HotDealsNextItemHeaderViewData>(view.root) {

        override fun bind(item: HotDealsNextItemHeaderViewData) {
            (itemView as TextView).setHtmlText(
                itemView.context.getString(
                    R.string.hot_deals_next_item_title,
                    item.dealStartTime,
                    item.dealEndTime
                )
            )
        }
    }

    inner class HotDealsPreviousHeaderViewHolder(view: ItemHotDealsPreviousHeaderBinding) :
        BaseViewHolder<HotDealsPreviousHeaderViewData>(view.root) {

        override fun bind(item: HotDealsPreviousHeaderViewData) {
            // do nothing
        }
    }

    inner class HotDealsPreviousItemHeaderViewHolder(view: ItemHotDealsPreviousItemHeaderBinding) :
        BaseViewHolder<HotDealsPreviousItemHeaderViewData>(view.root) {

        override fun bind(item: HotDealsPreviousItemHeaderViewData) {
            (itemView as TextView).setHtmlText(
                itemView.context.getString(
                    R.string.hot_deals_previous_item_title,
                    item.dealStartTime,
                    item.dealEndTime
                )
            )
        }
    }

    inner class HotDealsNotificationViewHolder(val view: ItemHotDealsNotificationSettingBinding) :
        BaseViewHolder<HotDealsNotificationViewData>(view.root) {

        override fun bind(item: HotDealsNotificationViewData) {
            with(itemView) {
                // The edit button opens the system notification settings through the context
                // extension.
                InstrumentationCallbacks.setOnClickListenerCalled(view.hotDealsEditNotificationsBTN) {
                    context.openNotificationsSettings()
                }
                // Closing first stores the flag under the key hotDealsNotificationWarningClosed.
                // It then takes the row's position before removing the item, so notifyItemRemoved
                // gets the index the row had.
                InstrumentationCallbacks.setOnClickListenerCalled(view.hotDealsCloseNotificationsWarningIV) {
                    SharedPrefHelper.putBoolToShared(
                        context,
                        "hotDealsNotificationWarningClosed",
                        true
                    )
                    val removedPosition = data.indexOf(item)
                    data.remove(item)
                    notifyItemRemoved(removedPosition)
                }
            }
        }
    }

    inner class HotDealsDividerViewHolder(view: ItemHotDealsDividerBinding) :
        BaseViewHolder<HotDealsDividerViewData>(view.root) {

        override fun bind(item: HotDealsDividerViewData) {
            // do nothing
        }
    }

    /**
     * Every holder binds exactly one view-data type T, which lets onBindViewHolder dispatch by
     * holder class.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    companion object {
        /**
         * Only the distinctness of these values matters. getItemViewType produces them, and
         * onCreateViewHolder maps each one back to a holder.
         */
        private const val VIEW_TYPE_ON_GOING_HEADER = 0
        private const val VIEW_TYPE_PRODUCT = 1
        private const val VIEW_TYPE_NEXT_HEADER = 2
        private const val VIEW_TYPE_NEXT_ITEM_HEADER = 3
        private const val VIEW_TYPE_PREVIOUS_HEADER = 4
        private const val VIEW_TYPE_PREVIOUS_ITEM_HEADER = 5
        private const val VIEW_TYPE_NOTIFICATION = 6
        private const val VIEW_TYPE_DIVIDER = 7
    }
}
