/*
 * Shows a pager of product images, one page per image string. Each page is bound through
 * ListingProductItemViewHolder with the same adult, grid and square-format flags.
 */
package com.priberix.mfandroid.adapter.giybi.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.PagerItemListingProductImageBinding

class ListingProductItemAdapter(
    private val imageList: List<String>,
    private val isAdultProduct: Boolean,
    private var isGrid: Boolean,
    private var showImageInSquareFormat:Boolean = false,
    private val searchKeywordBannerClicked: () -> Unit
) : RecyclerView.Adapter<ListingProductItemViewHolder>() {

    override fun getItemCount() = imageList.size

    override fun onBindViewHolder(holder: ListingProductItemViewHolder, position: Int) {
        // The flags are passed on every bind, so the holder works out the image URL again each
        // time a view is reused.
        holder.bindView(imageList[position], isAdultProduct, isGrid,showImageInSquareFormat)
        // Every page gets the same callback with no arguments, so the receiver cannot tell which
        // image was tapped.
        holder.itemView.setOnClickListener { searchKeywordBannerClicked() }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListingProductItemViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        val binding = PagerItemListingProductImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ListingProductItemViewHolder(binding)
    }
}
