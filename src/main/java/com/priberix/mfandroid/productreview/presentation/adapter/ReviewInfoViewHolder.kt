/*
 * Fills the header row of the review list from a ReviewInfoModel: the review count, the score text
 * and rating bar, and the sort, rating, subject and photo filter buttons. bind sets the texts
 * first, then button visibility from the model's flags, then restyles each button through
 * updateState so that active filters stand out, and last attaches click listeners that forward to
 * the constructor callbacks. The holder keeps no state of its own, and a non-null bind rewrites
 * every view it touches.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemCompanyReviewInfoBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.productreview.domain.model.EvaluationSortModel
import com.priberix.mfandroid.productreview.domain.model.ReviewInfoModel
import com.priberix.mfandroid.productreview.presentation.util.TypefaceCache
import com.google.android.material.button.MaterialButton
import java.text.NumberFormat
import java.util.Locale

class ReviewInfoViewHolder(
    private val binding: ItemCompanyReviewInfoBinding,
    private val openRatingInfoBottomSheet: () -> Unit,
    private val openReviewPointsBottomSheet: () -> Unit,
    private val openSortingBottomSheet: (EvaluationSortModel?) -> Unit,
    private val openPhotoFilterCallback: (shouldFilter: Boolean) -> Unit,
    private val openSubjectsBottomSheet: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: ReviewInfoModel?) {
        // A null model returns before any view is touched, so a recycled holder keeps whatever its
        // previous bind showed.
        model ?: return
        // The count is always grouped with the Turkish locale, whatever the device locale is, so
        // 12345 is shown as "12.345".
        binding.tvReviewCount.text = itemView.context.getString(
            R.string.pdp_number_of_reviews,
            NumberFormat.getInstance(Locale("tr", "TR")).format(model.voteCount)
        )
        binding.tvRating.text =
            itemView.context.getString(R.string.giybi_product_reviews_score_format, model.satisfyScore)
        binding.ratingBar.rating = model.satisfyScore.toFloat()
        binding.btnWithPhoto.text =
            itemView.context.getString(R.string.product_review_with_photo_filter_title, model.commentWithPhotoCount)

        // When sorting is active, the button shows the chosen sort's title instead of the generic
        // label.
        binding.btnSort.text = if (model.isSortActive) model.sortTitle else
            itemView.context.getString(R.string.sortBtn)

        // Comparing with true means a null flag hides the button just as false does.
        binding.btnRating.setVisible(model.showScoreFilter == true)
        binding.btnSubject.setVisible(model.showSubjectFilter == true)
        // The photo filter appears only on the product reviews tab and only when at least one
        // comment has a photo, so a count of 0 hides it.
        binding.btnWithPhoto.setVisible(
            model.isProductReviewsTab && model.commentWithPhotoCount != 0L
        )

        // Every button is restyled, hidden ones too, so a recycled holder never keeps the active
        // look from an earlier model.
        updateState(binding.btnSort, model.isSortActive)
        updateState(binding.btnRating, model.isRatingActive)
        updateState(binding.btnSubject, model.isSubjectActive)
        updateState(binding.btnWithPhoto, model.isPhotoActive)

        binding.ivInfo.setOnClickListener { openRatingInfoBottomSheet() }
        // The sorting sheet is always opened with null here, so no sort choice is passed in from
        // this row.
        binding.btnSort.setOnClickListener { openSortingBottomSheet(null) }
        binding.btnRating.setOnClickListener { openReviewPointsBottomSheet() }
        binding.btnSubject.setOnClickListener { openSubjectsBottomSheet() }
        // The lambda captures this model, so the value it sends is fixed at bind time: with
        // isPhotoActive false, each click sends true until a new model is bound.
        binding.btnWithPhoto.setOnClickListener { openPhotoFilterCallback(!model.isPhotoActive) }
    }

    /**
     * Starts from the inactive defaults and replaces all four resources when active. Both paths
     * set every property, so a button that goes from active to inactive is fully restored.
     */
    private fun updateState(button: MaterialButton, isActive: Boolean) {
        var colorRes = R.color.N70
        var backgroundColorRes = R.color.white
        var strokeColorRest = R.color.N40
        var strokeWidthRes = R.dimen.unit1
        val selHeaderFont = if (isActive) TypefaceCache.semibold(button.context) else TypefaceCache.regular(button.context)
        if (isActive) {
            strokeColorRest = R.color.M50
            backgroundColorRes = R.color.M05
            colorRes = R.color.M50
            strokeWidthRes = R.dimen.unit2
        }
        button.setBackgroundColor(ContextCompat.getColor(button.context, backgroundColorRes))
        button.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(button.context, strokeColorRest))
        button.strokeWidth = button.context.resources.getDimensionPixelSize(strokeWidthRes)
        button.typeface = selHeaderFont
        // colorRes is used only for the icon tint; the button's text color is not changed here.
        button.iconTint = ColorStateList.valueOf(ContextCompat.getColor(button.context, colorRes))
    }
}
