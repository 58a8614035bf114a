/*
 * Shows filter rows in a RecyclerView, choosing one of four custom row views for each item subtype
 * and sending row events back through the constructor callbacks. getItemViewType turns each item's
 * subtype into a FilterType and returns its ordinal. onCreateViewHolder turns that ordinal back
 * into the enum to build the matching view and holder. onBindViewHolder hands only the position to
 * the holder, and the holder, as an inner class, reads the item from the adapter's current list
 * itself. DiffUtil matches rows by id and rebinds a matched row when its item is no longer equal.
 */
package com.priberix.mfandroid.partner.filters.presentation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.partner.filters.presentation.model.FiltersListItem
import com.priberix.mfandroid.partner.filters.presentation.model.PriceFocus
import com.priberix.mfandroid.partner.filters.presentation.view.FilterListCheckboxItem
import com.priberix.mfandroid.partner.filters.presentation.view.FilterListDefaultItem
import com.priberix.mfandroid.partner.filters.presentation.view.FilterListPriceItem
import com.priberix.mfandroid.partner.filters.presentation.view.FilterListPriceItemBundle
import com.priberix.mfandroid.partner.filters.presentation.view.FilterListRatingItem

@StabilityInferred(parameters = 1)
class FilterListAdapter(
    val onPriceFocusGained: (focus: PriceFocus) -> Unit,
    val onMinPriceChanged: (value: String, focus: PriceFocus) -> Unit,
    val onMaxPriceChanged: (value: String, focus: PriceFocus) -> Unit,
    val onDefaultFilterClick: (item: FiltersListItem) -> Unit,
    val onCheckboxChecked: (item: FiltersListItem.NonPrice.Switcher, checked: Boolean) -> Unit,
    val onRatingClick: (ratingValue: String, ratingCount: Long) -> Unit,
    val onPriceChevronClicked: () -> Unit,
) : ListAdapter<FiltersListItem, FilterListAdapter.FilterViewHolder>(FilterDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        // DeliveryTerm, Color and Default items share the default row. The ordinal links this
        // method to onCreateViewHolder. For example, a Price item gives PRICE_TYPE, ordinal 2, and
        // entries[2] builds a PriceViewHolder. Reordering the FilterType entries keeps the two
        // methods in step, because both use the same enum.
        return when (getItem(position)) {
            is FiltersListItem.DeliveryTerm,
            is FiltersListItem.NonPrice.Color,
            is FiltersListItem.NonPrice.Default -> FilterType.DEFAULT_TYPE
            is FiltersListItem.NonPrice.Switcher -> FilterType.CHECKBOX_TYPE
            is FiltersListItem.Price -> FilterType.PRICE_TYPE
            is FiltersListItem.Rating -> FilterType.RANGE_TYPE
        }.ordinal
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * RecyclerView passes back a value that getItemViewType returned, so the index into entries is
     * in range.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        when (FilterType.entries[viewType]) {
            FilterType.CHECKBOX_TYPE -> {
                CheckboxViewHolder(FilterListCheckboxItem(parent.context))
            }

            FilterType.DEFAULT_TYPE -> {
                DefaultFilterViewHolder(FilterListDefaultItem(parent.context))
            }

            FilterType.PRICE_TYPE -> {
                PriceViewHolder(FilterListPriceItem(parent.context))
            }

            FilterType.RANGE_TYPE -> {
                RatingViewHolder(FilterListRatingItem(parent.context))
            }
        }

    object FilterDiffCallback : DiffUtil.ItemCallback<FiltersListItem>() {
        override fun areItemsTheSame(
            oldItem: FiltersListItem,
            newItem: FiltersListItem
        ): Boolean {
            // Matching ids let DiffUtil treat an item as the same row across lists, so it updates
            // that row instead of removing it and inserting a new one.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FiltersListItem,
            newItem: FiltersListItem
        ): Boolean {
            // Uses the equals of the item types. Any inequality makes DiffUtil rebind the matched
            // row.
            return oldItem == newItem
        }
    }

    @StabilityInferred(parameters = 1)
    abstract class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Receives the adapter position given to onBindViewHolder, and each subclass looks up its
         * own item by it.
         */
        abstract fun bind(position: Int)
    }

    inner class DefaultFilterViewHolder(view: View) : FilterViewHolder(view) {
        override fun bind(position: Int) {
            // The item read at bind time is captured in the click lambda, so a click reports the
            // item from the most recent bind.
            val item = getItem(position)
            (itemView as FilterListDefaultItem).init(
                filter = item,
                onClick = {
                    onDefaultFilterClick(item)
                }
            )
        }
    }

    inner class CheckboxViewHolder(view: View) : FilterViewHolder(view) {
        override fun bind(position: Int) {
            // This is a hard cast. It holds only because getItemViewType routes Switcher items,
            // and no others, to CHECKBOX_TYPE.
            val item = getItem(position) as FiltersListItem.NonPrice.Switcher
            (itemView as FilterListCheckboxItem).init(item) { checked ->
                onCheckboxChecked(item, checked)
            }
        }
    }

    inner class RatingViewHolder(view: View) : FilterViewHolder(view) {
        override fun bind(position: Int) {
            // If the item is not a Rating, the method returns without calling init.
            val item = getItem(position) as? FiltersListItem.Rating ?: return
            (itemView as FilterListRatingItem).init(
                filter = item,
                onClick = onRatingClick
            )
        }
    }

    inner class PriceViewHolder(view: View) : FilterViewHolder(view) {
        override fun bind(position: Int) {
            // Selected prices are passed already formatted. The default bounds are the plain
            // string forms of the min and max decimals. The price and chevron callbacks are passed
            // through unchanged.
            val item = getItem(position) as? FiltersListItem.Price ?: return
            (itemView as FilterListPriceItem).init(
                FilterListPriceItemBundle(
                    isExpanded = item.isExpanded,
                    isAlertVisible = item.isAlertVisible,
                    minPrice = item.formattedSelectedMin,
                    maxPrise = item.formattedSelectedMax,
                    defaultMinPrice = item.min.decimal.toString(),
                    defaultMaxPrise = item.max.decimal.toString(),
                    onPriceFocusGained = onPriceFocusGained,
                    onMinPriceChanged = onMinPriceChanged,
                    onMaxPriceChanged = onMaxPriceChanged,
                    onChevronClicked = onPriceChevronClicked,
                )
            )
        }
    }
}
