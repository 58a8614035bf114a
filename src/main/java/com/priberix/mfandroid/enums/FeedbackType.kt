/*
 * Names the feedback categories, each carrying in value the string resource id of its label, as
 * the StringRes annotation requires.
 */
package com.priberix.mfandroid.enums

import androidx.annotation.StringRes

import com.priberix.mfandroid.R

enum class FeedbackType(@StringRes val value: Int) {
    PAYMENT(R.string.feedback_type_payment),
    BASKET(R.string.feedback_type_basket),
    COUPON(R.string.feedback_type_coupon),
    SEARCH(R.string.feedback_type_search),
    ORDER(R.string.feedback_type_order),
    OTHER(R.string.feedback_type_other),
}
