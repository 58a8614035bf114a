/*
 * Binds the sort row: it shows the label from sortTypeText and, when tapped, opens the bottom
 * sheet with the bound model.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemCompanySortEvaluationBinding
import com.priberix.mfandroid.productreview.domain.model.EvaluationSortModel

class EvaluationSortViewHolder(
    private val binding: ItemCompanySortEvaluationBinding,
    private val openBottomSheet: (model: EvaluationSortModel?) -> Unit,
    private val sortTypeText : () -> String
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: EvaluationSortModel?) {
        // The listener is replaced on each bind, so a tap always passes the latest model, even
        // when that model is null.
        binding.sortLayout.setOnClickListener {
            openBottomSheet(model)
        }
        binding.tvSortTypeText.text = sortTypeText()
    }
}
