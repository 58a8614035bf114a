package com.priberix.mfandroid.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.model.sku.SkuSelectionModel

/**
 * The SKU selection row of the older product pages: shows the chosen SKU's attribute names (and
 * custom texts) and hands a tap to the page. A giybi page gets the moda layout.
 */
class SkuSelectionContainer(context: Context, detailType: ProductDetailType) {

    val view: ViewGroup = LayoutInflater.from(context).inflate(
        if (detailType == ProductDetailType.giybi) R.layout.sku_selection_container_moda_layout
        else R.layout.sku_selection_container_layout,
        null
    ) as ViewGroup
    private val skuSelectionValue: TextView = view.findViewById(R.id.skuSelectionValue)
    private var callback: SkuSelectionContainerViewCallback? = null

    init {
        view.setOnClickListener { callback?.onSkuSelectionContainerViewClicked(it) }
    }

    fun setCallback(callback: SkuSelectionContainerViewCallback?) {
        this.callback = callback
    }

    fun finalSkuSelected(sku: SkuDTO?) {
        skuSelectionValue.text = joinValues(sku?.skuAttributes?.map { it.name }.orEmpty())
    }

    fun finalSkuSelected(skuSelectionModel: SkuSelectionModel?) {
        val values = skuSelectionModel?.finalSku?.skuAttributes?.map { it.name }.orEmpty() +
            if (skuSelectionModel?.isHasCustomText == true) {
                skuSelectionModel.customTextOptionValueMap.values.toList()
            } else {
                emptyList()
            }
        skuSelectionValue.text = joinValues(values)
    }

    private fun joinValues(values: List<String?>) = values.filterNotNull().joinToString(", ")

    interface SkuSelectionContainerViewCallback {
        fun onSkuSelectionContainerViewClicked(v: View)
    }
}
