/*
 * RecyclerView adapter for the special banner pager, with one holder for each banner in the given
 * list. Each holder shows the banner's icon with rounded corners and reports taps along with the
 * item and its position.
 */
package com.priberix.mfandroid.view.home_page_special_banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemSpecialBannerViewBinding
import com.priberix.mfandroid.mdomains.dto.common.MobileSpecialBannerDTO

class SpecialBannerAdapter(
    private val mobileSpecialBanners: List<MobileSpecialBannerDTO>,
    private var onItemClicked: (MobileSpecialBannerDTO, Int) -> Unit,
) : RecyclerView.Adapter<SpecialBannerAdapter.SpecialBannerViewHolder>() {

    override fun getItemCount(): Int {
        // Equals the list size, so an empty list gives zero pages.
        return if (mobileSpecialBanners.isEmpty()) 0 else mobileSpecialBanners.size
    }

    override fun onBindViewHolder(holder: SpecialBannerViewHolder, position: Int) {
        // position indexes the constructor list directly, so it has to stay below getItemCount.
        holder.bind(mobileSpecialBanners[position], position, onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialBannerViewHolder {
        // attachToRoot is false because RecyclerView adds the holder's view itself.
        val binding = ItemSpecialBannerViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SpecialBannerViewHolder(binding = binding)
    }

    class SpecialBannerViewHolder(
        private val binding: ItemSpecialBannerViewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(
            mobileSpecialBannerDTO: MobileSpecialBannerDTO,
            position: Int,
            onItemClicked: (MobileSpecialBannerDTO, Int) -> Unit
        ) {
            // Loads bannerIconUrl, not imageUrl, with Coil. The corner radius comes from
            // R.dimen.unit9, converted to pixels.
            binding.itemSpecialBannerIV.load(mobileSpecialBannerDTO.bannerIconUrl) {
                transformations(
                    RoundedCornersTransformation(
                        binding.root.context.resources.getDimension(
                            R.dimen.unit9
                        )
                    )
                )
                // Requests the image at its original size rather than scaling the decode to fit
                // the view.
                size(Size.ORIGINAL)
            }

            // Each bind replaces the listener, so it captures only this bind's item and position.
            binding.root.setOnClickListener { onItemClicked(mobileSpecialBannerDTO, position) }
        }
    }
}
