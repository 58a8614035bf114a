/*
 * Wraps a ProductListingView as a RecyclerView adapter with exactly one item and binds the whole
 * ProductListingModel to it. The view is given this adapter as its listener, so basket and remove
 * requests coming from the view are relayed to the optional ConcatAdapterListener. Remove requests
 * also pass this adapter instance along. With no listener set, both requests do nothing.
 */
package com.priberix.mfandroid.adapter.landing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.view.productlistingview.domain.model.ProductListingModel
import com.priberix.mfandroid.view.productlistingview.presentation.ProductListingView

class ProductListingAdapter(
    private val baseActivity: BaseActivity,
    private val model: ProductListingModel,
    private val concatAdapterListener: ConcatAdapterListener? = null,
    private val itemListName: String? = null
) : RecyclerView.Adapter<ProductListingAdapter.ProductListingViewHolder>(),
    ConcatViewListener {
    override fun goToBasket() {
        concatAdapterListener?.goToBasket()
    }

    override fun onRemoveFromListDemanded() {
        // Passes this adapter itself, not a position, because the whole section is one adapter.
        concatAdapterListener?.onRemoveFromListDemanded(this)
    }

    override fun onBindViewHolder(holder: ProductListingViewHolder, position: Int) {
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListingViewHolder =
        ProductListingViewHolder(ProductListingView(baseActivity, this, itemListName))

    /**
     * Always one row; however many products the model holds, they are laid out inside the single
     * ProductListingView.
     */
    override fun getItemCount() = 1

    inner class ProductListingViewHolder(private val view: ProductListingView) :
        RecyclerView.ViewHolder(view) {

        fun bind(data: ProductListingModel) {
            view.buildView(data)
        }
    }
}
