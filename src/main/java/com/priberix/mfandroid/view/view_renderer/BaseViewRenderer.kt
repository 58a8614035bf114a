/*
 * Sets each home-page row's height on every bind from the model's loading state, so subclasses
 * call this before filling their own view.
 */
package com.priberix.mfandroid.view.view_renderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel

abstract class BaseViewRenderer(viewType: Int) : ViewRenderer(viewType) {
    override fun bindView(
        model: DynamicComponentsTypeModel,
        holder: RecyclerView.ViewHolder
    ) {
        // Collapse the row when loading has finished without any data
        holder.itemView.layoutParams = holder.itemView.layoutParams?.apply {
            // Example: isFetching false with null data gives a height of 1 pixel, while a fetch in
            // progress or any non-null data gives WRAP_CONTENT; null layoutParams are left as they
            // are.
            height = if (model.isFetching.not() && model.data == null) {
                1
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
