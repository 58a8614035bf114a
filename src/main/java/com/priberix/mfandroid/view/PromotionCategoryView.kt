/*
 * Builds a full-size panel listing promotion categories, which passes each clicked category to
 * onCategorySelected through the adapter. The list is set once from categories with no filtering,
 * and the apply and close buttons both only call closeCategoryView.
 */
package com.priberix.mfandroid.view

import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.adapter.PromotionCategoryAdapter
import com.priberix.mfandroid.databinding.PromotionCategoryListLayoutBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.mdomains.dto.promotion.PromotionCategoryModel

class PromotionCategoryView(val fragment: BaseFragment,
                            val categories: List<PromotionCategoryModel>,
                            private val onCategorySelected : (PromotionCategoryModel) -> Unit,
                            private val closeCategoryView : () -> Unit) {

    /**
     * This is declared above init so that it exists when initialize() runs; requireContext()
     * throws if the fragment is not attached.
     */
    private val binding = PromotionCategoryListLayoutBinding.inflate(LayoutInflater.from(fragment.requireContext()),
            null,
            false)

    public fun getLayout() : RelativeLayout{
        return binding.root
    }

    init {
        // The binding is inflated without a parent, so the params that make it fill a
        // RelativeLayout are set here.
        binding.root.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        initialize()
    }

    private fun initialize() {
        setCategoryList()
        binding.promotionApplyBtnCategoryB.setOnClickListener {
            closeCategoryView.invoke()
        }
        binding.promotionCategoryCloseIV.setOnClickListener {
            closeCategoryView.invoke()
        }
    }

    private fun setCategoryList() {
        // Each click is forwarded as it is, and the panel stays open until a button calls
        // closeCategoryView.
        val promotionCategoryList = PromotionCategoryAdapter(
                fragment.context,
                categories
        ) { promotionCategory ->
            onCategorySelected.invoke(promotionCategory)
        }
        binding.promotionCategoryList.layoutManager = LinearLayoutManager(fragment.context)
        binding.promotionCategoryList.adapter = promotionCategoryList
    }
}
