/*
 * Shows campaigns only for a non-empty list; each list goes to the campaign adapter if present.
 */
package com.priberix.mfandroid.productreview.presentation

import android.view.View

internal suspend fun AboutSellerFragment.observeCampaigns() {
    viewModel.campaigns.collect { list ->
        binding.campaignLayout.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        campaignAdapter?.submitList(list)
    }
}
