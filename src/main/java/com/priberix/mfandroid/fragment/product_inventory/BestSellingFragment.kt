/*
 * Shows best-selling products in one swipeable tab per category, with a leading all-categories
 * tab. onViewCreated runs three steps in a fixed order. prepareCategories fills categoryList
 * first. prepareView then hands that list to the pager adapter and links the tab strip to the
 * pager. categorySelectionControl last selects the tab named by the "categoryCode" argument. Both
 * later steps read the lateinit list, so it must be filled before they run.
 */
package com.priberix.mfandroid.fragment.product_inventory

import android.os.Bundle
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.main.BestSellingCategoryTabPagerAdapter
import com.priberix.mfandroid.databinding.BestSellingFragmentBinding
import com.priberix.mfandroid.enums.PageType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.TooltipType
import com.priberix.mfandroid.mdomains.dto.CategoryDTO
import com.priberix.mfandroid.model.analytics.AnalyticsConstants
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.TooltipActivity
import com.priberix.mfandroid.view.TooltipManager

class BestSellingFragment : BaseFragment() {

    override fun getLayoutID(): Int {
        return R.layout.best_selling_fragment
    }

    override fun getPageTitleForABS(): Int {
        return R.string.bestSellingFragmentTitle
    }

    /**
     * Index 0 holds the all-categories entry and the parent categories follow in their given
     * order, so pager positions match list indices.
     */
    private lateinit var categoryList: List<CategoryDTO>

    private val binding by viewBinding(BestSellingFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.BEST_SELLING)
        // The page view is not sent when the view loads; getPageViewModel supplies its data with
        // an empty category code.
        setSendPageViewDataOnLoad(false)
        prepareCategories()
        prepareView()
        categorySelectionControl()
    }

    private fun categorySelectionControl() {
        val bundle = arguments
        bundle?.let {
            // With no arguments or no "categoryCode" key, the pager stays on its first tab.
            val categoryCode = bundle.getString("categoryCode") ?: return
            // For example, if the code matches the first parent category, the position is 1,
            // because the all-categories entry sits at 0. If nothing matches, the result is -1 and
            // the pager is left unchanged.
            val categoryPosition = categoryList.indexOfFirst { item -> item.categoryCode == categoryCode }
            if (categoryPosition >= 0) {
                binding.bestSellingViewPager.currentItem = categoryPosition
            }
        }
    }

    private fun prepareCategories() {
        val allProducts = CategoryDTO().apply {
            categoryName = getString(R.string.allCategories)
            // The empty code is the same value getPageViewModel passes for its screen name.
            categoryCode = ""
        }

        // The list is dereferenced with !! below, so a null list throws NullPointerException here
        // and the fragment cannot build its tabs.
        val parentCategoriesList = ClientManager.getClientData().parentCategoriesList

        mutableListOf(allProducts).let { list ->
            list.addAll(parentCategoriesList!!)
            categoryList = list
        }
    }

    private fun prepareView() {
        binding.bestSellingViewPager.adapter = BestSellingCategoryTabPagerAdapter(categoryList, PageType.BEST, this)
        binding.bestSellingSlidingTabLayout.setupWithViewPager(binding.bestSellingViewPager)
        TooltipManager.getInstance().showTooltip(baseActivity, TooltipType.BEST_SELLING, TooltipActivity.TooltipParam(-1, -2))
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            AnalyticsConstants.getTopSellerScreenNameByCategoryCode(""),
            "top-seller",
            "other"
        )
    }

    override fun onBackPressed(): Boolean {
        // Shows the action bar again if it is hidden, then returns false.
        if (baseActivity.supportActionBar?.isShowing == false) {
            baseActivity.supportActionBar?.show()
        }
        return false
    }
}
