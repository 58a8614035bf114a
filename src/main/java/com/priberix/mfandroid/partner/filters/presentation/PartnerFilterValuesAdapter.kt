/*
 * RecyclerView adapter that shows a flat list of filter entries as checkbox rows, radio rows and
 * title rows. Assigning items diffs the new list against the old one and sends fine-grained change
 * notifications to the adapter before storing it. getItemViewType maps each item subtype to an
 * int, onCreateViewHolder inflates the binding for that int, and onBindViewHolder casts the item
 * back to the subtype its holder takes. These three mappings must stay in step, or a cast or the
 * error branch fails.
 */
package com.priberix.mfandroid.partner.filters.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemPartnerFilterValuesCheckboxBinding
import com.priberix.mfandroid.databinding.ItemPartnerFilterValuesRadioBinding
import com.priberix.mfandroid.databinding.ItemPartnerFilterValuesTitleBinding

class PartnerFilterValuesAdapter : RecyclerView.Adapter<PartnerFilterValuesViewHolder<*>>() {

    var items: List<FilterValuesItem> = emptyList()

        /**
         * Values are matched by their IDs, every other item by equality.
         */
        set(value) {
            // The callbacks read the previous list through this local copy, because the field is
            // only overwritten after the diff has been dispatched.
            val oldItems = field

            // calculateDiff runs synchronously on the calling thread, so its cost grows with the
            // size of both lists.
            DiffUtil.calculateDiff(
                object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int = oldItems.size

                    override fun getNewListSize(): Int = value.size

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val oldItem = oldItems[oldItemPosition]
                        val newItem = value[newItemPosition]

                        return oldItem == newItem
                    }

                    // A value whose selected flag flips but whose id stays the same counts as the
                    // same item. DiffUtil then reports a change at that position instead of a
                    // remove and an insert. Titles have no id, so a changed title is treated as a
                    // new item.
                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val oldItem = oldItems[oldItemPosition]
                        val newItem = value[newItemPosition]

                        return if (oldItem is FilterValuesItem.Value && newItem is FilterValuesItem.Value) {
                            oldItem.id == newItem.id
                        } else {
                            oldItem == newItem
                        }
                    }

                    // A non-null payload lets the item animator rebind the existing holder in
                    // place instead of cross-fading to a second one; the adapter's full bind still
                    // runs.
                    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any = Any()
                },
            ).dispatchUpdatesTo(this)

            field = value
        }

    override fun getItemCount(): Int = items.size

    /**
     * The when is exhaustive over the sealed subtypes, and each int returned here must have a
     * branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is FilterValuesItem.Value.MultiSelectItem -> ITEM_CHECKBOX_TYPE
        is FilterValuesItem.Value.SingleSelectItem -> ITEM_RADIO_TYPE
        is FilterValuesItem.Title -> ITEM_TITLE
    }

    override fun onBindViewHolder(holder: PartnerFilterValuesViewHolder<*>, position: Int) {
        val item = items[position]
        // The holder type was chosen from getItemViewType at this same position, so the cast
        // matches the item unless the two mappings drift apart.
        when (holder) {
            is PartnerFilterValuesViewHolder.CheckBoxViewHolder -> holder.bind(
                item as FilterValuesItem.Value.MultiSelectItem,
            )

            is PartnerFilterValuesViewHolder.RadioButtonViewHolder -> holder.bind(
                item as FilterValuesItem.Value.SingleSelectItem,
            )

            is PartnerFilterValuesViewHolder.TitleViewHolder -> holder.bind(item as FilterValuesItem.Title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerFilterValuesViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ITEM_CHECKBOX_TYPE -> PartnerFilterValuesViewHolder.CheckBoxViewHolder(ItemPartnerFilterValuesCheckboxBinding.inflate(inflater, parent, false))
            ITEM_RADIO_TYPE -> PartnerFilterValuesViewHolder.RadioButtonViewHolder(ItemPartnerFilterValuesRadioBinding.inflate(inflater, parent, false))
            ITEM_TITLE -> PartnerFilterValuesViewHolder.TitleViewHolder(ItemPartnerFilterValuesTitleBinding.inflate(inflater, parent, false))
            else -> error("Unknown type:$viewType")
        }
    }

    private companion object {
        const val ITEM_CHECKBOX_TYPE = 0
        const val ITEM_RADIO_TYPE = 1
        const val ITEM_TITLE = 2
    }
}
