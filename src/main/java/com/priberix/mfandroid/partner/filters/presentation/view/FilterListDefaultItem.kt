/*
 * Shows a filter as a clickable row, with the filter's name as the title and a summary of its
 * current selection below it. init wires the click callback, then sets the title (empty when
 * displayName is null), then fills the summary. The summary depends on the filter type: delivery
 * terms give the first selected term's name, color and default filters give the names of all their
 * selected items, and any other type counts as nothing selected. On attach the row stretches to
 * the parent width.
 */
package com.priberix.mfandroid.partner.filters.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemGiybiFilterProductAttributeBinding
import com.priberix.mfandroid.partner.filters.presentation.model.FiltersListItem

class FilterListDefaultItem : FrameLayout {
    private val binding: ItemGiybiFilterProductAttributeBinding

    constructor(context: Context) : super(context) {
        binding = ItemGiybiFilterProductAttributeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ItemGiybiFilterProductAttributeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ItemGiybiFilterProductAttributeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setSelectedAttributeText(filter: FiltersListItem) {
        val items = when (filter) {
            is FiltersListItem.DeliveryTerm -> {
                listOf(filter.deliveryTerms.firstOrNull { it.selected }?.name.orEmpty())
            }

            is FiltersListItem.NonPrice.Color -> {
                filter.selectedFilterItems.map { it.name }
            }

            is FiltersListItem.NonPrice.Default -> {
                filter.selectedFilterItems.map { it.name }
            }

            else -> emptyList()
        }
        // Without a selection, the "select" placeholder is shown instead
        binding.optionTV.text = items.ifEmpty { listOf(context.getString(R.string.listing_select_text)) }
            .joinToString(", ")
        // The colour follows the raw items list, not the shown text. Selected names "A" and "B"
        // give "A, B" in M50, while an empty list shows the placeholder in N60.
        binding.optionTV.setTextColor(
            ContextCompat.getColor(
                context,
                if (items.isNotEmpty()) {
                    R.color.M50
                } else {
                    R.color.N60
                }
            )
        )
    }

    private fun setTitle(title: String) {
        binding.typeNameTV.text = title
    }

    fun init(filter: FiltersListItem, onClick: () -> Unit) {
        // A listener set again on each init replaces the previous one, so a reused row only calls
        // the latest onClick.
        binding.root.setOnClickListener { onClick() }
        setTitle(filter.displayName ?: "")
        setSelectedAttributeText(filter)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layoutParams = layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
