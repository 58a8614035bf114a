/*
 * Turns each message state into a transient alert in the fragment's alert view: success for an
 * earned coupon, info for a coupon limit or an error. Every alert uses the same make arguments and
 * a localized string converted to spanned text.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.widget.AlertView

internal suspend fun AboutSellerFragment.observeMessageState() {
    viewModel.messageState.collect { messageState ->
        when (messageState) {
            is MessageState.CouponEarned -> {
                // The alert is shown before the analytics step, so it appears even when no
                // discount can be formatted.
                AlertView.make(
                    binding.alertView,
                    3000,
                    32,
                    AlertView.AlertType.ALERT_SUCCESS,
                ).setMessage(
                    getString(R.string.seller_coupon_earned).toSpanned(),
                )
                    .show()

                // The apply analytics event is sent only when the coupon's formatted discount is
                // non-null.
                messageState
                    .sellerCoupon
                    .formatCouponDiscount()
                    ?.let {
                        sendSellerCouponApplyFirebaseEvent(it)
                    }
            }

            is MessageState.CouponLimit -> {
                // The limit and error cases share the info style and differ only in message text.
                AlertView.make(
                    binding.alertView,
                    3000,
                    32,
                    AlertView.AlertType.ALERT_INFO,
                ).setMessage(
                    getString(R.string.seller_coupon_limit).toSpanned(),
                )
                    .show()
            }

            is MessageState.Error -> {
                AlertView.make(
                    binding.alertView,
                    3000,
                    32,
                    AlertView.AlertType.ALERT_INFO,
                ).setMessage(
                    getString(R.string.error_occurred_msg).toSpanned(),
                )
                    .show()
            }
        }
    }
}
