/*
 * Lists SubCategoriesModel items as tiles with an image and a name, using the same item layout as
 * the root categories grid but keeping that layout's own image size. onCreateViewHolder inflates
 * the binding. onBindViewHolder passes each item and the listener to bindItems, which clears the
 * old image, sets the new image and name through initialize, and attaches a click handler that
 * reports that item.
 */
package com.priberix.mfandroid.fragment.categories

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemCategoriesMainBinding
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.result.category.SubCategoriesModel

class CategoryLandingPageAdapter(
    private val categoryList: List<SubCategoriesModel>,
    private var onItemClickedListener: (SubCategoriesModel) -> Unit
) : RecyclerView.Adapter<CategoryLandingPageAdapter.CategoryViewHolder>() {

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        categoryList[position].apply {
            holder.bindItems(this, onItemClickedListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemCategoriesMainBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    class CategoryViewHolder(private val binding: ItemCategoriesMainBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(
            cat: SubCategoriesModel,
            onItemClickedListener: (SubCategoriesModel) -> Unit
        ) {
            itemView.apply {
                // Drops the recycled view's old image before the new request starts.
                clear()
                initialize(cat, context)
                setOnClickListener {
                    onItemClickedListener(cat)
                }
            }
        }

        fun clear() {
            binding.ivCategoryItem.setImageDrawable(null)
        }

        fun initialize(cat: SubCategoriesModel, context: Context) {
            binding.apply {
                val imagePath = cat.imagePath
                // With a null imagePath a fixed string is loaded instead; whenever the request
                // fails, Coil shows the error drawable.
                ivCategoryItem.load(
                    if (imagePath != null) MobileDeviceDensity.getOriginalSize(imagePath) else "path"
                ) {
                    // The logo stands in both while the image loads and after a failed load.
                    error(R.drawable.ic_logo_placeholder)
                    placeholder(R.drawable.ic_logo_placeholder)
                }
                tvCategoryItem.text = cat.name
            }
        }
    }
}
