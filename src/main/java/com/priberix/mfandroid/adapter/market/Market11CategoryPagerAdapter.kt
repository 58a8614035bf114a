/*
 * Pages over a fragment list built elsewhere, titling each page with the category name at the same
 * index. Both lists must therefore stay aligned, with the title list at least as long.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
package com.priberix.mfandroid.adapter.market

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.priberix.mfandroid.model.market.SellerCategoryDTO

class Market11CategoryPagerAdapter(
    private var titleList: ArrayList<SellerCategoryDTO>,
    private var fragmentList: ArrayList<Fragment>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position].name
    }

}
