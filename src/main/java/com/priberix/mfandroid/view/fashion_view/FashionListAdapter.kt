/*
 * A RecyclerView adapter that shows each banner of a fixed list as a row with title, description
 * and image. A tap on a row goes to the callback given at construction, with the banner and its
 * position. The adapter only reads the list and never changes it.
 */
package com.priberix.mfandroid.view.fashion_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.databinding.ItemFashionViewBinding
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.landing.BannerDTO

class FashionListAdapter(
    private val fashionBannerList: List<BannerDTO>,
    private var onItemClicked: (categoryName: BannerDTO, position: Int) -> Unit
): RecyclerView.Adapter<FashionListAdapter.FashionBannerViewHolder>() {

    /**
     * Rows are recycled, so every bind overwrites the text, the image and the click listener so
     * that a reused row shows only its new banner.
     */
    class FashionBannerViewHolder(private val binding: ItemFashionViewBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(
            data: BannerDTO,
            position: Int,
            onItemClicked: (categoryName: BannerDTO, position: Int) -> Unit
        ) {
            with(binding) {
                tvItemFashionName.text = data.bannerTitle
                tvItemFashionDate.text = data.description
                // The image URL goes through MobileDeviceDensity.getOriginalSize before Coil loads
                // it into the image view.
                val originalSizeImage = MobileDeviceDensity.getOriginalSize(data.imageUrl)
                ivItemFashionView.load(originalSizeImage)
            }
            // Replaced on each bind. It captures the banner and position passed at bind time.
            binding.root.setOnClickListener {
                onItemClicked(data, position)
            }

        }
    }
    /**
     * Equals the list size, and an empty list gives zero rows.
     */
    override fun getItemCount(): Int =
        if (fashionBannerList.isNullOrEmpty()) 0 else fashionBannerList.size

    override fun onBindViewHolder(holder: FashionBannerViewHolder, position: Int) {
        holder.bind(fashionBannerList[position], position, onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FashionBannerViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ItemFashionViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FashionBannerViewHolder(binding)
    }

}
