/*
 * Shows featured campaign products in a RecyclerView, each with a live countdown. When the adapter
 * is attached, a Timer ticks every second on a background thread. Each tick takes 1000 ms off
 * every item's remainingTime string and posts notifyDataSetChanged, so the rows on screen rebind
 * with the new time. When an item has 1000 ms or less left, the timer is cancelled and, if the
 * activity's lastFragment is a HomeFragment, it is asked to reload the deals through
 * getShockingDeal. Each bind works out whether any item in the list shows a mobile price.
 * ViewHolder.bind then clears the row, fills it from the DTO (greyed out when stock is zero) and
 * attaches the click callback.
 */
package com.priberix.mfandroid.view.shocking_deals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.strikeThrough
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.util.getListingSizeImagePath
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.image.GrayscaleTransformation
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.widget.OSTextView

import java.util.Timer
import java.util.TimerTask

class ShockingDealsListAdapter(
    val context: Context,
    private val shockingCampaignFeaturedProductList: List<ShockingCampaignFeaturedDTO>,
    private var onItemClickedListener: (ShockingCampaignFeaturedDTO) -> Unit
) :
    RecyclerView.Adapter<ShockingDealsListAdapter.ViewHolder>() {

    /**
     * Runs the countdown task on its own background thread; it is cancelled when a deal expires
     * and when the adapter is detached.
     */
    private val countDownTimer = Timer()

    override fun getItemCount(): Int {
        return shockingCampaignFeaturedProductList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // With no item animator, the full refresh posted every second redraws rows without change
        // animations.
        recyclerView.itemAnimator = null
        super.onAttachedToRecyclerView(recyclerView)
        // Starts with no delay and repeats every 1000 ms, matching the 1000 taken off each item
        // per tick.
        countDownTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                for (i in shockingCampaignFeaturedProductList.indices) {
                    val campaignTime = shockingCampaignFeaturedProductList[i].remainingTime
                    // A blank remainingTime means the item has no countdown; non-numeric text
                    // makes toLong throw NumberFormatException on the timer thread.
                    if (campaignTime.isNotBlank()) {
                        // Example: "5000" becomes "4000" on this tick, while "1000" or anything
                        // smaller counts as expired.
                        if (campaignTime.toLong() > 1000) {
                            shockingCampaignFeaturedProductList[i].remainingTime =
                                (campaignTime.toLong() - 1000).toString()
                        } else {
                            // Expiry stops the countdown for every item, but this pass still
                            // finishes its loop and still posts the refresh below.
                            countDownTimer.cancel()
                            ((context as BaseActivity).lastFragment as? HomeFragment)?.let {
                                it.getShockingDeal()
                            }
                        }
                    }
                }
                // The TimerTask runs off the main thread, so the adapter refresh is handed to the
                // view's thread through post.
                recyclerView.post(object : Runnable {
                    override fun run() {
                        notifyDataSetChanged()
                    }
                })
            }
        }, 0, 1000)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        countDownTimer.cancel()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Counted over the whole list on every bind, so each row knows whether any row shows the
        // mobile price; this costs one full list scan per bind.
        val mobileDiscountCount =
            shockingCampaignFeaturedProductList.count { it.mobileDiscountExist && it.displayPrice == it.mobileApplicationPrice }

        holder.bind(
            mobileDiscountCount > 0,
            shockingCampaignFeaturedProductList[position],
            onItemClickedListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val shockingDailyItem = inflater.inflate(
            R.layout.shocking_daily_list_item_view,
            parent, false
        )
        return ViewHolder(
            shockingDailyItem
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Chooses the disabled drawable when isDisabled is true; does nothing when the receiver is
         * null.
         */
        private fun ImageView?.setImageResource(isDisabled: Boolean, normalSourceResId: Int, disableSourceResId: Int) {
            val resId = if (isDisabled) disableSourceResId else normalSourceResId
            this?.let {
                it.setImageDrawable(ContextCompat.getDrawable(it.context, resId))
            }
        }

        private fun TextView?.setTextColor(isDisabled: Boolean, normalColorResId: Int) {
            // Disabled text always uses N60, whatever normal colour is passed.
            val colorResId = if (isDisabled) R.color.N60 else normalColorResId
            this?.let {
                it.setTextColor(ContextCompat.getColor(it.context, colorResId))
            }
        }

        fun bind(
            isMobileDiscount: Boolean,
            shockingCampaignFeaturedDTO: ShockingCampaignFeaturedDTO,
            onItemClickedListener: (ShockingCampaignFeaturedDTO) -> Unit
        ) {
            val root = itemView
            // Clearing first stops a recycled row from showing the previous item's image and timer
            // before the new values are set.
            clear()
            initialize(shockingCampaignFeaturedDTO, isMobileDiscount)
            // The listener is set again on each bind, so a recycled row reports the DTO it
            // currently shows.
            root.setOnClickListener {
                onItemClickedListener(shockingCampaignFeaturedDTO)
            }
        }


        fun clear() {
            itemView.findViewById<AppCompatImageView>(R.id.iv_daily_product)?.setImageDrawable(null)
            itemView.findViewById<OSTextView>(R.id.tv_shocking_deal_hour)?.text = null
            itemView.findViewById<OSTextView>(R.id.tv_shocking_deal_minute)?.text = null
            itemView.findViewById<OSTextView>(R.id.tv_shocking_deal_second)?.text = null
        }

        fun initialize(shockingCampaignFeaturedDTO: ShockingCampaignFeaturedDTO, isMobileDiscount: Boolean) = with(itemView) {
            // A null path from getListingSizeImagePath skips this load and leaves the image that
            // clear() removed empty.
            getListingSizeImagePath(shockingCampaignFeaturedDTO.imagePath)?.let { imagePath ->
                PicassoN11.with(itemView.context).load(imagePath)
                    .placeholder(R.drawable.no_image)
                    .into(itemView.findViewById<AppCompatImageView>(R.id.iv_daily_product))
            }

            // Only a stock of exactly zero counts as out of stock; any other value shows the
            // normal styling.
            val isOutOfStock = shockingCampaignFeaturedDTO.stockCount == 0

            if (isOutOfStock) {
                // Out-of-stock rows start a second load of the same image into the same view, with
                // a grayscale transform and no_image as the error drawable.
                val requestCreator = PicassoN11.with(itemView.context)
                    .load(getListingSizeImagePath(shockingCampaignFeaturedDTO.imagePath))
                    .error(R.drawable.no_image)
                requestCreator.transform(GrayscaleTransformation(PicassoN11.with(itemView.context)))
                itemView.findViewById<AppCompatImageView>(R.id.iv_daily_product)?.let {
                    requestCreator.into(it)
                }
            }

            itemView.findViewById<OSTextView>(R.id.tv_product_discounted_amount).setTextColor(
                isOutOfStock,
                R.color.N80
            )
            itemView.findViewById<OSTextView>(R.id.tv_product_discount_rate).setTextColor(
                isOutOfStock,
                R.color.R50
            )
            itemView.findViewById<AppCompatImageView>(R.id.shockingDealsBadgeIcon).setImageResource(
                isOutOfStock,
                R.drawable.cards_assets_badge_product_card_top_left_s_per_f_rsatlar_small,
                R.drawable.cards_assets_badge_product_card_top_left_s_per_f_rsatlar_outofstock
            )

            // The stock count label is shown only on out-of-stock rows.
            itemView.findViewById<OSTextView>(R.id.tv_product_stock_count)?.setVisible(isOutOfStock)

            val stockBelowMessage = shockingCampaignFeaturedDTO.stockBelowMessage
            // The message view is hidden when the text is blank, but the text is still assigned.
            itemView.findViewById<OSTextView>(R.id.tv_product_stock_below_message).let {
                it.setVisible(stockBelowMessage.isNotBlank())
                it.text = stockBelowMessage

                it.findViewById<OSTextView>(R.id.tv_product_stock_count)?.setVisible(it.isVisible)
            }

            itemView.findViewById<OSTextView>(R.id.daily_deal_product_name)?.text =
                if (shockingCampaignFeaturedDTO.title.isNotBlank()) shockingCampaignFeaturedDTO.title else ""

            itemView.findViewById<OSTextView>(R.id.tv_product_orginal_amount)?.text =
                if (shockingCampaignFeaturedDTO.price.isNotBlank()) shockingCampaignFeaturedDTO.price else ""


            itemView.findViewById<OSTextView>(R.id.tv_product_orginal_amount)?.apply {
                strikeThrough()
            }

            // The % sign comes before the number, so a discountRate of 30 shows as "%30".
            itemView.findViewById<OSTextView>(R.id.tv_product_discount_rate)?.text =
                if (shockingCampaignFeaturedDTO.discountRate.toString().isNotBlank()) "%" + shockingCampaignFeaturedDTO.discountRate else ""


            itemView.findViewById<OSTextView>(R.id.tv_product_discounted_amount)?.text =
                if (shockingCampaignFeaturedDTO.displayPrice.isNotBlank()) shockingCampaignFeaturedDTO.displayPrice else ""


            itemView.findViewById<OSTextView>(R.id.tv_product_comments_count)?.text =
                if (shockingCampaignFeaturedDTO.reviewCount.toString().isNotBlank()) context.getString(
                    R.string.product_review_count,
                    shockingCampaignFeaturedDTO.reviewCount
                ) else ""

            // The score is divided by 20, so 80 gives a rating of 4.0.
            itemView.findViewById<RatingBar>(R.id.comment_title_rating)?.rating =
                (shockingCampaignFeaturedDTO.score.toFloat() / 20)

            itemView.findViewById<RatingBar>(R.id.comment_title_rating_disabled)?.rating =
                (shockingCampaignFeaturedDTO.score.toFloat() / 20)
            // The disabled bar shows only when out of stock, and the normal bar takes the opposite
            // visibility, so exactly one of the two shows.
            itemView.findViewById<RatingBar>(R.id.comment_title_rating_disabled)?.setVisible(
                isOutOfStock
            )
            itemView.findViewById<RatingBar>(R.id.comment_title_rating)?.setVisible(
                !itemView.findViewById<RatingBar>(R.id.comment_title_rating_disabled).isVisible
            )

            itemView.findViewById<OSTextView>(R.id.tv_shipment_free)?.text =
                if (shockingCampaignFeaturedDTO.freeShipping.isNotBlank()) shockingCampaignFeaturedDTO.freeShipping else ""

            // A blank or unparsable remainingTime shows as 0. The formatted time must split on ":"
            // into at least three parts, or split[2] throws.
            val time =
                Utils.formatMiliSeconds(shockingCampaignFeaturedDTO.remainingTime.toLongOrNull() ?: 0L)
            val split = time.split(":".toRegex()).toTypedArray()
            itemView.findViewById<OSTextView>(R.id.tv_shocking_deal_hour)?.text = split[0]
            itemView.findViewById<OSTextView>(R.id.tv_shocking_deal_minute)?.text = split[1]
            itemView.findViewById<OSTextView>(R.id.tv_shocking_deal_second)?.text = split[2]

            // Hidden first so a recycled row doesn't keep it. It is shown again only when a mobile
            // discount exists and the display price equals the mobile price.
            itemView.findViewById<LinearLayout>(R.id.mobileApplicationPriceLL)?.setVisible(false)
            if (shockingCampaignFeaturedDTO.mobileDiscountExist) {
                itemView.findViewById<LinearLayout>(R.id.mobileApplicationPriceLL)?.setVisible(
                    shockingCampaignFeaturedDTO.displayPrice == shockingCampaignFeaturedDTO.mobileApplicationPrice
                )
            }
            // The control view is shown in rows without the mobile price line while some other row
            // has one; otherwise its visibility is left as it was.
            if (isMobileDiscount) {
                itemView.findViewById<View>(R.id.mobileDiscountControlView).setVisible(
                    !itemView.findViewById<LinearLayout>(R.id.mobileApplicationPriceLL).isVisible
                )
            }

            itemView.findViewById<OSTextView>(R.id.mobileSpecialTV).setTextColor(
                isOutOfStock,
                R.color.R50
            )
            itemView.findViewById<AppCompatImageView>(R.id.mobileSpecialIV).setImageResource(
                isOutOfStock,
                R.drawable.mobile_zel,
                R.drawable.mobile_zel_disable
            )

            // The struck-through original price shows only when it differs from the display price;
            // otherwise its layout is hidden with invisible().
            if (shockingCampaignFeaturedDTO.displayPrice != shockingCampaignFeaturedDTO.price) {
                itemView.findViewById<LinearLayout>(R.id.tv_product_orginal_amount_layout)
                    ?.setVisible(true)
            } else {
                itemView.findViewById<LinearLayout>(R.id.tv_product_orginal_amount_layout)?.invisible()
            }
        }

    }
}
