/*
 * Shows the entire category list as a single RecyclerView row. Each holder creates one
 * QcomLandingCategoryView, and binding hands that view the whole list together with the click
 * callback, so the layout and click handling for each category happen inside that view rather than
 * in this adapter.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.CategoryModel
import com.priberix.mfandroid.view.qcom_landing_category_view.QcomLandingCategoryView

class CategoriesAdapter(
    private val categoryList: List<CategoryModel>,
    private val categoryClickedListener: (CategoryModel, Int) -> Unit
) : RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        return CategoriesViewHolder(QcomLandingCategoryView(parent.context))
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, because the categories are not split into separate
        // adapter items.
        return 1
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.bind(categoryList, categoryClickedListener)
    }

    class CategoriesViewHolder(private val view: QcomLandingCategoryView) : RecyclerView.ViewHolder(view) {
        fun bind(data: List<CategoryModel>, categoryClickedListener: (CategoryModel, Int) -> Unit) {
            view.initialize(data, categoryClickedListener)
        }
    }
}
