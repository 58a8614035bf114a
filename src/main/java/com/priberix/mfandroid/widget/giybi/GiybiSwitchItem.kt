/*
 * Custom view pairing a label, set from the gsi_text attribute, with a switch. init inflates the
 * layout, applies the attribute, then lays a full-size overlay on top so a tap anywhere toggles
 * the switch. The listener field lets a silent state change detach the handler and then restore
 * it.
 */
package com.priberix.mfandroid.widget.giybi

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemGiybiFilterSwitchBinding

class GiybiSwitchItem(ctx: Context, private val attrs: AttributeSet) :
        FrameLayout(ctx, attrs) {
    private var _binding: ItemGiybiFilterSwitchBinding? = null
    /**
     * Throws if read before init inflates the layout.
     */
    private val binding get() = _binding!!
    var listener: CompoundButton.OnCheckedChangeListener? = null

    init {
        _binding = ItemGiybiFilterSwitchBinding.inflate(LayoutInflater.from(context), this, true)
        // Must follow inflation, since updateText writes into the binding.
        obtainStyles()
        // Transparent overlay forwarding clicks anywhere on the item to the switch
        val view = View(context)
        // Added after the inflated children so it sits above them and receives the clicks.
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        view.setOnClickListener { binding.giybiFilterSwitchItemCB.performClick() }
    }

    private fun obtainStyles() {
        val attributes =
                context.theme.obtainStyledAttributes(attrs, R.styleable.GiybiSwitchItem, 0, 0)
        try {
            val text = attributes.getString(R.styleable.GiybiSwitchItem_gsi_text)
            // A missing attribute leaves the label empty.
            updateText(text ?: "")
        } finally {
            attributes.recycle()
        }
    }

    fun changeIsChecked(isChecked: Boolean) {
        with(binding) { giybiFilterSwitchItemCB.isChecked = isChecked }
    }

    fun changeIsCheckedNonTrigger(checked: Boolean) {
        with(binding.giybiFilterSwitchItemCB) {
            setOnCheckedChangeListener(null)
            this.isChecked = checked
            // Restores the handler from the listener field, so the change above fires no callback.
            setOnCheckedChangeListener(listener)
        }
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        // Setting only the listener property does not attach it to the switch; this method does
        // both.
        this.listener = listener
        with(binding) { giybiFilterSwitchItemCB.setOnCheckedChangeListener(listener) }
    }

    fun updateText(text: String?) {
        with(binding) { giybiFilterSwitchItemTV.text = text }
    }
}
