/*
 * Shows attribute values in one flat list mixed with String section headers, picking each row's
 * kind from the runtime class of its element in data. addAll appends values and may insert one
 * header per distinct initial; the StickyHeaders interface reports those headers as sticky.
 * Tapping a value row flips its isSelected flag in place and passes the new state to onItemClick.
 */
package com.priberix.mfandroid.adapter.giybi.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemGiybiFilterAttrValueBinding
import com.priberix.mfandroid.view.sticky_header.StickyHeaders

private const val VIEW_TYPE_ITEM = 0

private const val VIEW_TYPE_HEADER = 1

class ListingFilterAttributeValuesAdapter(
    private val onItemClick: (ListingFilterAttributeViewData, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaders {

    /**
     * Elements must be ListingFilterAttributeViewData or String; anything else is typed as a
     * header and fails the String cast in onBindViewHolder.
     */
    val data: ArrayList<Any> = ArrayList()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is ListingFilterAttributeViewData) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_HEADER
        }
    }

    override fun isStickyHeader(position: Int): Boolean {
        return getItemViewType(position) == VIEW_TYPE_HEADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_ITEM) {
            val view = ItemGiybiFilterAttrValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AttributeValueViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_filter_attr_header,
                parent,
                false
            )
            HeaderViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = data[position]
        if (holder is AttributeValueViewHolder) {

            holder.bind(item as ListingFilterAttributeViewData, position)
        } else if (holder is HeaderViewHolder) {
            holder.bind(item as String)
        }
    }

    fun addAll(newData: List<ListingFilterAttributeViewData>, hasStickySectionTitle: Boolean) {
        data.addAll(newData)

        if (hasStickySectionTitle) {
            // First index of each initial letter, in order of appearance
            val headerPositions = LinkedHashMap<String, Int>()
            newData.forEachIndexed { index, filterAttributeViewData ->
                val headerChar = filterAttributeViewData.valueSearchItem.name[0]
                val header = headerChar.toString()
                if (!headerPositions.containsKey(header)) {
                    headerPositions[header] = index
                }
            }
            // Each inserted header shifts the following positions by one
            headerPositions.entries.forEachIndexed { index, entry ->
                data.add(entry.value + index, entry.key)
            }
        }
        // Headers shift every position, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    fun clear() {
        // No notification is sent here; the next addAll refreshes the view.
        data.clear()
    }

    fun clearAllSelections() {
        // Header strings are skipped; every value row ends up unselected.
        data.forEach { it ->
            if (it is ListingFilterAttributeViewData) {
                it.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: String) {
            (itemView as TextView).text = item
        }
    }

    inner class AttributeValueViewHolder(val view: ItemGiybiFilterAttrValueBinding) : RecyclerView.ViewHolder(view.root) {
        fun bind(item: ListingFilterAttributeViewData, position: Int) {
            // Within this block setOnClickListener targets the whole row, not only the checkbox.
            with(itemView) {
                view.nameTV.text = item.valueSearchItem.name
                setOnClickListener {
                    item.isSelected = !item.isSelected
                    view.selectionStatusCB.isChecked = item.isSelected
                    // Uses the position captured at bind time to rebind this row.
                    notifyItemChanged(position)
                    onItemClick.invoke(item, item.isSelected)
                }
            }
            // Set on every bind so a recycled row shows its current item's selection.
            view.selectionStatusCB.isChecked = item.isSelected
        }
    }
}
