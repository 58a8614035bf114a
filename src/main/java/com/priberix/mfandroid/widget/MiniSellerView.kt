/*
 * Shows a seller's summary on a product page: logo, name, badges, store grade and tappable areas
 * that open the seller page. Both constructors inflate the same binding into this layout, so
 * `binding` is ready before `setSellerInfo` is called. `setSellerInfo` fills the views and wires
 * the listeners. It hands the grade to `setProgress` to fill and colour the bar, and routes name
 * and comments taps to `openSellerPage`. `openSellerPage` casts the context to `BaseActivity`, so
 * the view must live inside one.
 */
package com.priberix.mfandroid.widget

import android.annotation.TargetApi
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.MiniSellerViewBinding
import com.priberix.mfandroid.extension.getColorCompat
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.underline
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.result.product.SellerModel
import com.priberix.mfandroid.util.helper.AnalyticsHelper
import com.priberix.mfandroid.util.helper.FlurryAnalyticsHelper
import com.priberix.mfandroid.util.image.CircleTransform
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.view.tooltip.Tooltip
import java.math.BigDecimal

class MiniSellerView : ConstraintLayout {
    /**
     * Set in each constructor; inflating with attachToParent true makes the layout's views
     * children of this view.
     */
    var binding: MiniSellerViewBinding

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        binding = MiniSellerViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * Extra constructor for a default style resource, which the platform superclass accepts from
     * Lollipop on.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = MiniSellerViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    fun setSellerInfo(
        sellerModel: SellerModel,
        showShipment: Boolean,
        storePoint: BigDecimal?,
        onAskQuestionClicked: () -> Unit
    ) {
        binding.apply {
            // Shrinks the logo only if it exceeds 2048x1600 and crops it to a circle. The store
            // icon shows while loading and on failure.
            PicassoN11.with(context).load(sellerModel.sellerLogoImage).resize(2048, 1600).onlyScaleDown()
                .transform(CircleTransform()).placeholder(R.drawable.icons_store_32_rounded)
                .error(R.drawable.icons_store_32_rounded).into(sellerLogoIV)
            // `showShipment` chooses between shop and agent wording for both the title and the ask
            // link.
            sellerInfoTitleTV.text = resources.getString(
                if (showShipment) R.string.seller_shop_title
                else R.string.seller_agent_title
            )
            askQuestionToSellerTV.text = resources.getString(
                if (showShipment) R.string.seller_ask
                else R.string.agent_ask
            )

            askQuestionToSellerTV.setOnClickListener {
                onAskQuestionClicked()
            }

            sellerNameTV.text = sellerModel.nickName
            officialSellerIconIV.setVisible(sellerModel.officialSeller)

            // Limit the seller name so it ends before the badges (and the official seller icon, if shown)
            topSellerBadgeIV.apply {
                // Uses the x positions the badge and name container hold when this runs. For
                // example, a badge at 300 and a container at 40 leave 260 pixels, reduced further
                // when the official icon is shown.
                var availableWidth: Float =
                    x - sellerNameContainer.x
                if (sellerModel.officialSeller) {
                    val width =
                        ContextCompat.getDrawable(context, R.drawable.ic_official_seller)?.intrinsicWidth
                    // A missing drawable counts as zero width; the extra 4dp is the gap beside the
                    // icon.
                    availableWidth -= (width?:0) + getDp2px(4)
                }
                sellerNameTV.maxWidth = availableWidth.toInt()
                // Requests a new layout pass so the changed max width takes effect.
                sellerNameTV.requestLayout()
            }

            topSellerBadgeIV.setVisible(sellerModel.topSellerBadge)
            quickSellerBadgeIV.setVisible(sellerModel.quickSeller)

            // Each badge tap shows its own text in a tooltip above the badge for 3000 ms, and the
            // tooltip may appear again on later taps.
            topSellerBadgeIV.setOnClickListener {
                Tooltip.Builder(it)
                    .text(resources.getString(R.string.pdp_top_seller))
                    .dontShowAgain(false)
                    .showDuration(3000)
                    .create()
                    .show(
                        Tooltip.Gravity.TOP,
                        "",
                        true
                    )
            }

            quickSellerBadgeIV.setOnClickListener {
                Tooltip.Builder(it)
                    .text(resources.getString(R.string.pdp_quick_seller))
                    .dontShowAgain(false)
                    .showDuration(3000)
                    .create()
                    .show(
                        Tooltip.Gravity.TOP,
                        "",
                        true
                    )
            }

            // A null store point becomes 0.0, which is treated as "no reviews": the no-review text
            // shows and the grade text and bar hide.
            val gradePoint = storePoint?.toDouble() ?: 0.0
            sellerGradeTV.text = gradePoint.toString()

            // Scales the grade by ten and truncates it, so 8.76 becomes 87 on the progress bar.
            val progressShort = (gradePoint * 10).toInt()
            setProgress(progressShort)
            noReviewTV.setVisible(gradePoint == 0.0)
            sellerGradeTV.setVisible(gradePoint != 0.0)
            sellerGradePB.setVisible(gradePoint != 0.0)

            // Tapping the name opens the seller page; tapping the comments area opens it with the
            // feedback flag set.
            sellerNameTV.setOnClickListener {
                openSellerPage(sellerModel.id, false)
            }
            sellerCommentsAreaCL.setOnClickListener { openSellerPage(sellerModel.id, true) }


            // White titles and an underlined browse-all link for the seller recommendation area.
            sellerRecoArea.recommendationProductTitleTV.setTextColor(
                context.getColorCompat(R.color.white)
            )
            sellerRecoArea.browseAllRecommendationProductsTV.setTextColor(
                context.getColorCompat(R.color.white)
            )
            sellerRecoArea.browseAllRecommendationProductsTV.apply {
                underline()
            }
        }
    }

    private fun setProgress(sellerGrade: Int) {
        val progressDrawable: Drawable =
            binding.sellerGradePB.getProgressDrawable()
        // Requires the bar's progress drawable to be a LayerDrawable with at least two layers;
        // only layer 1 is tinted.
        val progressAsDrawableLayer = (progressDrawable as LayerDrawable).getDrawable(1)
        // Tint the progress layer by grade range
        val color = when {
            sellerGrade < 1 -> R.color.G40
            sellerGrade in 1..50 -> R.color.R40
            sellerGrade in 51..70 -> R.color.brightOrange
            sellerGrade in 70..90 -> R.color.Y40
            else -> R.color.G40
        }
        DrawableCompat.setTint(progressAsDrawableLayer, context.getColorCompat(color))
        // Progress is set after tinting, so the bar appears in the new colour.
        binding.sellerGradePB.progress = sellerGrade
    }

    private fun openSellerPage(sellerId: Long?, isCommentsClick: Boolean) {
        // Both name and comment taps send this same event before navigating.
        AnalyticsHelper.sendEventToAnalytics(
            context as BaseActivity,
            "Product Detail",
            "Ask to Seller",
            "Widget"
        )
        val bundle = Bundle()
        // A null seller id is sent as 0, and the Flurry call below uses the same fallback.
        bundle.putLong("sellerId", sellerId ?: 0L)
        bundle.putBoolean("isFeedback", isCommentsClick)
        (context as BaseActivity).openFragment(
            PageManagerFragment.SELLER_PAGE,
            Animation.OPEN_FROM_RIGHT,
            false,
            bundle
        )
        // Logs the seller page view after the fragment has been requested.
        FlurryAnalyticsHelper.sellerPageView(
            "N11",
            sellerId ?: 0L
        )
    }
}
