/*
 * Shows a horizontal list of sponsored product items and hides itself when it has none to show.
 * The click and watch-list callbacks from the constructor are passed to each
 * ListingSponsoredProductListAdapter that setItems creates. init sets up the RecyclerView's layout
 * manager and spacing once.
 */
package com.priberix.mfandroid.view.product

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ListingSponsoredProductListAdapter
import com.priberix.mfandroid.databinding.ListingSponsoredProductListLayoutBinding
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.HorizontalSpacingDecoration

class ListingSponsoredProductListLayout(
    context: Context,
    productClicked: (ProductListingItemDTO, Int) -> Unit,
    addToWatchList: (ProductListingItemDTO, Int) -> Unit
) : ConstraintLayout(context) {
    private val binding: ListingSponsoredProductListLayoutBinding
    private var mItems: List<ProductListingItemDTO>? = null
    private val onItemClick = productClicked
    private val onAddToWatchList = addToWatchList

    /**
     * Each call installs a new adapter for the new list. An empty list only sets GONE and leaves
     * the previous adapter in place.
     */
    fun setItems(items: List<ProductListingItemDTO>) {
        mItems = items
        if (items.isNotEmpty()) {
            visibility = VISIBLE
            binding.rvSponsoredProducts.adapter =
                ListingSponsoredProductListAdapter(items, onItemClick, onAddToWatchList)
        } else {
            visibility = GONE
        }
    }

    init {
        // Inflating with this as the parent and attach set to true places the layout directly
        // inside this ConstraintLayout.
        binding = ListingSponsoredProductListLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).apply {
            rvSponsoredProducts.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Clearing decorations before adding one keeps a single spacing decoration on the
            // list.
            rvSponsoredProducts.removeItemDecorations()
            val resources = context.resources
            // toInt truncates both dimensions to whole pixels, so a value of 16.5 becomes 16.
            rvSponsoredProducts.addItemDecoration(
                HorizontalSpacingDecoration(
                    resources.getDimension(R.dimen.unit16).toInt(),
                    resources.getDimension(R.dimen.unit10).toInt(),
                )
            )
        }
    }

}
