package com.priberix.mfandroid.productreview.presentation.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.priberix.mfandroid.productreview.domain.model.BaseCompanyProductsModel

/**
 * Rows carry no id of their own, so a row is the same item when it is equal in content.
 */
object CompanyProductsDiffUtil : DiffUtil.ItemCallback<BaseCompanyProductsModel>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: BaseCompanyProductsModel, newItem: BaseCompanyProductsModel): Boolean =
        oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: BaseCompanyProductsModel, newItem: BaseCompanyProductsModel): Boolean =
        oldItem == newItem
}
