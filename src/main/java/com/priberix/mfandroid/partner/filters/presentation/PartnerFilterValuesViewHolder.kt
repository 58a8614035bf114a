/*
 * View holders for the three row kinds, each typed by the item subtype it renders. Checkbox and
 * radio rows copy the name and selected flag from item.valueData and route taps on both the
 * control and the whole row to item.onClick. The title row resolves a string resource. Holders are
 * reused, so each bind replaces the text, checked state and listeners left by the previously bound
 * item.
 */
package com.priberix.mfandroid.partner.filters.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemPartnerFilterValuesCheckboxBinding
import com.priberix.mfandroid.databinding.ItemPartnerFilterValuesRadioBinding
import com.priberix.mfandroid.databinding.ItemPartnerFilterValuesTitleBinding
import com.priberix.mfandroid.partner.filters.presentation.FilterValuesItem.Title
import com.priberix.mfandroid.partner.filters.presentation.FilterValuesItem.Value.MultiSelectItem
import com.priberix.mfandroid.partner.filters.presentation.FilterValuesItem.Value.SingleSelectItem

sealed class PartnerFilterValuesViewHolder<T : FilterValuesItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)

    class CheckBoxViewHolder(val binding: ItemPartnerFilterValuesCheckboxBinding) : PartnerFilterValuesViewHolder<MultiSelectItem>(binding.root) {

        override fun bind(item: MultiSelectItem) = with(binding) {
            tvName.text = item.valueData.name
            // The checked state always comes from the data. A tap only calls onClick, and the row
            // shows the data's state again once items is reassigned and the row is rebound.
            cbSelectionStatus.isChecked = item.valueData.selected

            cbSelectionStatus.setOnClickListener {
                item.onClick()
            }

            // Tapping anywhere on the row has the same effect as tapping the control itself.
            root.setOnClickListener {
                item.onClick()
            }
        }
    }

    class RadioButtonViewHolder(val binding: ItemPartnerFilterValuesRadioBinding) : PartnerFilterValuesViewHolder<SingleSelectItem>(binding.root) {

        override fun bind(item: SingleSelectItem) = with(binding) {
            tvName.text = item.valueData.name
            rbSelectionStatus.isChecked = item.valueData.selected

            rbSelectionStatus.setOnClickListener {
                item.onClick()
            }

            root.setOnClickListener {
                item.onClick()
            }
        }
    }

    class TitleViewHolder(
        val binding: ItemPartnerFilterValuesTitleBinding,
    ) : PartnerFilterValuesViewHolder<Title>(binding.root) {

        /**
         * The context is taken once, because a holder keeps the same root view for its whole life.
         */
        private val context = binding.root.context

        override fun bind(item: Title) {
            with(binding) {
                tvName.text = context.getString(item.titleResId)
            }
        }
    }
}
