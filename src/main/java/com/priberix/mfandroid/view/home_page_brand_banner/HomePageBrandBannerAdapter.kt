/*
 * Adapts a mutable list of HomePageBrandBannerDTO items to a RecyclerView, with one
 * ItemBrandFieldViewLayoutBinding row per item. onBindViewHolder hands each item, the click
 * callback and its position to the holder. The holder clears the old image, loads the banner with
 * Coil and sets a click listener on the row.
 */
package com.priberix.mfandroid.view.home_page_brand_banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.Disposable
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemBrandFieldViewLayoutBinding
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.landing.HomePageBrandBannerDTO

class HomePageBrandBannerAdapter(
    private var homePageBrandList: MutableList<HomePageBrandBannerDTO>,
    private var onItemClickedListener: (HomePageBrandBannerDTO, Int) -> Unit
) : RecyclerView.Adapter<HomePageBrandBannerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return homePageBrandList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        homePageBrandList[position].let {
            holder.bindItems(it, onItemClickedListener, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBrandFieldViewLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    class ViewHolder(private val binding: ItemBrandFieldViewLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(
            homePageBrandBannerDTO: HomePageBrandBannerDTO,
            onItemClickedListener: (homePageBrandBannerDTO: HomePageBrandBannerDTO, position: Int) -> Unit,
            position: Int
        ) {

            itemView.apply {

                // Clears the image first so a recycled holder does not show the previous brand's
                // banner while the new one loads.
                clear()
                initialize(homePageBrandBannerDTO)

                // The callback receives the position given at bind time, not a position looked up
                // at click time.
                itemView.setOnClickListener {
                    onItemClickedListener(homePageBrandBannerDTO, position)
                }

            }
        }

        fun clear() {
            binding.brandFieldImageView.setImageDrawable(null)
        }

        /**
         * Loads the original-size banner URL with corners rounded by the unit50 dimension in
         * pixels, falling back to ic_logo_placeholder on error; bindItems ignores the returned
         * Disposable.
         */
        fun initialize(homePageBrandBannerDTO: HomePageBrandBannerDTO): Disposable {
            return binding.brandFieldImageView.load(MobileDeviceDensity.getOriginalSize(homePageBrandBannerDTO.banner)) {
                transformations(RoundedCornersTransformation(binding.root.context.resources.getDimension(R.dimen.unit50)))
                error(R.drawable.ic_logo_placeholder)
            }
        }
    }
}
