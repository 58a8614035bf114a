package com.priberix.mfandroid.productreview.presentation.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.priberix.mfandroid.productreview.domain.model.BaseCompanyEvaluationsModel

/**
 * Rows carry no id of their own, so a row is the same item when it is of the same kind and equal
 * in content.
 */
object CompanyEvaluationsDiffUtil : DiffUtil.ItemCallback<BaseCompanyEvaluationsModel>() {
    override fun areItemsTheSame(
        oldItem: BaseCompanyEvaluationsModel,
        newItem: BaseCompanyEvaluationsModel
    ): Boolean = oldItem::class == newItem::class && oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: BaseCompanyEvaluationsModel,
        newItem: BaseCompanyEvaluationsModel
    ): Boolean = oldItem == newItem
}
