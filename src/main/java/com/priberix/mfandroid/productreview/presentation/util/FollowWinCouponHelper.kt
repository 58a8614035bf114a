/*
 * Builds the localized follow-seller coupon title by writing the discount as a fixed TL amount or
 * a percentage, and sets a semibold font on the part given by a second string resource. It also
 * holds a process-wide flag for whether that coupon was shown.
 */
package com.priberix.mfandroid.productreview.presentation.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import com.priberix.mfandroid.R
import com.priberix.mfandroid.enums.VoucherDiscountType
import com.priberix.mfandroid.widget.CustomTypefaceSpan

/**
 * Helper for the follow seller win coupon title and its display state
 */
object FollowWinCouponHelper {
    /**
     * Creates a SpannableString with custom font for follow win coupon title
     */
    fun createFollowWinCouponTitle(
        context: Context,
        discountAmount: Int,
        discountType: VoucherDiscountType
    ): SpannableString {
        // PRICE with 50 gives "50 TL"; any other type gives "%50".
        val discountText = if (discountType == VoucherDiscountType.PRICE) {
            "${discountAmount} TL"
        } else {
            "%$discountAmount"
        }

        val spannableFullText = context.getString(R.string.start_following_seller_win_spannable)
            .replace("{0}", discountText)
        val fullText = context.getString(R.string.start_following_seller_win)
            .replace("{0}", discountText)

        val spannable = SpannableString(fullText)
        // After substitution, the spannable resource must appear word for word in the full text;
        // otherwise indexOf returns -1 and setSpan rejects the range.
        val startIndex = fullText.indexOf(spannableFullText)
        val endIndex = startIndex + spannableFullText.length

        val fontTypeface = Typeface.createFromAsset(context.assets, "font/OpenSans_Semibold.ttf")
        spannable.setSpan(
            CustomTypefaceSpan("", fontTypeface),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }
    /**
     * Lives in the object, so it lasts for the whole process and is shared by every caller.
     */
    var isFollowWinCouponShown = false
}
