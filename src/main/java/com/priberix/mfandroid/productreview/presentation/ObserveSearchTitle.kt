/*
 * Each search title becomes the search field's hint, with a default string used when the title is
 * null.
 */
package com.priberix.mfandroid.productreview.presentation

import android.view.View
import com.priberix.mfandroid.R

internal suspend fun AboutSellerFragment.observeSearchTitle() {
    viewModel.searchTitle.collect { searchTitle ->
        binding.sellerPageHeaderLayout.questionTitleET.apply {
            hint = searchTitle ?: getString(R.string.seller_search_hint)

            // A non-empty query clears focus and text yet shows the clear icon; otherwise the icon
            // is hidden.
            val bool = viewModel.searchQuery.value?.isNotEmpty() == true
            if (bool) {
                clearFocus()
                setText(null)
            }

            binding.sellerPageHeaderLayout.clearSearchTextImageView.visibility =
                if (bool) View.VISIBLE else View.GONE
        }
    }
}
