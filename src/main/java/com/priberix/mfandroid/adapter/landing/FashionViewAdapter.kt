/*
 * Shows one FashionView as a single RecyclerView row bound to the adapter's FashionViewResponse.
 * The view is created with the activity instead of the parent's context.
 */
package com.priberix.mfandroid.adapter.landing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.view.fashion_view.FashionView
import com.priberix.mfandroid.view.fashion_view.FashionViewResponse

internal class FashionViewAdapter(
    private val context: BaseActivity,
    private val fashionViewResponse: FashionViewResponse
) : RecyclerView.Adapter<FashionViewAdapter.FashionViewHolder>() {

    override fun onBindViewHolder(
        holder: FashionViewHolder,
        position: Int
    ) = holder.bind(fashionViewResponse)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = FashionViewHolder(FashionView(context))

    /**
     * One row, so bind ignores the position.
     */
    override fun getItemCount() = 1

    inner class FashionViewHolder(
        private val view: FashionView
    ) : RecyclerView.ViewHolder(view) {
        fun bind(data: FashionViewResponse) = view.initialize(data)
    }

}
