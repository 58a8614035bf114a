/*
 * Abstract base for a renderer that creates a RecyclerView view holder and binds a
 * DynamicComponentsTypeModel into it, tagged with an integer view type.
 */
package com.priberix.mfandroid.view.view_renderer

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel

abstract class ViewRenderer(val viewType: Int) {
    abstract fun createViewHolder(parent: ViewGroup, context: Context?): RecyclerView.ViewHolder
    abstract fun bindView(model: DynamicComponentsTypeModel, holder: RecyclerView.ViewHolder)

}
