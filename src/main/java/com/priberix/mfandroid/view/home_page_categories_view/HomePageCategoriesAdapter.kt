/*
 * Binds a list of category models into RecyclerView rows, each showing a title and an image.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the model at that
 * position, plus the shared click callback, to the ViewHolder. The holder first cancels and clears
 * the previous image, then picks a new one: an expand or collapse icon when expanded is set, or
 * else the model's URL loaded through Coil with a placeholder. A click sends the model and the
 * holder's current absolute adapter position back to the caller.
 */
package com.priberix.mfandroid.view.home_page_categories_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import coil.dispose
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemCategoriesViewLayoutBinding
import com.priberix.mfandroid.mdomains.dto.categories.CategoriesModel
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity

@StabilityInferred(parameters = 0)
class HomePageCategoriesAdapter(
    private val categoriesList: List<CategoriesModel>,
    private var onItemClickedListener: ((CategoriesModel?, Int) -> Unit)
) : RecyclerView.Adapter<HomePageCategoriesAdapter.ViewHolder>() {

    /**
     * The list is held as given, so an owner that changes its contents must notify this adapter
     * itself.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindItems(categoriesList[position], onItemClickedListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemCategoriesViewLayoutBinding.inflate(layoutInflater, parent, false))
    }

    override fun getItemCount(): Int = categoriesList.size

    @StabilityInferred(parameters = 0)
    class ViewHolder(
        private val binding: ItemCategoriesViewLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(shortcut: CategoriesModel?, onItemClickedListener: ((CategoriesModel?, Int) -> Unit)) {
            with(itemView) {
                // Holders are recycled, so an earlier row's pending Coil request could otherwise
                // finish onto this row after rebinding.
                clear()
                initialize(shortcut)

                //Navigate to destination
                setOnClickListener { onItemClickedListener.invoke(shortcut, absoluteAdapterPosition) }
            }
        }


        fun clear() {
            binding.ivCategoryItem.dispose()
            binding.ivCategoryItem.setImageDrawable(null)
        }

        fun initialize(shortcut: CategoriesModel?) {

            setShortcutImagesImage(shortcut)

            // A null model or title sets an empty label rather than leaving the recycled row's old
            // text.
            binding.tvCategoryItem.text = shortcut?.bannerTitle ?: ""

        }

        private fun setShortcutImagesImage(categoriesModel: CategoriesModel?) {

            val imageView = binding.ivCategoryItem
            // expanded works as three states: true shows the hide icon, false shows the show-all
            // icon, and null means an ordinary category image; a null model or null imageUrl
            // leaves the image empty after clear.
            if (categoriesModel?.expanded == true) {
                imageView.setImageResource(R.drawable.ic_categories_hide)
            } else if (categoriesModel?.expanded == false) {
                imageView.setImageResource(R.drawable.ic_categories_show_all)
            } else {
                categoriesModel?.apply {

                    imageUrl?.let {

                        // The raw URL is passed through MobileDeviceDensity.getOriginalSize before
                        // it is loaded.
                        val imageUrl: String = MobileDeviceDensity.getOriginalSize(it)

                        imageView.load(imageUrl) {
                            placeholder(R.drawable.ic_logo_placeholder)
                        }
                    }
                }
            }
        }

    }
}
