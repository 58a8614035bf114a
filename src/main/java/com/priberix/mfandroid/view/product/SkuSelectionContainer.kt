/*
 * Drives the SKU selection row on a product screen without being a View itself. It inflates its
 * layout with no parent, so a caller must attach binding.root. The constructor wires the row click
 * and the size chart click to the given callbacks. After a choice, either finalSkuSelected
 * overload writes a comma-joined summary of attribute names and refreshes the hint that counts the
 * product's other SKUs.
 */
package com.priberix.mfandroid.view.product

import android.view.LayoutInflater
import android.view.View

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.NewSkuSelectionContainerLayoutBinding
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel

class SkuSelectionContainer(
    private val mActivity: BaseActivity,
    showSizeChart: Boolean = false,
    private val onSkuSelectionContainerViewClicked: () -> Unit,
    private val onSizeChartContainerViewClicked: () -> Unit,
    private val product : ProductDTO?
) {
    val binding =
        NewSkuSelectionContainerLayoutBinding.inflate(LayoutInflater.from(mActivity), null, false)
    var skuName: String? = null

    init {
        // The size chart section stays hidden unless showSizeChart is true, and it defaults to
        // false.
        binding.sizeChartContainerCL.visibility = if (!showSizeChart) View.GONE else View.VISIBLE
        binding.sizeChartContainerCL.setOnClickListener {
            onSizeChartContainerViewClicked()
        }
        binding.root.setOnClickListener {
            onSkuSelectionContainerViewClicked()
        }
    }


    /**
     * This overload always overwrites the label, even with an empty string, and leaves skuName
     * untouched.
     */
    fun finalSkuSelected(skuModel: SkuDTO) {
        binding.skuSelectionValue.text = getSkuSelectionValue(skuModel)
        setSelectableSkuCount()
    }

    private fun getSkuSelectionValue(skuDto: SkuDTO): String {
        val sb = StringBuilder()
        skuDto.skuAttributes.forEach {
            sb.append(it.name)
            sb.append(SKU_SEPERATOR)
        }
        // Drops the trailing separator; an empty builder yields an empty string
        return try {
            // Two characters are cut, the length of SKU_SEPERATOR, so the names Red and M build
            // "Red, M, " and return "Red, M".
            sb.substring(0, sb.length - 2)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Unlike the SkuDTO overload, an empty summary keeps the previous label, while skuName is
     * still set to that empty string.
     */
    fun finalSkuSelected(skuSelectionModel: NewSkuSelectionModel) {
        val skuName = getSkuSelectionValue(skuSelectionModel)
        this.skuName = skuName
        if (skuName.isNotEmpty()) {
            binding.skuSelectionValue.text = skuName
        }
        setSelectableSkuCount()
    }

    private fun getSkuSelectionValue(skuSelectionModel: NewSkuSelectionModel): String {
        val sb = StringBuilder()
        skuSelectionModel.finalSku?.skuAttributes?.forEach {
            sb.append(it.name)
            sb.append(SKU_SEPERATOR)
        }

        // Custom text values follow the attribute names, in the map's key iteration order.
        if (skuSelectionModel.isHasCustomText) {

            skuSelectionModel.customTextOptionValueMap.keys.forEach { key ->
                sb.append(skuSelectionModel.customTextOptionValueMap[key])
                sb.append(SKU_SEPERATOR)
            }
        }
        // Drops the trailing separator; an empty builder yields an empty string
        return try {
            sb.substring(0, sb.length - 2)
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        private const val SKU_SEPERATOR = ", "
    }

    fun setSelectableSkuCount() {
        val count = product?.skus?.size ?: 0
        // The selected SKU is not counted, so 4 SKUs show 3 others, while a single SKU or a null
        // product hides the hint.
        val countOther = count - 1
        binding.otherSkusCountTV.visibility = if (countOther > 0) View.VISIBLE else View.GONE
        if (countOther > 0) {
            binding.otherSkusCountTV.text = mActivity.resources.getString(
                R.string.selectable_sku_count,
                countOther.toString()
            )
        }
    }


}
