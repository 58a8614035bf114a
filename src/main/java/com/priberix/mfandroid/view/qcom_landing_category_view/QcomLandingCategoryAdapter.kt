/*
 * Binds CategoryModel entries into grid cells that show an image and a label, and reports each tap
 * with the tapped model and its adapter position. Every bind first clears the image, so a recycled
 * cell never shows the previous category's picture while loading. The image is then chosen by the
 * model's expanded value. Show/hide toggle entries get a fixed purple icon, and ordinary entries
 * get a remote image or a local resource.
 */
package com.priberix.mfandroid.view.qcom_landing_category_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemQcomLandingCategoryBinding
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.CategoryModel
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity

class QcomLandingCategoryAdapter(
    private val categoryList: List<CategoryModel>,
    private var onItemClickedListener: (CategoryModel, Int) -> Unit
) : RecyclerView.Adapter<QcomLandingCategoryAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(categoryList[position], onItemClickedListener)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQcomLandingCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ItemQcomLandingCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(cat: CategoryModel, onItemClickedListener: (CategoryModel, Int) -> Unit) {
            clear()
            initialize(cat)
            itemView.setOnClickListener {
                // bindingAdapterPosition is read at click time rather than bind time, so it
                // follows later moves; it is RecyclerView.NO_POSITION (-1) if the holder has been
                // unbound.
                onItemClickedListener(cat, bindingAdapterPosition)
            }
        }

        fun clear() {
            binding.ivCategoryItem.setImageDrawable(null)
        }

        fun initialize(model: CategoryModel?) {
            with(binding) {
                setShortcutImagesImage(model)
                // A literal name takes priority over nameResId; when both are null, the label is
                // set to null, which shows as empty text.
                tvCategoryItem.text = model?.name ?: model?.nameResId?.let { root.context.getString(it) }
            }
        }

        private fun setShortcutImagesImage(model: CategoryModel?) {
            with(binding) {
                // A non-null expanded marks a toggle entry and records the state on screen: true
                // means the full list is shown, so the hide icon is drawn.
                when (model?.expanded) {
                    true -> {
                        ivCategoryItem.load(R.drawable.ic_categories_hide_purple)
                    }

                    false -> {
                        ivCategoryItem.load(R.drawable.ic_categories_show_all_purple)
                    }

                    else -> {
                        // Remote image first, local drawable as fallback
                        var loaded = false
                        model?.imagePath?.let {
                            ivCategoryItem.load(MobileDeviceDensity.getOriginalSize(it)) {
                                error(R.drawable.no_image)
                            }
                            // Set whenever imagePath is non-null, even if the download fails
                            // later; the no_image error drawable covers that case, so imageResId
                            // is then never used.
                            loaded = true
                        }
                        if (!loaded) {
                            model?.imageResId?.let { ivCategoryItem.load(it) }
                        }
                    }
                }
            }
        }
    }
}
