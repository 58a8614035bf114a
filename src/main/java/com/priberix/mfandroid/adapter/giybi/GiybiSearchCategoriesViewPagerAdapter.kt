/*
 * Pages one GiybiCategoryItemFragment per category in the list and titles each page with the
 * category name. Each fragment receives its GiybiModaCategories as a serializable Bundle argument.
 * FragmentStatePagerAdapter builds fragments on demand through getItem and can destroy off-screen
 * ones while saving their state.
 */
package com.priberix.mfandroid.adapter.giybi

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.GiybiCategoryItemFragment
import com.priberix.mfandroid.model.giybi.GiybiModaCategories

class GiybiSearchCategoriesViewPagerAdapter(
    fm: FragmentManager,
    private val giybiCategoriesList: List<GiybiModaCategories>
) : FragmentStatePagerAdapter(fm) {

    override fun getCount() = giybiCategoriesList.size

    override fun getItem(position: Int): BaseFragment {
        return GiybiCategoryItemFragment().apply {
            arguments = Bundle().apply {
                // putSerializable needs GiybiModaCategories to be Serializable, and the receiving
                // fragment must read the same key.
                putSerializable(
                    "giybiCategorySearchNameKey",
                    giybiCategoriesList[position]
                )
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A null name produces an empty tab title instead of failing.
        return giybiCategoriesList[position].name ?: ""
    }
}
