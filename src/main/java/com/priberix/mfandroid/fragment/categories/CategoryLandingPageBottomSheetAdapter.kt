/*
 * Lists SubCategoriesModel items in a bottom sheet with an image and a name per row, and passes
 * taps on a row to the listener. onCreateViewHolder inflates the bottom sheet item binding.
 * onBindViewHolder hands each item to bindItems, which sets the image and text through initialize
 * and then sets the click handler.
 */
package com.priberix.mfandroid.fragment.categories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.request.CachePolicy

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemCategoriesBottomSheetBinding
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.result.category.SubCategoriesModel

class CategoryLandingPageBottomSheetAdapter(
    private val categoryList: List<SubCategoriesModel>,
    private var onItemClickedListener: (SubCategoriesModel) -> Unit
) : RecyclerView.Adapter<CategoryLandingPageBottomSheetAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        categoryList[position].apply {
            holder.bindItems(this, onItemClickedListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoriesBottomSheetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ItemCategoriesBottomSheetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(
            cat: SubCategoriesModel,
            onItemClickedListener: (SubCategoriesModel) -> Unit
        ) {
            itemView.apply {
                // There is no clear step here: the old image is replaced by the placeholder when
                // Coil starts the new request.
                initialize(cat)
                setOnClickListener {
                    // The handler is set again on every bind, so a recycled row reports the item
                    // it now shows.
                    onItemClickedListener(cat)
                }
            }
        }

        fun initialize(cat: SubCategoriesModel) {
            binding.apply {
                val imagePath = cat.imagePath
                ivCategoryItem.load(
                    if (imagePath != null) MobileDeviceDensity.getOriginalSize(imagePath) else "path"
                ) {
                    error(R.drawable.ic_logo_placeholder)
                    placeholder(R.drawable.ic_logo_placeholder)
                    // Decoded images are neither read from nor written to Coil's memory cache, so
                    // each bind fetches the image again through the disk cache or the network.
                    memoryCachePolicy(CachePolicy.DISABLED)
                }
                tvCategoryItem.text = cat.name
            }
        }
    }
}
