/*
 * Wraps an inflated layout that shows a label and a summary of the chosen SKU options, and
 * forwards taps on the whole view to an optional callback. finalSkuSelected switches the label to
 * the selected-state text. It then fills the value from the model's attribute names and custom
 * texts, joined by ", " and cut to 16 characters plus "...". setmSkuSelectionValue writes a
 * simpler comma-joined list of definition names into the same value field, with no truncation.
 */
package com.priberix.mfandroid.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.model.sku.SkuSelectionModel
import com.priberix.mfandroid.widget.OSTextView

class GiybiSkuSelectionContainer(mActivity: BaseActivity) {
    companion object {
        private const val SKU_SEPERATOR = ", "
        private const val SKU_THREE_DOT = "..."
        private const val MAX_LENGTH_SKU_SELECTION = 16
    }

    private val mSkuSelectionLabel: TextView
    private val mSkuSelectionValue: TextView
    private val mActivity: BaseActivity
    val view: ViewGroup
    private var callback: GiybiSkuSelectionContainerViewCallback? = null

    private val layoutId: Int
        get() = R.layout.giybi_sku_selection_container_layout

    init {
        this.mActivity = mActivity
        // Inflated without a parent, so the caller must attach view itself, and the root's XML
        // layout params are not applied by this inflation.
        view = LayoutInflater.from(mActivity).inflate(layoutId, null) as ViewGroup
        mSkuSelectionLabel = view.findViewById<OSTextView>(R.id.skuSelectionLabel)
        mSkuSelectionValue = view.findViewById<OSTextView>(R.id.skuSelectionValue)
        addClickHandler()
    }

    fun setCallback(callback: GiybiSkuSelectionContainerViewCallback?) {
        this.callback = callback
    }

    private fun addClickHandler() {
        // The callback is read at click time, so setCallback may be called at any point after
        // construction, and null simply stops forwarding.
        view.setOnClickListener { view ->
            if (callback != null) {
                callback!!.onSkuSelectionContainerViewClicked(view)
            }
        }
    }

    private fun getSkuSelectionValue(skuSelectionModel: SkuSelectionModel): String {
        val builder = StringBuilder()
        // Attribute names come first, then custom text values in the map's key order, each
        // followed by the separator.
        for (definition in skuSelectionModel.finalSku.skuAttributes) {
            builder.append(definition.name)
            builder.append(SKU_SEPERATOR)
        }
        if (skuSelectionModel.isHasCustomText) {
            skuSelectionModel.customTextOptionValueMap.keys.forEach { customTextId ->
                builder.append(skuSelectionModel.customTextOptionValueMap[customTextId])
                builder.append(SKU_SEPERATOR)
            }
        }
        var selectedSkuItemValues = ""
        try {
            // Drops the trailing separator: names Red and XL build "Red, XL, ", which becomes
            // "Red, XL". When nothing was appended, the end index is -2, substring throws, and an
            // empty string is returned.
            selectedSkuItemValues = shortenSelectedSkuAttributeItemValues(
                builder.substring(
                    0,
                    builder.length - SKU_SEPERATOR.length
                )
            )
        } catch (e: Exception) {
        }
        return selectedSkuItemValues
    }

    private fun shortenSelectedSkuAttributeItemValues(selectedSkuItemValues: String): String {
        var values = selectedSkuItemValues
        // The limit applies to the joined text: "Red, Large, Cotton" (18 characters) becomes "Red,
        // Large, Cott...".
        if (selectedSkuItemValues.length > MAX_LENGTH_SKU_SELECTION) {
            values =
                selectedSkuItemValues.substring(0, MAX_LENGTH_SKU_SELECTION) + SKU_THREE_DOT
        }
        return values
    }

    fun finalSkuSelected(skuSelectionModel: SkuSelectionModel) {
        mSkuSelectionLabel.text =
            mActivity.resources.getString(R.string.giybi_sku_selection_selected_label)
        mSkuSelectionValue.text = getSkuSelectionValue(skuSelectionModel)
    }

    fun setmSkuSelectionValue(definitionDTOs: List<SkuDefinitionDTO>) {
        var skuNames = ""
        var i = 0
        val size = definitionDTOs.size
        // Joins with a bare comma and no space, so names A, B and C give "A,B,C". An empty list
        // sets an empty value.
        while (i < size) {
            skuNames += definitionDTOs[i].name
            if (++i < definitionDTOs.size) {
                skuNames += ","
            }
        }
        mSkuSelectionValue.text = skuNames
    }

    interface GiybiSkuSelectionContainerViewCallback {
        fun onSkuSelectionContainerViewClicked(view: View?)
    }
}
