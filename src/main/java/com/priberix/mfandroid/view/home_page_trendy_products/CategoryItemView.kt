/*
 * Shows one trendy-product category as a tile with its name and two icons, and shows or hides an
 * inner section to mark selection. Call initialize before reading category, because the lateinit
 * field stays unset until then.
 */
package com.priberix.mfandroid.view.home_page_trendy_products

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.priberix.mfandroid.databinding.ItemCategoriesTrendyProductsBinding
import com.priberix.mfandroid.extension.setVisible

class CategoryItemView(context: Context) : FrameLayout(context) {

    private var binding: ItemCategoriesTrendyProductsBinding =
        ItemCategoriesTrendyProductsBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var category: CategoryTrendyProduct

    init {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun expandOrCollapse(expand: Boolean) {
        binding.llCategoriesItemTrendyProducts.setVisible(expand)
    }

    /**
     * Can be reused: each call overwrites the stored category, text, both icons and the expanded
     * state.
     */
    fun initialize(category: CategoryTrendyProduct, selected: Boolean) {
        this.category = category
        binding.tvCategoriesItemTrendyProducts.text = category.catName
        binding.ivDarkCategoriesItemTrendyProducts.setImageResource(category.icon)
        binding.ivCategoriesItemTrendyProducts.setImageResource(category.selectedIcon)
        expandOrCollapse(selected)
    }
}
