/*
 * Feeds a list of image address strings into a RecyclerView, one pager item per string; each bind
 * hands the string at that position to ProductReviewDetailImagesViewHolder, which does the
 * loading.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.PagerItemListingProductImageBinding

class ProductReviewDetailImagesAdapter(private val imageList: List<String>) :
    RecyclerView.Adapter<ProductReviewDetailImagesViewHolder>() {

    /**
     * Inflates with attachToParent false because the RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): ProductReviewDetailImagesViewHolder =
        ProductReviewDetailImagesViewHolder(
            PagerItemListingProductImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = imageList.size

    override fun onBindViewHolder(holder: ProductReviewDetailImagesViewHolder, position: Int) {
        holder.bindView(imageList[position])
    }
}
