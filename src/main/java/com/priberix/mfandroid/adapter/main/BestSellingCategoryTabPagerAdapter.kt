/*
 * Turns a category list into pager tabs: position n uses categoryList[n] for both the tab title
 * and a BestSellingEndlessTabFragment built with the shared pageType, hosted in the given
 * fragment's child fragment manager.
 */
package com.priberix.mfandroid.adapter.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.priberix.mfandroid.enums.PageType
import com.priberix.mfandroid.fragment.main.BestSellingEndlessTabFragment
import com.priberix.mfandroid.mdomains.dto.CategoryDTO

class BestSellingCategoryTabPagerAdapter(
    private val categoryList: List<CategoryDTO>,
    private val pageType: PageType,
    fragment: Fragment,
) : FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = categoryList.count()

    override fun getPageTitle(position: Int): CharSequence? {
        return categoryList[position].categoryName
    }

    /**
     * The state pager calls this whenever a page must be created, so each call builds a fresh
     * fragment for that position's category.
     */
    override fun getItem(position: Int) =
        BestSellingEndlessTabFragment.newInstance(
            categoryList[position],
            pageType,
        )
}
