/*
 * Wraps one QcomLandingProductListingView as the only row of a RecyclerView and feeds it a
 * ProductListingModel plus two product callbacks. The model starts out null and is supplied later
 * through bindProductList, which rebinds row 0 so the view is initialized again with the new data.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.ProductListingModel
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.view.qcom_landing_product_listing_view.QcomLandingProductListingView

/**
 * productClicked takes a nullable index, while addToBasket always receives one. Both callbacks
 * also pass the isTopCategory flag.
 */
class ProductListAdapter(
    val productClicked: (
        product: ProductListingItemDTO,
        isTopCategory: Boolean,
        index: Int?
    ) -> Unit,
    val addToBasket: (
        product: ProductListingItemDTO,
        isTopCategory: Boolean,
        index: Int
    ) -> Unit
) : RecyclerView.Adapter<ProductListAdapter.ProductListingViewHolder>() {
    /**
     * This stays null until bindProductList runs, so any bind before then passes null to the
     * view's initialize.
     */
    private var productListingModel: ProductListingModel? = null

    fun bindProductList(data: ProductListingModel) {
        this.productListingModel = data
        // Row 0 is the only row, since getItemCount always returns 1, so this rebinds the whole
        // listing.
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListingViewHolder {
        return ProductListingViewHolder(QcomLandingProductListingView(parent.context))
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ProductListingViewHolder, position: Int) {
        holder.bind(productListingModel, productClicked,addToBasket)
    }

    class ProductListingViewHolder(private val view: QcomLandingProductListingView) :
        RecyclerView.ViewHolder(view) {
        fun bind(
            data: ProductListingModel?,
            productClicked: (
                product: ProductListingItemDTO,
                isTopCategory: Boolean,
                index: Int?
            ) -> Unit,
            addToBasket: (
                product: ProductListingItemDTO,
                isTopCategory: Boolean,
                index: Int
            ) -> Unit,
        ) {
            view.initialize(data, productClicked, addToBasket)
        }
    }
}
