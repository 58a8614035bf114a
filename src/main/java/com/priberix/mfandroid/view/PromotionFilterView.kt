/*
 * Builds a full-screen promotion filter panel whose controls only report user actions through the
 * constructor callbacks, leaving filtering, sorting and navigation to the caller.
 * setFilterAttributes is the entry point: it stores the category and attribute lists, wires the
 * click listeners and sets the free-shipping checkbox. It then refreshes the sorting label, the
 * category row and one inflated row per attribute. The stored lists are shared state: the category
 * label and the visibility of the product-features container are computed from them, so
 * fillAttributes and setSelectedCategoryName rely on setFilterAttributes having run first.
 */
package com.priberix.mfandroid.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FilterAttributeRowBinding
import com.priberix.mfandroid.databinding.PromotionFilterViewBinding
import com.priberix.mfandroid.mdomains.dto.AttributeSearchItemModel
import com.priberix.mfandroid.mdomains.dto.ValueSearchItemModel
import com.priberix.mfandroid.mdomains.dto.promotion.PromotionCategoryModel
import com.priberix.mfandroid.mdomains.enums.SortingTypeMA
import org.apache.commons.collections4.CollectionUtils

class PromotionFilterView(
    private val context: Context,
    private val hideFilterView: () -> Unit,
    private val showSortViewFromFilter: () -> Unit,
    private val showCategoryView: (categoryList: List<PromotionCategoryModel>) -> Unit,
    private val showAttributeView: (view: FilterAttributeRowBinding, attributeName: String?, values: List<ValueSearchItemModel>?) -> Unit,
    private val clearFilterData: () -> Unit,
    private val applyFilter: (isFreeShipping: Boolean) -> Unit,
) {

    /**
     * Inflated without a parent, so the caller must add getLayout() to its own hierarchy; the init
     * block supplies match-parent RelativeLayout params for that.
     */
    private val binding = PromotionFilterViewBinding.inflate(
        LayoutInflater.from(context), null, false
    )

    /**
     * Index into SortingTypeMA.values(); it is kept in sync by setSortingResultToFilter.
     */
    private var mSortingTypePosition = 0
    private var categoryList: MutableList<PromotionCategoryModel>? = null
    private var attributeSearchItems: List<AttributeSearchItemModel>? = null

    private var attributeViewList: MutableList<View> = ArrayList()

    init {
        binding.root.layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
    }


    /**
     * The container stays visible when either list has at least one element; when both are null or
     * empty it becomes GONE, so it takes no space.
     */
    private fun controlProductFeaturesVisibility(categories: List<PromotionCategoryModel>?, attributes: List<AttributeSearchItemModel>?) {
        val controlIsVisible = CollectionUtils.isNotEmpty(categories) || CollectionUtils.isNotEmpty(
            attributes
        )
        binding.promotionProductFeatureContainerLL.visibility = (
            run {
                if (controlIsVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            )
    }

    private fun fillCategories(categories: List<PromotionCategoryModel>?) {
        // Hidden first, so a null or empty list leaves no stale category row from an earlier call.
        binding.promotionCategoryContainerRL.visibility = RelativeLayout.GONE
        if (categories != null) {
            if (CollectionUtils.isNotEmpty(categories)) {
                with(binding.promotionCategoryContainerRL) {
                    visibility = RelativeLayout.VISIBLE
                }

                binding.promotionCategoryAttributeTV.setTextColor(
                    ContextCompat.getColor(context, R.color.black)
                )

                // Reads the selected flag from the stored categoryList, not the parameter; -1 (no
                // category selected, or the list is null) falls back to the all-categories text.
                val selectedIndex = categoryList?.indexOfFirst { category -> category.isSelected } ?: -1

                if (selectedIndex == -1) {
                    binding.promotionCategoryAttributeTV.text = context.getString(R.string.allCategories)
                } else {
                    setSelectedCategoryName(categoryList?.get(selectedIndex))
                }

                // The listener captures this call's list, so the category picker always opens with
                // the list most recently passed here.
                binding.promotionCategoryContainerRL.setOnClickListener {
                    showCategoryView.invoke(categories)
                }

            }
        }

        // Uses the stored fields rather than the parameter, so the container reflects what
        // setFilterAttributes saved.
        controlProductFeaturesVisibility(categoryList, attributeSearchItems)
    }

    // combine the selected values into one text, the values separated by commas.
    private fun setAttributeRow(attribute: AttributeSearchItemModel) {

        val binding = FilterAttributeRowBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        binding.promotionAttributeTitleTV.text = attribute.name
        var attributeValueText = ""
        binding.promotionAttributeTV.text = context.resources?.getText(R.string.select)
        binding.promotionAttributeTV.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.grey_text_80
            )
        )
        // Decides both whether the next name needs a comma prefix and whether the grey placeholder
        // gets replaced.
        var hasAnyValue = false
        if (CollectionUtils.isNotEmpty(attribute.valueList)) {
            attribute.valueList!!.forEach {
                if (it.isSelected) {
                    // Selected values are joined with commas, so two selected values "A" and "B"
                    // produce "A,B".
                    attributeValueText += (if (hasAnyValue) ",${it.name}" else "${it.name}")
                    hasAnyValue = true
                }
            }
        }

        // With no selected value, the row keeps the grey select placeholder.
        if (hasAnyValue) {
            binding.promotionAttributeTV.text = attributeValueText
            binding.promotionAttributeTV.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
        }

        binding.root.setOnClickListener {
            // Passes this row's own binding so the attribute picker can update the row's text
            // after a selection.
            showAttributeView.invoke(binding, attribute.name, attribute.valueList)
        }

        this.binding.promotionAttributeListLL.addView(binding.root)
        attributeViewList.add(this.binding.root)
    }

    fun fillAttributes(attributeSearchItems: List<AttributeSearchItemModel>?) {

        // A null list leaves the existing rows untouched, while an empty list clears them; rows
        // are removed before re-adding so repeated calls do not duplicate them.
        attributeSearchItems?.let { attributes ->
            binding.promotionAttributeListLL.removeAllViews()
            attributes.forEach {
                setAttributeRow(it)
            }
        }

        controlProductFeaturesVisibility(categoryList, attributeSearchItems)
    }

    fun getLayout(): RelativeLayout = binding.root

    /**
     * sortingTypePosition must be a valid index into SortingTypeMA.values(); a null isFreeShipping
     * is treated as unchecked.
     */
    fun setFilterAttributes(
        sortingTypePosition: Int,
        categoryList: MutableList<PromotionCategoryModel>?,
        attributeSearchItems: List<AttributeSearchItemModel>?,
        isFreeShipping: Boolean?
    ) {
        this.categoryList = categoryList
        this.attributeSearchItems = attributeSearchItems

        with(binding.promotionFilterCloseIV) {
            setOnClickListener {
                hideFilterView()
            }
        }

        binding.promotionSortingContainerRL.setOnClickListener {
            showSortViewFromFilter.invoke()
        }

        binding.promotionClearAllFilterLL.setOnClickListener {
            clearFilterData.invoke()
        }

        binding.promotionApplyFab.setOnClickListener {
            // The checkbox is read at click time, so any toggle the user made after
            // setFilterAttributes is what gets reported.
            applyFilter.invoke(binding.promotionFreeShipmentCB.isChecked)
        }

        mSortingTypePosition = sortingTypePosition

        if (isFreeShipping != null) {
            binding.promotionFreeShipmentCB.isChecked = isFreeShipping
        } else {
            binding.promotionFreeShipmentCB.isChecked = false
        }

        setSortingResultToFilter(mSortingTypePosition)
        fillCategories(categoryList)
        fillAttributes(attributeSearchItems)
    }

    fun setSelectedCategoryName(promotionCategoryModel: PromotionCategoryModel?) {
        binding.promotionCategoryAttributeTV.text = promotionCategoryModel?.categoryDTO?.name
    }

    /**
     * The position is used directly as an array index, so any value outside 0 until the enum's
     * entry count throws ArrayIndexOutOfBoundsException; for example, 0 shows the value of the
     * first declared constant.
     */
    fun setSortingResultToFilter(sortingTypePosition: Int) {
        mSortingTypePosition = sortingTypePosition
        val sortingList: Array<SortingTypeMA> = SortingTypeMA.values()
        binding.promotionSortingTypeTV.text =
            sortingList[mSortingTypePosition].value
    }
}
