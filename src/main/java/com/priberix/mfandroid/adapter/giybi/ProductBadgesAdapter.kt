/*
 * Shows a product's badges as a list of text cells, one per badge, using only each badge's title.
 */
package com.priberix.mfandroid.adapter.giybi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.model.giybi.ProductBadgeModel
import com.priberix.mfandroid.widget.OSTextView

/**
 * The adapter is declared with the base ViewHolder type, so binding must check the holder's class
 * before it can reach the title view.
 */
class ProductBadgesAdapter(private val productBadges: MutableList<ProductBadgeModel>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return productBadges.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productBadge = productBadges[position]
        // Any other holder type is left unbound, and onCreateViewHolder only makes
        // ProductBadgeViewHolder.
        if (holder is ProductBadgeViewHolder){
            holder.productBadgeTitleTV.text = productBadge.badgeTitle
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated from the parent's context, so the adapter needs no context of its
        // own. Attach is false because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.giybi_product_badge_item,
            parent, false
        )

        return ProductBadgeViewHolder(view)
    }

    class ProductBadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val productBadgeTitleTV: OSTextView = itemView.findViewById(R.id.productBadgeTitleTV)
    }
}
