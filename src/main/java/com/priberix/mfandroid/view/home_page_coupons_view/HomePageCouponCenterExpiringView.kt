/*
 * Shows the home page coupon center section, switching between a shimmer placeholder and a coupon
 * list. init inflates both layouts into this view, and initialize picks which one is visible. A
 * null response or empty content keeps the placeholder with its shimmer running. Otherwise the
 * shimmer stops, the list appears, the title opens the coupon center page, and tapping a coupon
 * opens its details bottom sheet. initialize can be called repeatedly: listeners and the adapter
 * are replaced, while the item decoration is added only once.
 */
package com.priberix.mfandroid.view.home_page_coupons_view

import android.annotation.SuppressLint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.HomePageCouponCenterPlaceholderBinding
import com.priberix.mfandroid.databinding.HomePageCouponCenterViewBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponModel
import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponModelResponse
import com.priberix.mfandroid.util.MarginEndItemDecoration

@SuppressLint("ViewConstructor")
class HomePageCouponCenterExpiringView @JvmOverloads constructor(
    val context: BaseActivity,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {
    private var binding: HomePageCouponCenterViewBinding
    private var placeHolderBinding: HomePageCouponCenterPlaceholderBinding

    init {
        // Full width and content height, given as RecyclerView layout params.
        this.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        // Attaching with true adds both layouts as children in this order; visibility alone
        // decides which one shows.
        binding = HomePageCouponCenterViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        placeHolderBinding = HomePageCouponCenterPlaceholderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun initialize(couponModelResponse: CouponModelResponse?){
        binding.apply {
            // A null response and an empty content list both take the placeholder branch.
            if (couponModelResponse?.couponCenterContent.isNullOrEmpty()) {
                flCouponCenteerPlaceholder.setVisible(true)
                llCouponCenterArea.setVisible(false)

                with(placeHolderBinding) {
                    // The shimmer is made visible again because an earlier call with content may
                    // have set it to GONE.
                    homeReelsShimmerLayout.visibility = View.VISIBLE
                    homeReelsShimmerLayout.startShimmer()
                }

            } else {
                with(placeHolderBinding) {
                    homeReelsShimmerLayout.stopShimmer()
                    homeReelsShimmerLayout.visibility = View.GONE
                }
                flCouponCenteerPlaceholder.setVisible(false)
                llCouponCenterArea.setVisible(true)

                // Each call replaces the previous click listener rather than adding another.
                llTitleCouponCenterArea.setOnClickListener {
                    context.openFragment(
                        PageManagerFragment.COUPON_CENTER,
                        Animation.OPEN_FROM_RIGHT,
                        false,
                        null
                    )
                }

                // Inside binding.apply, this is the binding, so the sheet's tag is the binding's
                // class name.
                val onItemClickedListener = { couponModel: CouponModel ->
                    val fragment = CouponDetailsBottomSheetFragment.newInstance(couponModel)
                    fragment.show(
                        context.supportFragmentManager,
                        this.javaClass.name
                    )
                }

                val adapter =
                    if (couponModelResponse?.couponCenterContent.isNullOrEmpty()) {
                        null
                    } else {
                        HomePageCouponCenterExpiringAdapter(
                            couponModelResponse?.couponCenterContent!!,
                            onItemClickedListener
                        )
                    }

                // Each call installs a new adapter, replacing the old list.
                rvCouponCenterArea.adapter = adapter
                // Without this check, every repeated initialize would stack another end-margin
                // decoration.
                if (rvCouponCenterArea.itemDecorationCount == 0) {
                    rvCouponCenterArea.addItemDecoration(MarginEndItemDecoration(
                            rvCouponCenterArea.context.dimensInPx(R.dimen.unit8)))
                }
            }
        }
    }
}
