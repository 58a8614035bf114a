/*
 * Shows wish lists as a tappable multi-select list and tracks the chosen ones by id. Selection
 * lives in mSelectedItems, seeded from each model's isSelected flag at construction and then
 * toggled by row taps; the models themselves are not updated. Each tap toggles the id and asks
 * RecyclerView to rebind that row. onBindViewHolder then derives the font and check mark from the
 * set.
 */
package com.priberix.mfandroid.adapter.giybi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.mdomains.dto.product.WishListModel
import com.priberix.mfandroid.widget.OSTextView

class WishListAdapter(var wishLists: ArrayList<WishListModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the ids of the selected wish lists, and a model with a null id is never added.
     */
    var mSelectedItems: ArrayList<Long> = arrayListOf()

    /**
     * Runs once, so changes to isSelected after construction never reach mSelectedItems.
     */
    init {
        wishLists.forEach { shortWishList ->
            if (shortWishList.isSelected) {
                shortWishList.id?.let { mSelectedItems.add(it) }
            }
        }
    }

    override fun getItemCount(): Int = wishLists.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val shortWishList = wishLists[position]
        if (holder is WishListViewHolder) {
            val resource = holder.itemView.context.resources
            holder.itemView.setOnClickListener {
                // Toggle example: with mSelectedItems = [5], tapping id 5 empties it, while
                // tapping id 7 gives [5, 7].
                if (mSelectedItems.contains(shortWishList.id)) {
                    mSelectedItems.remove(shortWishList.id)
                } else {
                    shortWishList.id?.let { mSelectedItems.add(it) }
                }
                // Rebinding the row refreshes its font and check mark from the updated set.
                notifyItemChanged(position)
            }
            // The list name and size are the format arguments of the string resource.
            holder.wishListTitleTV.text = resource.getString(R.string.wish_list_item_name_text, shortWishList.wishListName, shortWishList.wishListSize)
            // Font index 0 marks a selected row and 1 an unselected one; both branches run, so a
            // recycled row never keeps an earlier font.
            if (mSelectedItems.contains(shortWishList.id)) {
                holder.wishListTitleTV.setCustomFont(0)
            } else {
                holder.wishListTitleTV.setCustomFont(1)
            }
            // INVISIBLE keeps the check icon's space in the layout while it is hidden.
            holder.checkImageView.visibility = if (mSelectedItems.contains(shortWishList.id)) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WishListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.giybi_wish_list_item, parent, false))
    }

    class WishListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val wishListTitleTV: OSTextView = itemView.findViewById(R.id.wishListTitleTV)
        val checkImageView: ImageView = itemView.findViewById(R.id.checkImageView)
    }
}
