/*
 * Supplies one ViewPager page per main category; each page is a new
 * GiybiCategoryLandingItemFragment whose arguments carry the category name and the shared
 * socialResponse. Changing socialResponse only affects fragments that getItem creates afterwards.
 */
package com.priberix.mfandroid.adapter.giybi

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.GiybiCategoryLandingItemFragment
import com.priberix.mfandroid.model.giybi.MainCategoryModel
import com.priberix.mfandroid.model.giybi.instagram.InstagramResponse

class GiybiCategoriesViewPagerAdapter(
    fragmentManager: FragmentManager,
    val items: List<MainCategoryModel>,
    var socialResponse: InstagramResponse? = null,
) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A null tabName becomes an empty title.
        return items[position].tabName ?: ""
    }

    override fun getItem(position: Int): BaseFragment {
        val fragment = GiybiCategoryLandingItemFragment()
        val args = Bundle()
        // Every page receives the same socialResponse, which may be null.
        args.putSerializable("giybiInstagramData", socialResponse)
        args.putString("giybiCategoryNameKey", items[position].categoryName)
        fragment.arguments = args
        return fragment
    }
}
