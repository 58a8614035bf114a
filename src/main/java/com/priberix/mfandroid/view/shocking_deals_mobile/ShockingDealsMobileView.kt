/*
 * Shows one mobile shocking-deal product card with a live countdown to the deal's end. initialize
 * fills the card or shows a placeholder, then starts the countdown through setTimers, using a
 * CountDownTimer held in the companion and shared by all instances. Each tick stores the remaining
 * milliseconds and redraws the clock through updateShockingMobileTimer, which at zero drops the
 * timer and asks the home fragment to reload the deal. Tapping the card logs an analytics click
 * and opens the product page.
 */
package com.priberix.mfandroid.view.shocking_deals_mobile

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ShockingDealsMobileViewBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.strikeThrough
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.getListingSizeImagePath
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.util.openPDP
import com.priberix.mfandroid.view.recommendation.ProductCardDTO

@SuppressLint("ViewConstructor")
class ShockingDealsMobileView @JvmOverloads constructor(
    internal val baseActivity: BaseActivity,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(baseActivity, attrs, defStyle) {
    private val binding: ShockingDealsMobileViewBinding
    /**
     * The shared timer this instance last started; detach compares it by identity, so a timer
     * another instance has since started is never cancelled here.
     */
    private var ownTimer: CountDownTimer? = null

    companion object {
        /**
         * Shared by every instance, so only one countdown runs at a time and it survives the view
         * being rebuilt while its activity lives.
         */
        var timerMobile: CountDownTimer? = null
        /**
         * Remaining milliseconds from the latest tick, as a decimal string that setTimers parses
         * back with toLong.
         */
        var tempRemainingTimeMobile: String? = null
    }

    init {
        // RecyclerView params make the view a full-width row whose height wraps its content.
        layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Attaching to this LinearLayout puts the inflated layout inside the view.
        binding = ShockingDealsMobileViewBinding.inflate(
            LayoutInflater.from(baseActivity),
            this,
            true
        )
    }

    fun initialize(mobileShockingDealsResponse: MobileShockingDealsResponse?) {
        with(binding) {
            // The placeholder shows only when the response or its product is null; otherwise the
            // block below fills the card.
            mobileShockingDealsPlaceholderRL.setVisible(
                mobileShockingDealsResponse?.mobileShockingDealProduct == null
            )
            mobileShockingDealsResponse?.mobileShockingDealProduct?.let {
                mobileShockingDealsPlaceholderRL.setVisible(false)
                shockingDailyLayout.setVisible(true)
                // If no listing-size path comes back, Picasso is skipped and the image view keeps
                // its current content.
                getListingSizeImagePath(it.imagePath)?.let { imagePath ->
                    PicassoN11.with(context)
                        .load(imagePath)
                        .placeholder(R.drawable.no_image)
                        .into(ivDailyProduct)
                }
                dailyDealProductName.text = it.title.ifBlank { "" }
                tvProductStockCount.text = it.stockBelowMessage.ifBlank { "" }
                tvProductStockCount.setVisible(it.stockBelowMessage.isNotBlank())
                tvProductOrginalAmount.text = it.price.ifBlank { "" }
                tvProductOrginalAmount.strikeThrough()
                tvProductDiscountRate.text = if(it.discountRate.toString().isNotBlank()){
                    "%" + it.discountRate
                }else{
                    ""
                }
                tvProductDiscountedAmount.text = it.displayPrice.ifBlank { "" }
                tvProductCommentsCount.text = if(it.reviewCount.toString().isNotBlank()){
                    context.getString(R.string.product_review_count,it.reviewCount)
                }else{
                    ""
                }
                // The score is divided by 20 for the rating bar, so a score of 80 shows 4.0 stars.
                commentTitleRating.rating = it.score.toFloat() / 20
                shipmentFreeTV.text = it.freeShipping.ifBlank { "" }
                // A running timer is handed to this view from the last remaining time it reported.
                setTimers(if (timerMobile == null) it.remainingTime else tempRemainingTimeMobile)
                // The struck-through original price shows only when its string differs from the
                // display price.
                mobileDailyProductOrginalAmountLayout.setVisible(it.price != it.displayPrice)
                shockingDailyLayout.setOnClickListener { _ ->
                    sendGoogleAnalyticsClickEvent(mobileShockingDealsResponse.mobileShockingDealProduct)
                    it.openPDP(baseActivity)
                }
            }
        }
    }

    /**
     * Reports a card click to enhanced-ecommerce analytics under a fixed impression name and list,
     * always at position 0, then logs the name.
     */
    internal fun sendGoogleAnalyticsClickEvent(mobileShockingDealProductDTO: ProductCardDTO?) {
        val commerceImpressionNameModel =
            CommerceImpressionNameModel("homepage-mobile-shocking-deal", "homepage")
        mobileShockingDealProductDTO.let {
            AnalyticsEnhancedEcommerceHelper.measureImpressionClickAction(
                context as BaseActivity,
                it,
                commerceImpressionNameModel,
                0
            )
        }
        L.e("GoogleClick: ", commerceImpressionNameModel.impressionName)
    }

    /**
     * Positive time shows the card and fills the clock. Zero or less hides the card and drops the
     * shared timer. In that case the deal is fetched again only when the activity's last fragment
     * is the home fragment.
     */
    internal fun updateShockingMobileTimer(milliseconds: Long) {
        binding.shockingDailyLayout.setVisible(milliseconds > 0)
        if (milliseconds > 0) {
            val time: String =
                Utils.formatMiliSeconds(milliseconds)
            // Only the first three colon-separated parts are read, as hour, minute and second.
            val timeSlice =
                time.split(":".toRegex()).toTypedArray()
            binding.tvShockingDealHour.text = timeSlice[0]
            binding.tvShockingDealMinute.text = timeSlice[1]
            binding.tvShockingDealSecond.text = timeSlice[2]
        } else {
            timerMobile?.cancel()
            timerMobile = null
            val fragment = (context as BaseActivity).lastFragment
            if (fragment is HomeFragment) {
                fragment.getMobileShockingDeal()
            }
        }
    }

    /**
     * A null time leaves any running timer untouched. Otherwise the shared timer is cancelled
     * first, so only one countdown runs. The string must parse as milliseconds, or toLong throws.
     */
    fun setTimers(remainingTime: String?) {
        if (remainingTime != null) {
            if (timerMobile != null) {
                timerMobile!!.cancel()
                timerMobile = null
            }
            // Ticks about once a second, so a remaining time of 5000 gives roughly five ticks
            // before onFinish takes the zero path.
            timerMobile = object : CountDownTimer(remainingTime.toLong(), 1000) {
                override fun onFinish() {
                    updateShockingMobileTimer(0)
                }

                override fun onTick(millisUntilFinished: Long) {
                    tempRemainingTimeMobile = millisUntilFinished.toString()
                    updateShockingMobileTimer(millisUntilFinished)
                }
            }
            timerMobile?.start()
            ownTimer = timerMobile
        }
    }

    /**
     * While the activity is not destroyed, detaching leaves the shared timer running.
     */
    override fun onDetachedFromWindow() {
        // The countdown this view runs is released with its activity.
        if (baseActivity.isDestroyed && timerMobile === ownTimer) {
            timerMobile?.cancel()
            timerMobile = null
        }
        super.onDetachedFromWindow()
    }

}
