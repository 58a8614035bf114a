/*
 * Shows a row of category chips built from a submitted list of category lists, and reports the
 * code of the category the user picks. Every holder renders only the first list in currentList,
 * whatever its position. bind hides the shimmer, rebuilds the chips in category order, and styles
 * the first chip as selected. It then installs a listener that maps the checked chip's index back
 * to a category code and restyles every chip. Comparator treats rows as the same item only when
 * the lists are equal.
 */
package com.priberix.mfandroid.fragment.influenceradproducts.presentation.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.InfluencerAdProductCategoriesBinding
import com.priberix.mfandroid.extension.dp2px
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.influenceradproducts.data.model.InfluencerAdProductCategory
import com.google.android.material.chip.Chip

@StabilityInferred(parameters = 1)
class InfluencerAdProductsCategoryAdapter(
    private val onSelectCategory: (category: String) -> Unit
) :
    ListAdapter<List<InfluencerAdProductCategory>, InfluencerAdProductsCategoryAdapter.InfluencerAdProductsCategoryViewHolder>(
        Comparator
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InfluencerAdProductsCategoryViewHolder {
        return InfluencerAdProductsCategoryViewHolder(
            InfluencerAdProductCategoriesBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: InfluencerAdProductsCategoryViewHolder,
        position: Int
    ) {
        // bind takes no position, so every row renders currentList's first list; submitting two
        // lists would show the same chips twice.
        holder.bind()
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    inner class InfluencerAdProductsCategoryViewHolder(val binding: InfluencerAdProductCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // With an empty currentList nothing is bound, and the shimmer keeps the state the
            // layout gave it.
            currentList.firstOrNull()?.let { categories ->
                with(binding) {
                    binding.shimmer.setVisible(false)
                    val layoutInflater = LayoutInflater.from(root.context)
                    // Clears the chips of an earlier bind so that rebinding does not append
                    // duplicates.
                    binding.chipGroup.removeAllViews()
                    // Chips are added in category order, and the listener below relies on this to
                    // map a chip's index to its category.
                    categories.forEach { category ->
                        val chip = layoutInflater.inflate(
                            R.layout.item_chip_inf_ad_product_category,
                            null,
                            false
                        ) as Chip
                        chip.text = category.name
                        binding.chipGroup.addView(chip)
                    }
                    // Both typefaces are loaded from the assets again on every bind.
                    val boldFont: Typeface =
                        Typeface.createFromAsset(
                            root.context?.assets,
                            "font/OpenSans_Bold.ttf"
                        )
                    val regularFont: Typeface =
                        Typeface.createFromAsset(
                            root.context?.assets,
                            "font/OpenSans_Regular.ttf"
                        )

                    (chipGroup.getChildAt(0) as? Chip)?.apply {
                        // The first chip starts selected when there is at least one category.
                        // check(id) makes the ChipGroup's checked state match the styling.
                        isSelected = true
                        typeface = boldFont
                        chipStrokeWidth = CHIP_STROKE_WIDTH_SELECTED
                        chipGroup.check(id)
                    }

                    // Registered after the first chip is checked, so this new listener is not told
                    // about that initial selection.
                    binding.chipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
                        group.children.forEachIndexed { index, view ->
                            val chip = view as Chip
                            if (checkedIds.contains(chip.id)) {
                                // Example: checking the third chip (index 2) sends
                                // currentList[0][2].code, and an empty string if that entry or its
                                // code is missing.
                                onSelectCategory(currentList.getOrNull(0)?.get(index)?.code.orEmpty())
                                // The selected chip is marked by bold text and the thicker stroke,
                                // and the other chips are reset to regular text and the thin
                                // stroke.
                                chip.typeface = boldFont
                                chip.chipStrokeWidth = CHIP_STROKE_WIDTH_SELECTED
                            } else {
                                chip.typeface = regularFont
                                chip.chipStrokeWidth = CHIP_STROKE_WIDTH_DEFAULT
                            }
                        }
                    }
                }
            }
        }
    }

    object Comparator : DiffUtil.ItemCallback<List<InfluencerAdProductCategory>>() {
        override fun areItemsTheSame(
            oldItem: List<InfluencerAdProductCategory>,
            newItem: List<InfluencerAdProductCategory>
        ): Boolean {
            // Any change inside a category list makes DiffUtil see a different item, so the row is
            // replaced and bind rebuilds all chips.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: List<InfluencerAdProductCategory>,
            newItem: List<InfluencerAdProductCategory>
        ): Boolean {
            // Called only for pairs that areItemsTheSame already found equal, so the sizes match
            // and this returns true whenever it is reached.
            return oldItem.size == newItem.size
        }
    }

    companion object {
        /**
         * Unselected chips use the width derived from 1 and selected chips the width derived from
         * 2. Both are computed once, when the companion is initialized.
         */
        private val CHIP_STROKE_WIDTH_DEFAULT = 1.dp2px.toFloat()
        private val CHIP_STROKE_WIDTH_SELECTED = 2.dp2px.toFloat()
    }
}
