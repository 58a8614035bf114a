/*
 * Shows a home-page block with one daily shocking deal, a list of featured campaign products and a
 * countdown to the deal's end. initialize fills the views from a ShockingDealsResponse, builds a
 * list adapter whose item clicks send an analytics event and open the product page, and starts the
 * countdown through setTimers. Each tick writes hour, minute and second through
 * updateShockingDealTimer. At zero the countdown is dropped and the home fragment reloads the
 * deal. The timer and the last remaining time live in the companion object and are shared by all
 * instances.
 */
package com.priberix.mfandroid.view.shocking_deals

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.ShockingDailyViewBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.strikeThrough
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.getListingSizeImagePath
import com.priberix.mfandroid.util.openPDP
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.view.recommendation.ProductCardDTO

/**
 * The first constructor parameter is a BaseActivity rather than a Context, so the view cannot be
 * inflated from XML, and the lint check for standard view constructors is silenced.
 */
@SuppressLint("ViewConstructor")
class ShockingDealsDailyView @JvmOverloads constructor(
    private val baseActivity: BaseActivity,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(baseActivity,attrs,defStyle) {
    private val binding: ShockingDailyViewBinding
    /**
     * Holds the timer this instance started. onDetachedFromWindow compares it with the shared
     * timer, so a view cancels only a countdown it created itself.
     */
    private var ownTimer: CountDownTimer? = null

    init {
        val layoutParams: ViewGroup.LayoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        setLayoutParams(layoutParams)
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = ShockingDailyViewBinding.inflate(
            LayoutInflater.from(baseActivity),
            this,
            true
        )
    }

    /**
     * Both the daily deal and the list items report their clicks at position 0. The cast to
     * BaseActivity works because the constructor passes baseActivity as this view's context.
     */
    private fun sendGoogleAnalyticsClickEvent(productCardDTO: ProductCardDTO) {
        val eventModel = CommerceImpressionNameModel(
            "homepage-shocking-deal",
            "homepage"
        )

        AnalyticsEnhancedEcommerceHelper.measureImpressionClickAction(
            context as BaseActivity,
            productCardDTO,
            eventModel,
            0
        )
        L.e("GoogleClick: ", eventModel.impressionName)
    }

    /**
     * The text from formatMiliSeconds must split on ':' into at least three parts, read as hour,
     * minute and second. Fewer parts throw an index error.
     */
    private fun updateShockingDealTimer(remaining: Long) {
        binding.shockingDealDayLL.setVisible(remaining > 0)
        if (remaining > 0) {
            val timeText = Utils.formatMiliSeconds(remaining)
            val formatTime = timeText.split(":".toRegex()).toTypedArray()
            binding.tvShockingDealHour.text = formatTime[0]
            binding.tvShockingDealMinute.text = formatTime[1]
            binding.tvShockingDealSecond.text = formatTime[2]
        } else {
            // Clearing the shared timer on expiry means the next initialize starts from the
            // server's remaining time instead of tempRemainingTime.
            timer?.let {
                it.cancel()
                timer = null
            }
            // The reload happens only when the activity's last fragment is a HomeFragment.
            // Otherwise the expired block stays hidden until it is bound again.
            val fragment = (this.context as BaseActivity).lastFragment
            if (fragment is HomeFragment) fragment.getShockingDeal()
        }
    }


    fun initialize(shockingDealsResponse: ShockingDealsResponse) {
        binding.let { binding ->

            val dailyDealShocking = shockingDealsResponse.dailyDealShocking
            val shockingList = shockingDealsResponse.shockingCampaignFeaturedProducts

            // Exactly one of the deal layout and the placeholder is visible. The placeholder shows
            // only when both the daily deal and the list are missing or empty.
            binding.shockingDailyLayout.setVisible(dailyDealShocking != null || !shockingList.isNullOrEmpty())
            binding.shockingDealsPlaceholderRL.setVisible(dailyDealShocking == null && shockingList.isNullOrEmpty())

            // The adapter is null when the list is null, so the assignment below clears any
            // earlier list.
            val adapter = shockingList?.let { list ->
                ShockingDealsListAdapter(context,list) {
                    shockingDealsDailyItem ->
                    sendGoogleAnalyticsClickEvent(shockingDealsDailyItem)
                    shockingDealsDailyItem.openPDP(baseActivity)
                }
            }
            if (dailyDealShocking != null) {
                binding.shockingDealDayLL.setVisible(true)
                // The image is loaded only when a URL can be built from the path. Otherwise the
                // view keeps whatever it showed before.
                val picurl: String? = getListingSizeImagePath(dailyDealShocking.imagePath)
                if (picurl != null)
                    PicassoN11
                        .with(context).load(picurl)
                        .placeholder(R.drawable.no_image)
                        .into(binding.ivDailyProduct)
                binding.dailyDealProductName.text =
                    if (dailyDealShocking.title.isNotBlank()) dailyDealShocking.title else ""
                binding.tvProductStockCount.setVisible(dailyDealShocking.stockBelowMessage.isNotBlank())
                binding.tvProductStockCount.text =
                    if (dailyDealShocking.stockBelowMessage.isNotBlank()) dailyDealShocking.stockBelowMessage else ""
                binding.tvProductOrginalAmount.text =
                    if (dailyDealShocking.price.isNotBlank()) dailyDealShocking.price else ""
                binding.tvProductOrginalAmount.strikeThrough()
                // The percent sign comes before the number, so a rate of 25 shows as "%25".
                binding.tvProductDiscountRate.text = "%" + dailyDealShocking.discountRate
                binding.tvProductDiscountedAmount.text =
                    if (dailyDealShocking.displayPrice.isNotBlank()) dailyDealShocking.displayPrice else ""
                binding.tvProductCommentsCount.text =
                    context.getString(
                        R.string.product_review_count,
                        dailyDealShocking.reviewCount
                    )
                // The score is divided by 20, so a score of 90 gives a rating of 4.5.
                binding.commentTitleRating.rating = dailyDealShocking.score / 20F
                binding.shipmentFreeTV.text =
                    if (dailyDealShocking.freeShipping.isNotBlank()) dailyDealShocking.freeShipping else ""
                // The struck-through original price shows only when it differs from the display
                // price.
                binding.tvDailyProductOrginalAmountLayout.setVisible(dailyDealShocking.price != dailyDealShocking.displayPrice)
                // A running countdown is handed to this view from the last remaining time it
                // reported.
                setTimers(if (timer == null) dailyDealShocking.remainingTime else tempRemainingTime)

                binding.shockingDailyLayout.setOnClickListener {
                    sendGoogleAnalyticsClickEvent(dailyDealShocking)
                    (shockingDealsResponse.dailyDealShocking as ProductCardDTO).openPDP(baseActivity)
                }
            }
            // The adapter is replaced with one for the latest product list
            binding.shockingDailyList.adapter = adapter
            // Show-all opens the daily deal page without animation, whether or not any product is
            // present.
            binding.showAllLayout.setOnClickListener {
                (context as BaseActivity).openFragment(
                    PageManagerFragment.DAILY_DEAL,
                    Animation.UNDEFINED,
                    false,
                    null
                )
            }
        }
    }

    /**
     * A null time leaves any running countdown untouched. The string is parsed as milliseconds,
     * and a non-numeric value throws NumberFormatException. The previous shared timer is cancelled
     * first, so only the newest countdown drives the views.
     */
    fun setTimers(remainingTime: String?) {
        if (remainingTime != null) {
            timer?.let {
                it.cancel()
                timer = null
            }
            // Ticks come once per second. A value of 90500 gives about 90 ticks before onFinish.
            timer = object : CountDownTimer(java.lang.Long.parseLong(remainingTime), 1000) {
                override fun onFinish() {
                    updateShockingDealTimer(0)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // The remaining time is kept as a string so that initialize can pass it back
                    // to setTimers unchanged.
                    tempRemainingTime = millisUntilFinished.toString()
                    updateShockingDealTimer(millisUntilFinished)
                }
            }
            timer?.start()
            ownTimer = timer
        }
    }

    /**
     * Nothing is released on an ordinary detach, such as a scroll or a fragment swap. Only a
     * destroyed activity triggers cleanup.
     */
    override fun onDetachedFromWindow() {
        // The countdown this view runs is released with its activity.
        if (baseActivity.isDestroyed && timer === ownTimer) {
            timer?.cancel()
            timer = null
        }
        // The list's adapter stops its ticking thread only when it is taken off the list.
        if (baseActivity.isDestroyed) binding.shockingDailyList.adapter = null
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * The timer is held in the companion object, so it is shared by every instance; initialize
         * hands a running countdown over to the view being bound.
         */
        var timer: CountDownTimer? = null
        /**
         * Holds the last millisUntilFinished from the shared timer as a decimal string. It is null
         * until the first tick.
         */
        var tempRemainingTime: String? = null
    }
}
