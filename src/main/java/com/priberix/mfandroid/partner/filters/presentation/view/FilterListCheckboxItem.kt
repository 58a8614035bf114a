/*
 * Shows a switcher filter as a titled checkbox row, with an info icon that opens a tooltip only
 * when the filter has non-blank tooltip text. Every constructor inflates the same binding into
 * this frame. After that, init binds a filter and reports user toggles through onChecked, and it
 * may be called again when the view is reused. On attach the row forces its width to match the
 * parent.
 */
package com.priberix.mfandroid.partner.filters.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.priberix.mfandroid.databinding.ItemCheckboxFilterBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.partner.filters.presentation.model.FiltersListItem
import com.priberix.mfandroid.view.tooltip.Tooltip

class FilterListCheckboxItem : FrameLayout {
    private val binding: ItemCheckboxFilterBinding

    constructor(context: Context) : super(context) {
        binding = ItemCheckboxFilterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ItemCheckboxFilterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ItemCheckboxFilterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(filter: FiltersListItem.NonPrice.Switcher, onChecked: (Boolean) -> Unit) {
        binding.title.text = filter.displayName
        // The old listener is removed first so that setting isChecked from the filter below does
        // not fire onChecked for a change the user never made.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = filter.isSelected()
        binding.checkbox.setOnCheckedChangeListener { _, isChecked -> onChecked.invoke(isChecked) }
        binding.ivInfo.setVisible(!filter.tooltipText.isNullOrBlank())
        binding.ivInfo.setOnClickListener {
            // The tooltip gets the row's measured width as its max width and a 10000 ms show
            // duration.
            Tooltip.Builder(view = it, isCancelable = true)
                .text(filter.tooltipText.orEmpty().toSpanned())
                .maxWidth(binding.root.measuredWidth)
                .dontShowAgain(false)
                .showDuration(10000L)
                .create()
                .show(gravity = Tooltip.Gravity.TOP, tooltipId = "", triggerNow = false)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layoutParams = layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
