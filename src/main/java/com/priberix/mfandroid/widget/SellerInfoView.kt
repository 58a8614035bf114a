/*
 * Fills a seller summary card from a SellerModel and a store score. The wording depends on whether
 * shipment is shown, the score drives a tinted progress bar, and the feedback count fills a
 * formatted string. Question taps go to lambdas from the caller, while taps on the name or the
 * comments area open the seller page through the hosting BaseActivity and log analytics events.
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
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.result.product.SellerModel
import com.priberix.mfandroid.util.helper.AnalyticsHelper
import com.priberix.mfandroid.util.helper.FlurryAnalyticsHelper
import java.math.BigDecimal

class SellerInfoView : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // The layout is attached to this view, so the findViewById calls below search its
        // children.
        LayoutInflater.from(context).inflate(R.layout.seller_info_view, this, true)
    }

    /**
     * Does the same inflation as the other constructor, for the four-argument super constructor
     * available from Lollipop.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.seller_info_view, this, true)
    }

    private fun openSellerPage(sellerID: Long?, isReviewClick: Boolean) {
        // The context is cast to BaseActivity, so the view must be hosted by one or this throws
        // ClassCastException.
        AnalyticsHelper.sendEventToAnalytics(context as BaseActivity, "Product Detail", "Ask to Seller", "Product")
        val bundle = Bundle()
        // A null seller id is sent as 0; isFeedback is false for a name tap and true for a tap on
        // the comments area.
        bundle.putLong("sellerId", sellerID ?: 0L)
        bundle.putBoolean("isFeedback", isReviewClick)
        (context as BaseActivity).openFragment(PageManagerFragment.SELLER_PAGE, Animation.OPEN_FROM_RIGHT, false, bundle)
        FlurryAnalyticsHelper.sellerPageView("ExampleStore", sellerID ?: 0L)
    }

    private fun setProgress(sellerGrade: Int) {
        val progressBar = findViewById<ProgressBar>(R.id.sellerGradePB)
        val progressLayers: LayerDrawable = progressBar.getProgressDrawable() as LayerDrawable

        val progress: Drawable = progressLayers.getDrawable(1)
        // sellerGrade is the score times ten. The ranges share their ends and the first match
        // wins: 50 gives R40, 70 gives brightOrange and 90 gives Y40, while 0, negatives and
        // values above 90 fall through to G40.
        val color: Int = if (1 <= sellerGrade && 50 >= sellerGrade) {
            R.color.R40
        } else if (50 <= sellerGrade && 70 >= sellerGrade) {
            R.color.brightOrange
        } else if (70 <= sellerGrade && 90 >= sellerGrade) {
            R.color.Y40
        } else {
            R.color.G40
        }
        // Only layer 1 of the progress drawable is tinted; the other layers keep their colors.
        context.let { DrawableCompat.setTint(progress, ContextCompat.getColor(it, color)) }
        findViewById<ProgressBar>(R.id.sellerGradePB).progress = sellerGrade
    }

    fun setSellerInfo(
        sellerModel: SellerModel,
        showShipment: Boolean,
        storePoint: BigDecimal?,
        onAskQuestionClicked: () -> Unit,
        onOpenSellerQuestionsClicked: () -> Unit
    ) {
        findViewById<OSTextView>(R.id.sellerInfoTitleTV)?.text =
            if (showShipment) resources.getString(R.string.seller_shop_title) else resources.getString(R.string.seller_agent_title)

        findViewById<OSTextView>(R.id.askQuestionToSellerTV)?.text =
            if (showShipment) resources.getString(R.string.seller_ask) else resources.getString(R.string.agent_ask)

        findViewById<OSTextView>(R.id.askQuestionToSellerTV)?.setOnClickListener {
            onAskQuestionClicked()
        }

        findViewById<OSTextView>(R.id.sellerAskQuestionTV).setOnClickListener {
            onOpenSellerQuestionsClicked()
        }

        findViewById<OSTextView>(R.id.sellerNameTV)?.text = sellerModel.nickName

        findViewById<ImageView>(R.id.officialSellerIconIV)?.setVisible(sellerModel.officialSeller)

        // A missing score is treated as zero, which the view shows as having no reviews.
        val sellerPoint = if (storePoint != null) {
            storePoint.toDouble()
        } else {
            0.0
        }

        findViewById<OSTextView>(R.id.sellerGradeTV)?.text = sellerPoint.toString()
        // Scaled for the bar with truncation: a score of 8.5 becomes 85 and is tinted Y40.
        setProgress((sellerPoint * 10).toInt())

        // With a zero score the no-review label replaces the grade text and the bar, although
        // setProgress has already run and tinted the bar G40.
        findViewById<OSTextView>(R.id.noReviewTV)?.setVisible(sellerPoint == 0.0)
        findViewById<OSTextView>(R.id.sellerGradeTV)?.setVisible(sellerPoint != 0.0)
        findViewById<ProgressBar>(R.id.sellerGradePB)?.setVisible(sellerPoint != 0.0)

        // Without statistics, the format argument is the string "0".
        val totalFeedbackCount = sellerModel.sellerFeedbackStatistics?.totalFeedbackCount ?: "0"
        findViewById<OSTextView>(R.id.sellerCommentsTV)?.text = resources.getString(R.string.seller_comments, totalFeedbackCount)

        // Each call replaces these listeners, so calling again rebinds them to the new seller.
        findViewById<OSTextView>(R.id.sellerNameTV)?.setOnClickListener {
            openSellerPage(sellerModel.id, false)
        }

        findViewById<ConstraintLayout>(R.id.sellerCommentsAreaCL)?.setOnClickListener {
            openSellerPage(sellerModel.id, true)
        }
    }
}
