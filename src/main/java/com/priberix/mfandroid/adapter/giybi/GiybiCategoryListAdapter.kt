/*
 * Shows a product's categories as rows and keeps track of which one is expanded. Each row is a
 * GiybiCategoryViewHolder, which draws itself from the category's isExpanded flag. A click changes
 * the flags on the shared category objects, reports the position through onItemClicked, and then
 * rebinds every row. After any click, at most one category is expanded.
 */
package com.priberix.mfandroid.adapter.giybi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.model.giybi.Categories

/**
 * The isExpanded flags are written directly on the Categories objects passed in, so the caller's
 * own objects see the change.
 */
class GiybiCategoryListAdapter(
    val baseActivity: BaseActivity,
    private val categories: List<Categories>,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GiybiCategoryViewHolder) {
            val category = categories[position]
            holder.refresh(category)

            // Only one category is expanded at a time; clicking toggles the clicked one
            holder.itemView.setOnClickListener {
                // The old state is read before every flag is cleared, so clicking the expanded row
                // collapses it rather than opening it again. Example: row 2 is open and is
                // clicked, so isExpanded is true, all flags are cleared, and row 2 is set to
                // false, leaving nothing open.
                val isExpanded = categories[position].isExpanded
                categories.forEach { it.isExpanded = false }
                categories[position].isExpanded = !isExpanded
                onItemClicked.invoke(position)
                // A full refresh is needed because the row that was open before is also changed.
                // The callback runs before this rebind.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.giybi_category_search_row,
            parent,
            false
        )
        return GiybiCategoryViewHolder(
            itemView = view,
            baseActivity = baseActivity
        )
    }
}
