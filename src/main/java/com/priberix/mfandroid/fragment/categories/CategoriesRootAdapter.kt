/*
 * Shows CategoryDTO items as a grid of square tiles, each with an image and a name, and sends taps
 * to the listener. onCreateViewHolder inflates the item layout and gives every ViewHolder the same
 * lazily computed itemSize. onBindViewHolder hands the list item and the listener to bindItems,
 * which clears the old image, fills the tile through initialize and sets the click handler.
 * initialize picks the image source in order: a nonzero abTestResourceId as a drawable resource,
 * then a static category's bundled resource, then a Coil load of the image path.
 */
package com.priberix.mfandroid.fragment.categories

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemCategoriesMainBinding
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.mdomains.dto.CategoryDTO
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity

class CategoriesRootAdapter(
    private val categoryList: List<CategoryDTO>,
    private val spanCount: Int,
    private val spacing: Int,
    private var onItemClickedListener: (CategoryDTO?) -> Unit
) :
    RecyclerView.Adapter<CategoriesRootAdapter.ViewHolder>() {

    // Square cell edge: screen width minus the gaps around each column, split across the columns
    private val itemSize: Int by lazy {
        val displayMetrics = Resources.getSystem().displayMetrics
        (displayMetrics.widthPixels - (spanCount + 1) * getDp2px(spacing)) / spanCount
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        categoryList[position].apply {
            holder.bindItems(this, onItemClickedListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoriesMainBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, itemSize)
    }

    class ViewHolder(
        private val binding: ItemCategoriesMainBinding,
        val itemSize: Int,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(cat: CategoryDTO?, onItemClickedListener: (CategoryDTO?) -> Unit) {
            itemView.apply {
                // Removes the previous item's image so a recycled tile does not show it while
                // loading, or when no branch below sets an image.
                clear()
                initialize(cat)
                setOnClickListener {
                    onItemClickedListener(cat)
                }
            }
        }

        fun clear() {
            binding.ivCategoryItem.setImageDrawable(null)
        }

        fun initialize(cat: CategoryDTO?): Unit? {
            return cat?.run {
                binding.apply {
                    // takeIf turns 0 into null, so a zero id falls through to the branches below.
                    abTestResourceId?.takeIf { it != 0 }?.let {
                        ivCategoryItem.setImageResource(it)
                    } ?: run {
                        if (abTestResourceId != null && abTestResourceId != 0) {
                            abTestResourceId?.let {
                                ivCategoryItem.load(it)
                            }
                        } else if (isStaticCategory) {
                            // If a static category has no resource id, no image is set and the
                            // tile stays empty from clear().
                            staticCategoryResourceId?.let {
                                ivCategoryItem.setImageResource(it)
                            }
                        } else {
                            ivCategoryItem.load(
                                imagePath?.let { MobileDeviceDensity.getOriginalSize(it) } ?: "path"
                            ) {
                                error(R.drawable.ic_logo_placeholder)
                                placeholder(R.drawable.ic_logo_placeholder)
                            }
                        }
                    }

                    tvCategoryItem.text = categoryName
                    // The image view is forced to an itemSize square, whatever size the layout
                    // file gives it.
                    ivCategoryItem.layoutParams = ivCategoryItem.layoutParams.apply {
                        height = itemSize
                        width = itemSize
                    }
                }
                Unit
            }
        }
    }
}
