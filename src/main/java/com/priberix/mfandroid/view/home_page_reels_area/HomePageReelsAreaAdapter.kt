/*
 * Shows a fixed list of reels as image-and-title cells and reports taps on a cell back to the
 * caller with that reel and its position. The list and the tap callback are given once at
 * construction, and the item count always follows that list. On each bind the holder first wipes
 * the cell, then loads the reel's image and title, then attaches a click listener holding the
 * callback.
 */
package com.priberix.mfandroid.view.home_page_reels_area

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.databinding.ItemReelsAreaBinding
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageReelsDTO

@StabilityInferred(parameters = 0)
class HomePageReelsAreaAdapter(
    private val homePageBrandList: List<HomePageReelsDTO>,
    private var onItemClickedListener: (homePageReelsDTO: HomePageReelsDTO, position: Int) -> Unit
) : RecyclerView.Adapter<HomePageReelsAreaAdapter.ViewHolder>() {

    /**
     * The count comes only from the constructor list, and nothing here replaces it, so showing
     * other reels means building a new adapter.
     */
    override fun getItemCount(): Int = homePageBrandList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The callback is passed in on every bind, so a recycled holder always gets the listener
        // for its current reel.
        holder.bindItems(homePageBrandList[position], position, onItemClickedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val itemBinding = ItemReelsAreaBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    @StabilityInferred(parameters = 0)
    class ViewHolder(private val binding: ItemReelsAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(
            reel: HomePageReelsDTO,
            position: Int,
            onItemClickedListener: (HomePageReelsDTO, Int) -> Unit
        ) {
            with(itemView) {
                // Clearing first stops a recycled cell from briefly showing the previous reel's
                // image and title while the new image loads.
                clear()
                initialize(reel)
                setOnClickListener {
                    // The position is captured at bind time, so the callback receives the index
                    // the cell had when it was last bound.
                    onItemClickedListener.invoke(reel, position)
                }
            }
        }

        fun clear() {
            with(binding) {
                ivReelsAreaItem.setImageDrawable(null)
                tvReelsAreaItem.text = ""
            }
        }

        fun initialize(dto: HomePageReelsDTO) {
            // The image address goes through MobileDeviceDensity.getOriginalSize before Coil loads
            // it into the image view.
            val requestURL = MobileDeviceDensity.getOriginalSize(dto.imageUrl)
            binding.ivReelsAreaItem.load(requestURL)
            binding.tvReelsAreaItem.text = dto.imageTitle
        }
    }
}
