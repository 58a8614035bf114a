/*
 * The coupon section shows only for a non-empty list; a null list hides it and is still passed to
 * the adapter.
 */
package com.priberix.mfandroid.productreview.presentation

import android.view.View

internal suspend fun AboutSellerFragment.observeCouponList() {
    viewModel.couponListState.collect { list ->
        binding.couponLayout.visibility = list?.isNotEmpty()?.let {
            if (it) View.VISIBLE else View.GONE
        } ?: View.GONE
        couponAdapter?.submitList(list)
    }
}
