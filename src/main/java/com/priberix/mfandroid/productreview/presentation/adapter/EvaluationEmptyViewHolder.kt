package com.priberix.mfandroid.productreview.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemCompanyEmptyEvaluationBinding
import com.priberix.mfandroid.productreview.domain.model.EvaluationsEmptyModel

/**
 * The row shown when a tab has no reviews; it only carries the model's text.
 */
class EvaluationEmptyViewHolder(
    private val binding: ItemCompanyEmptyEvaluationBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: EvaluationsEmptyModel?) {
        binding.descriptionText.text = model?.text
    }
}
