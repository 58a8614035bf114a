package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.mdomains.dto.product.feedback.ProductFeedBackReviewDTO

import kotlin.math.ceil

/**
 * Utility class for height calculation of review items
 *
 * This calculator measures text with a Paint so that all reviews
 * in a swipe row get the same height.
 */
class ReviewItemHeightCalculator(private val context: Context, private val maxAllowedHeightPx: Int = context.dimensInPx(R.dimen.unit316)) {


    /**
     * Calculate UNIFORM height for ALL review items
     * Uses the tallest item, capped at maxAllowedHeightPx
     */
    fun calculateUniformHeight(reviews: List<ProductFeedBackReviewDTO>, dynamicItemWidth: Int? = null): Int {
        // No reviews means no row height; callers get 0 rather than the cap.
        if (reviews.isEmpty()) return 0

        var maxHeight = 0
        for (review in reviews) {
            val individualHeight = calculateSingleItemHeight(review, dynamicItemWidth)
            maxHeight = maxOf(maxHeight, individualHeight)
        }
        // Cap applies after taking the tallest item, so one long review can raise the row only up
        // to maxAllowedHeightPx.
        return minOf(maxHeight, maxAllowedHeightPx)
    }

    /**
     * Calculate individual review item height with MEASURED text rendering
     */
    private fun calculateSingleItemHeight(review: ProductFeedBackReviewDTO, dynamicItemWidth: Int?): Int {
        // Sum of fixed and measured parts; these must track the item layout's margins and line
        // heights, or the uniform height will clip or leave space.
        var height = 0

        // Padding - 24dp top + 24dp bottom = 48dp
        height += 2 * context.dimensInPx(R.dimen.unit24)

        // Fixed header line (20dp) + spacing after title area (10dp)
        height += context.dimensInPx(R.dimen.unit20) + context.dimensInPx(R.dimen.unit10)

        // Title - MEASURED with actual text content
        if (!review.title.isNullOrBlank()) {
            height += context.dimensInPx(R.dimen.unit4) // margin top
            val titleLines = calculateTextLines(review.title, R.dimen.unit14, dynamicItemWidth)
            height += titleLines * context.dimensInPx(R.dimen.unit20) // lineHeight
        }

        // Content - at most 2 lines
        val content = review.contents ?: ""
        val contentLines = calculateTextLines(content, R.dimen.unit14, dynamicItemWidth)
        // Content is shown in at most two lines, so longer text adds no height beyond them; the
        // read more line covers the rest.
        val displayedLines = minOf(contentLines, 2)
        height += displayedLines * context.dimensInPx(R.dimen.unit20) // lineHeight

        // "Read more" text (if applicable)
        if (willShowReadMore(content, dynamicItemWidth)) {
            height += context.dimensInPx(R.dimen.unit4) // marginTop
            height += context.dimensInPx(R.dimen.unit20) // lineHeight
        }

        // Images (if applicable)
        if (!review.imageFilePathList.isNullOrEmpty()) {
            height += context.dimensInPx(R.dimen.unit8) // marginTop (8dp)
            height += context.dimensInPx(R.dimen.unit50) // 50dp for review_image_layout
        }

        // Divider (8dp margin + 20dp blank + 8dp margin + 1px divider)
        height += context.dimensInPx(R.dimen.unit8)  // marginTop
        height += context.dimensInPx(R.dimen.unit20) // blank view
        height += context.dimensInPx(R.dimen.unit8)  // marginBottom
        // Divider is a raw 1 pixel, not a dimension.
        height += 1 // divider height

        // Seller info (if exists)
        if (!review.sellerNickname.isNullOrEmpty()) {
            height += context.dimensInPx(R.dimen.unit8) // margin top (8dp from seller_layout)
            val sellerNickname = context.getString(R.string.product_review_seller_info_path_2)
            // Nickname is substituted into the template before measuring, so the placeholder text
            // itself is not counted.
            val calculatedSellerNickname = sellerNickname.replace("{0}", review.sellerNickname)
            // Measure seller info text height
            val sellerNicknameLines = calculateTextLines(calculatedSellerNickname, R.dimen.unit12, dynamicItemWidth)
            val singleLineHeight = context.dimensInPx(R.dimen.unit36)
            val totalTextHeight = sellerNicknameLines * singleLineHeight
            // Each seller line is counted at 36dp, not the 20dp used for body text.
            height += totalTextHeight // seller info: lines * 36dp
        }

        return height
    }


    /**
     * Estimates the number of lines the text needs, measured with a Paint
     */
    private fun calculateTextLines(text: String, textSizeDimen: Int, dynamicItemWidth: Int?): Int {
        // Blank text takes no lines; any other text takes at least one.
        if (text.isBlank()) return 0

        val textSizePx = context.dimensInPx(textSizeDimen).toFloat()
        val textPaint = Paint().apply {
            textSize = textSizePx
            typeface = Typeface.DEFAULT
        }

        val availableWidth = getAvailableTextWidth(dynamicItemWidth)

        // Measure actual text width and divide by available width to get lines needed
        val textWidth = textPaint.measureText(text)
        // Line count assumes text fills each line fully, ignoring word wrap. Example: 700px of
        // text over a 328px width gives ceil(2.13) = 3 lines.
        val linesNeeded = ceil(textWidth / availableWidth).toInt().coerceAtLeast(1)

        return linesNeeded
    }

    /**
     * Get available width for text (card width - padding)
     */
    private fun getAvailableTextWidth(dynamicItemWidth: Int?): Int {
        // Without an item width the full screen width is used, with a single 32dp padding instead
        // of 16dp each side.
        val actualCardWidth = dynamicItemWidth ?: context.resources.displayMetrics.widthPixels
        val paddingTotal = if (dynamicItemWidth != null) {
            context.dimensInPx(R.dimen.unit16) * 2 // Horizontal padding (16dp * 2)
        } else {
            context.dimensInPx(R.dimen.unit32) // Fallback horizontal padding
        }
        return actualCardWidth - paddingTotal
    }


    /**
     * Calculates the approximate maximum number of characters that fit in 2 lines
     */
    private fun getMaxCharsForLines(textSizeDimen: Int, dynamicItemWidth: Int?): Int {
        val textSizePx = context.dimensInPx(textSizeDimen).toFloat()
        val textPaint = Paint().apply {
            textSize = textSizePx
            typeface = Typeface.DEFAULT
        }

        val availableWidth = getAvailableTextWidth(dynamicItemWidth)
        // Measure a sample character to estimate how many fit
        val sampleChar = "A" // Use an average-width character
        val charWidth = textPaint.measureText(sampleChar)
        // Character capacity of two lines from the width of "A". Example: 328px width and a 9px
        // "A" give 656 / 9 = 72 characters.
        return ((availableWidth * 2) / charWidth).toInt() // 2 lines
    }

    /**
     * Determines if "Read more" button will be shown
     */
    private fun willShowReadMore(contentText: String, dynamicItemWidth: Int?): Boolean {
        // Minimum 50 characters required for read more button
        val minimumCharsForReadMore = 50

        // Text under 50 characters never shows read more, whatever its measured width.
        if (contentText.length < minimumCharsForReadMore) {
            return false
        }

        // Calculate max characters that fit in 2 lines
        val maxCharsForTwoLines = getMaxCharsForLines(R.dimen.unit14, dynamicItemWidth)

        // If content exceeds 2-line capacity, show read more
        return contentText.length > maxCharsForTwoLines
    }
}
