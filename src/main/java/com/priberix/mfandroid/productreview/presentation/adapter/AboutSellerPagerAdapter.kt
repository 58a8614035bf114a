/*
 * Builds the fixed page list for a seller's ViewPager2: an optional landing page when
 * dynamicLandingPageId is set, then the seller's products, then the seller's evaluations. The page
 * count and order are decided once, in the constructor.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priberix.mfandroid.fragment.dynamiclandingpage.presentation.DynamicLandingPageFragment
import com.priberix.mfandroid.productreview.presentation.CompanyEvaluationsFragment
import com.priberix.mfandroid.productreview.presentation.companyproduct.CompanyProductsFragment

class AboutSellerPagerAdapter(
    fragment: Fragment,
    private val sellerId: Long?,
    private val dynamicLandingPageId: Long?,
    private val pdpButtonName: String?,
    private val promotionId: String?
) : FragmentStateAdapter(fragment) {

    /**
     * Filled once while the adapter is built, so later changes to the constructor arguments are
     * not reflected. With a landing page id the order is landing, products, evaluations (3 pages);
     * without one it is products, evaluations (2 pages).
     */
    val fragments: List<Fragment> = arrayListOf<Fragment>().apply {
        dynamicLandingPageId?.let {
            add(DynamicLandingPageFragment().apply {
                arguments = Bundle().apply {
                    putLong("dynamicLandingPageId", it)
                    putString("PAGE_TYPE", "sellershop")
                    putString("ITEM_LIST_NAME", "sellershop")
                }
            })
        }
        add(CompanyProductsFragment.newInstance(sellerId, pdpButtonName, promotionId))
        add(CompanyEvaluationsFragment())
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the prebuilt instance at that index instead of creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
