/*
 * Holds one question message and turns its status into the color, background, icon and text
 * resources shown for it; WAITING_FOR_ANSWER gets the blue set and every other status gets the
 * green set.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.priberix.mfandroid.R

data class ProductMessageModel(
    val productMessageId: Long?,
    val productId: Long?,
    val orderItemId: Long?,
    val productImageUrl: String?,
    val productTitle: String?,
    val sellerNickName: String?,
    val title: String?,
    val answer: String?,
    val content: String?,
    val statusType: ProductMessageStatus,
    val modifiedDate: String?
) {

    /**
     * Each mapper is a when over statusType with no else branch, so adding a ProductMessageStatus
     * value stops these methods compiling until the new value is handled.
     */
    @ColorRes
    fun getMessageColorId(): Int {
        return when (statusType) {
            ProductMessageStatus.WAITING_FOR_ANSWER -> R.color.basket_coupon_time
            ProductMessageStatus.BUYER_ANSWERED,
            ProductMessageStatus.SELLER_ANSWERED,
            ProductMessageStatus.BUYER_ASKED -> R.color.seller_grade_green
        }
    }

    @DrawableRes
    fun getMessageStatusBackground(): Int {
        return when (statusType) {
            ProductMessageStatus.WAITING_FOR_ANSWER -> R.drawable.bg_question_status_r10_blue
            ProductMessageStatus.BUYER_ANSWERED,
            ProductMessageStatus.SELLER_ANSWERED,
            ProductMessageStatus.BUYER_ASKED -> R.drawable.bg_question_status_r10_green
        }
    }

    @DrawableRes
    fun getMessageStatusIcon(): Int {
        return when (statusType) {
            ProductMessageStatus.WAITING_FOR_ANSWER -> R.drawable.ic_speech_balloons_blue
            ProductMessageStatus.BUYER_ANSWERED,
            ProductMessageStatus.SELLER_ANSWERED,
            ProductMessageStatus.BUYER_ASKED -> R.drawable.ic_tick_green
        }
    }

    @StringRes
    fun getMessageStatusMessageId(): Int {
        // Only the text separates the non-waiting statuses: SELLER_ANSWERED gets its own string,
        // while BUYER_ANSWERED and BUYER_ASKED share one.
        return when (statusType) {
            ProductMessageStatus.WAITING_FOR_ANSWER -> R.string.seller_and_buyer_questions_waiting_your_answer
            ProductMessageStatus.BUYER_ANSWERED,
            ProductMessageStatus.BUYER_ASKED -> R.string.seller_and_buyer_questions_message_forwarded
            ProductMessageStatus.SELLER_ANSWERED -> R.string.seller_and_buyer_questions_message_answered
        }
    }

    // Seller answers fall back to the question text when no answer is present
    fun getQuestionInfo(): String? {
        // BUYER_ANSWERED returns answer with no fallback, so a null answer gives null there;
        // SELLER_ANSWERED with answer null and content "Is it new?" returns "Is it new?".
        return when (statusType) {
            ProductMessageStatus.WAITING_FOR_ANSWER -> content
            ProductMessageStatus.BUYER_ANSWERED -> answer
            ProductMessageStatus.SELLER_ANSWERED -> answer ?: content
            ProductMessageStatus.BUYER_ASKED -> content
        }
    }
}
