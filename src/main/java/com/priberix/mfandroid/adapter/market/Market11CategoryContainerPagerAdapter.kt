/*
 * Builds one Market11CategoryDetailFragment per second-level category for a fragment pager, with
 * page titles taken from the category names. Page 0 is a special first page: it gets the search
 * response and the first-page sentinel id. Every later page gets no search response and its
 * category's id. Position 0's category entry therefore only supplies the tab title.
 */
package com.priberix.mfandroid.adapter.market

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.priberix.mfandroid.fragment.market.Market11CategoryDetailFragment
import com.priberix.mfandroid.model.SearchResponseModel
import com.priberix.mfandroid.model.SellerShopInfoResponse
import com.priberix.mfandroid.model.market.SellerCategoryDTO
import com.priberix.mfandroid.model.result.market.MarketSellerDTO

class Market11CategoryContainerPagerAdapter(
    private val sellerShopInfoResponse: SellerShopInfoResponse,
    private val marketSellerDTO: MarketSellerDTO,
    private val secondLevelCategories: ArrayList<SellerCategoryDTO>,
    private val searchResponseModel: SearchResponseModel?,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    /**
     * Sent instead of a category id when a category has a null id.
     */
    private val NO_CATAGORY_ID_INDICATOR = -1L
    /**
     * Marks the first page, so the detail fragment can tell it apart from any real category id.
     */
    private val FIRST_PAGE_INDICATOR = -2L

    override fun getCount(): Int {
        return secondLevelCategories.size
    }

    override fun getItem(position: Int): Fragment {
        // With three categories, position 0 yields the first page with id -2, and positions 1 and
        // 2 yield fragments for those categories' ids.
        return if (position == 0) {
            //Put first page on this position
            return Market11CategoryDetailFragment.newInstance(
                sellerShopInfoResponse,
                marketSellerDTO,
                searchResponseModel,
                FIRST_PAGE_INDICATOR
            )
        } else {
            Market11CategoryDetailFragment
                .newInstance(
                    sellerShopInfoResponse,
                    marketSellerDTO,
                    null,
                    secondLevelCategories[position].id ?: NO_CATAGORY_ID_INDICATOR
                )
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return secondLevelCategories[position].name
    }
}
