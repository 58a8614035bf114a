/*
 * Draws one category row from a Categories object. The name goes into the keyword text, and
 * isExpanded drives both the sub-category area and the up or down arrow. Sub-categories go into a
 * nested three-column grid through GiybiSubCategoryAdapter. The list adapter calls refresh on
 * every bind, so everything here must be reset for each category.
 */
package com.priberix.mfandroid.adapter.giybi

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.GiybiCategorySearchRowBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.model.giybi.Categories

class GiybiCategoryViewHolder(
    itemView: View,
    val baseActivity: BaseActivity
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is created once per holder and reused each time the holder is recycled.
     */
    private val binding = GiybiCategorySearchRowBinding.bind(itemView)

    fun refresh(categories: Categories) {
        val tvKeyword = binding.keywordTV
        val subCategory = binding.subCategory
        val rvSubCategory = binding.rvSubCategory
        val ivCategoryItemArrow = binding.ivCategoryItemArrow
        tvKeyword.text = categories.categoryName

        // The arrow and the sub-category area read the same flag, so they always agree after the
        // list adapter toggles it.
        subCategory.setVisible(categories.isExpanded)

        ivCategoryItemArrow.setImageResource(
            if (categories.isExpanded) {
                R.drawable.icon_arrow_up_giybi
            } else {
                R.drawable.icon_arrow_down_giybi
            }
        )

        val subCategories = categories.subCategories
        // When there are no subcategories the adapter is cleared, so a recycled row never shows
        // the subcategories of the category it was last given.
        if (!subCategories.isNullOrEmpty() && rvSubCategory != null) {
            // A new adapter and layout manager are set on every bind, even while the row is
            // collapsed, so the hidden grid already holds this category's items.
            rvSubCategory.adapter =
                GiybiSubCategoryAdapter(
                    baseActivity = baseActivity,
                    context = itemView.context,
                    items = subCategories
                )
            rvSubCategory.layoutManager = GridLayoutManager(itemView.context, 3)
            // With nested scrolling off, the inner grid does not take part in the scrolling of the
            // outer list.
            rvSubCategory.isNestedScrollingEnabled = false
        } else {
            rvSubCategory.adapter = null
        }
    }
}
