/*
 * Shows a category title as one RecyclerView row by inflating the categories title layout through
 * view binding and setting its text view.
 */
package com.priberix.mfandroid.adapter.landing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemCategoriesTitleBinding

class HeaderAdapter(private val categoryTitle: String) :
        RecyclerView.Adapter<HeaderAdapter.CategoryTitleViewHolder>() {

    override fun onBindViewHolder(holder: CategoryTitleViewHolder, position: Int) {
        holder.bind(categoryTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryTitleViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; a view that already
        // has a parent would throw when RecyclerView adds it.
        val binding = ItemCategoriesTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return CategoryTitleViewHolder(binding)
    }

    override fun getItemCount() = 1

    class CategoryTitleViewHolder(private val binding: ItemCategoriesTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind, so a recycled holder always shows this adapter's title.
         */
        fun bind(title: String) {
            binding.tvCategoryTitle.text = title
        }
    }

}
