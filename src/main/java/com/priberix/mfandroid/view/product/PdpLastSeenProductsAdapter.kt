/*
 * Feeds a RecyclerView of last-seen product cards, where each holder wraps a
 * PdpLastSeenProductItemView created in code. Binding clears that view, fills it again and
 * attaches a click callback that reports the product and its adapter position.
 */
package com.priberix.mfandroid.view.product

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO

class PdpLastSeenProductsAdapter(
    private val productList: List<ProductCardDTO>?,
    private val hidePrice: Boolean? = false,
    private var onItemClickedListener: (product: ProductCardDTO, productIndex: Int) -> Unit
) :
    RecyclerView.Adapter<PdpLastSeenProductsAdapter.RecommendationViewHolder>() {


    override fun getItemCount(): Int {
        // A null list counts as zero items, so no holder is ever bound.
        return productList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
        productList?.let {
            if (it.isNotEmpty()) {
                holder.bind(
                    position,
                    it[position],
                    hidePrice,
                    onItemClickedListener
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendationViewHolder {
        val view = PdpLastSeenProductItemView(parent.context)
        return RecommendationViewHolder(view)
    }

    class RecommendationViewHolder(
        private val view: PdpLastSeenProductItemView
    ) :
        RecyclerView.ViewHolder(view) {

        internal fun bind(
            position: Int,
            productCardDTO: ProductCardDTO?,
            hidePrice: Boolean?,
            onItemClickedListener: (product: ProductCardDTO, productIndex: Int) -> Unit
        ) = productCardDTO?.let {
            // clear runs before initialize because holders are reused for different positions.
            view.clear()
            // A null hidePrice is treated as false, so prices are shown.
            view.initialize(productCardDTO, hidePrice ?: false)
            view.setOnClickListener {
                // The position is captured at bind time, so the callback reports the index the
                // item had when it was last bound.
                onItemClickedListener.invoke(productCardDTO, position)
            }
        }


    }
}
