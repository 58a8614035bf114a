/*
 * Shows products in a two-column grid inside a row of an outer list, or a shimmer placeholder
 * while no products are available. The constructor inflates the binding and sets list-item layout
 * params. After that, initialize must be called with the model and two callbacks. The callbacks go
 * straight to a new grid adapter, and only a non-empty model switches the view from placeholder to
 * grid.
 */
package com.priberix.mfandroid.view.qcom_landing_product_listing_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.QcomLandingProductListingViewBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.ProductListingModel
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.QcomLandingSpacingItemDecoration

@SuppressLint("ViewConstructor")
class QcomLandingProductListingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private lateinit var binding: QcomLandingProductListingViewBinding
    private var productClicked: ((ProductListingItemDTO, isRegularClick: Boolean, Int?) -> Unit)? = null
    private var addToBasket: ((ProductListingItemDTO, isRegularClick: Boolean, Int) -> Unit)? = null

    init {
        // RecyclerView layout params let this view be used directly as an item of an outer
        // RecyclerView, filling its width while its height wraps the grid.
        this.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT,
        )
        binding = QcomLandingProductListingViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    fun initialize(
        model: ProductListingModel?,
        productClicked: (ProductListingItemDTO, isRegularClick: Boolean, Int?) -> Unit,
        addToBasket: (ProductListingItemDTO, isRegularClick: Boolean, Int) -> Unit,
    ) {
        // A null model and a null or empty product list both take this loading path. The grid is
        // hidden, the shimmer is shown and animated, and the callbacks are not stored.
        if (model?.productList.isNullOrEmpty()) {
            binding.rvQcomLandingProductListing.setVisible(false)
            binding.flQcomLandingProductListingShimmer.setVisible(true)
            binding.flQcomLandingProductListingShimmer.startShimmer()
        } else {
            this.productClicked = productClicked
            this.addToBasket = addToBasket
            binding.rvQcomLandingProductListing.apply {
                // A new two-column manager is set on each call, so for example 5 products fill
                // three rows, with the last row holding one item.
                layoutManager = GridLayoutManager(context, 2)
                // Avoid stacking spacing decorations when initialized more than once
                if (itemDecorationCount == 0) {
                    addItemDecoration(QcomLandingSpacingItemDecoration(context))
                }
                // The model!! cannot throw here, because a non-empty productList implies a
                // non-null model. A fresh adapter on each call rebinds every item from the new
                // model.
                adapter = QcomLandingProductListingAdapter(
                    productListingModel = model!!,
                    productClicked = productClicked,
                    addToBasket = addToBasket,
                )
            }
            // The grid is revealed only after its adapter is set, and the shimmer is stopped as it
            // hides so it does not keep animating while gone.
            binding.rvQcomLandingProductListing.setVisible(true)
            binding.flQcomLandingProductListingShimmer.setVisible(false)
            binding.flQcomLandingProductListingShimmer.stopShimmer()
        }
    }
}
