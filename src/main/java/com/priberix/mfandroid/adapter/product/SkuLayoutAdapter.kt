/*
 * Shows one SKU group's attribute items as a RecyclerView list, collapsing a group longer than
 * MAX_ITEM_COUNT to its first ten items plus a "show more" row. getItemCount and getItemViewType
 * both read the group's item count and showMore flag, so the row count and the show-more slot
 * change together. Clicking the show-more row clears showMore on the shared group object and
 * reloads the list; ordinary rows pass clicks to skuClickListener.
 */
package com.priberix.mfandroid.adapter.product

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemSkuBinding

class SkuLayoutAdapter(
    private val skuGroupListItem: SkuGroupListItem,
    private val skuClickListener: (SkuAttributeListItem) -> Unit
) : RecyclerView.Adapter<SkuLayoutAdapter.BaseViewHolder<SkuAttributeListItem>>() {

    companion object {
        const val MAX_ITEM_COUNT = 10
        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_SHOW_MORE = 1
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder<SkuAttributeListItem>(itemView) {
        private val skuNameTV = ItemSkuBinding.bind(itemView).skuNameTV

        override fun bind(item: SkuAttributeListItem) {
            itemView.run {
                setOnClickListener {
                    skuClickListener(item)
                }
                skuNameTV.text = item.name
                // Only DISABLED turns the row off and only SELECTED marks it selected; any other
                // state leaves it enabled and unselected.
                isEnabled = item.state != SkuItemState.DISABLED
                isSelected = item.state == SkuItemState.SELECTED

                // Selected rows get the semibold font and all others the regular one, loaded from
                // assets on every bind.
                skuNameTV.typeface = Typeface.createFromAsset(
                    context.assets, if (item.state == SkuItemState.SELECTED) {
                        "font/OpenSans-Semibold.ttf"
                    } else {
                        "font/OpenSans-Regular.ttf"
                    }
                )
            }
        }
    }

    inner class ShowMoreViewHolder(itemView: View) : BaseViewHolder<SkuAttributeListItem>(itemView) {
        private val skuNameTV = ItemSkuBinding.bind(itemView).skuNameTV

        override fun bind(item: SkuAttributeListItem) {
            itemView.run {
                setOnClickListener {
                    // The flag is changed on the group object passed in, so the collapse is gone
                    // for anyone else holding it, and the refresh makes getItemCount return the
                    // full size.
                    skuGroupListItem.showMore = false
                    notifyDataSetChanged()
                }
                skuNameTV.let {
                    // Number of hidden items, e.g. 14 items in the group gives 14 - 10 = 4.
                    val number = skuGroupListItem.skuAttributeItems.size - MAX_ITEM_COUNT
                    skuNameTV.text = resources.getString(R.string.sku_show_more_items, number.toString())
                    skuNameTV.setTextColor(
                        skuNameTV.resources.getColor(R.color.B50)
                    )
                    skuNameTV.typeface =
                        Typeface.createFromAsset(skuNameTV.context.assets, "font/OpenSans-Semibold.ttf")
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 10, the eleventh slot that exists while collapsed, becomes the show-more
        // row.
        return if (itemCount > MAX_ITEM_COUNT && skuGroupListItem.showMore && position == MAX_ITEM_COUNT) {
            VIEW_TYPE_SHOW_MORE
        } else {
            VIEW_TYPE_DEFAULT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SkuAttributeListItem> {
        return if (viewType == VIEW_TYPE_SHOW_MORE) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_sku, parent, false)
            ShowMoreViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_sku, parent, false)
            ViewHolder(v)
        }
    }

    // While collapsed, only the first MAX_ITEM_COUNT items are shown plus one "show more" item
    override fun getItemCount(): Int {
        // A group of exactly 10 items shows all 10 with no show-more row, since the count must
        // exceed MAX_ITEM_COUNT.
        return if (skuGroupListItem.skuAttributeItems.size > MAX_ITEM_COUNT && skuGroupListItem.showMore) {
            MAX_ITEM_COUNT + 1
        } else {
            skuGroupListItem.skuAttributeItems.size
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SkuAttributeListItem>, position: Int) {
        // The show-more row is still handed the item at index 10, but its bind uses only the
        // group's size.
        val skuAttributeItem = skuGroupListItem.skuAttributeItems[position]

        holder.bind(skuAttributeItem)
    }

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }
}
