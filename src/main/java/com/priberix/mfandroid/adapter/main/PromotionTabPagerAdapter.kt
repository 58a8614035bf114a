/*
 * Builds one PromotionProductListFragment page per promotion topic tab and passes the same
 * promotion settings and callbacks to each page. Only the current page is resumed. Live pages are
 * kept in a position map that instantiateItem fills and destroyItem clears, so getCurrentFragment
 * can reach a page only while it exists. Each page title is the tab's tabName.
 */
package com.priberix.mfandroid.adapter.main

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.priberix.mfandroid.fragment.promotions.PromotionProductListFragment
import com.priberix.mfandroid.mdomains.dto.promotion.PromotionFilterModel
import com.priberix.mfandroid.mdomains.dto.promotion.PromotionTopicDTO
import org.apache.commons.collections4.CollectionUtils

class PromotionTabPagerAdapter(
    fragmentManager: FragmentManager,
    private val tabs: List<PromotionTopicDTO>,
    private val promotionId: Long?,
    private val promotionTitle: String,
    private val isFashion: Boolean,
    private val isCameFromCampaign: Boolean,
    private val isSpecialBanner: Boolean,
    private val isPromotionFirstOpen: Boolean,
    private val sortingTypePosition: Int,
    private val showPromotionMessage: (String?) -> Unit,
    private val itemListName: String?,
    private val updateFilterData: (PromotionFilterModel) -> Unit
) : FragmentStatePagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    /**
     * Keyed by pager position. It holds only pages that are currently instantiated, and
     * instantiating the same position again replaces the entry.
     */
    private val registeredFragments = HashMap<Int, PromotionProductListFragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base class may return a restored fragment instead of calling getItem. Registering
        // here covers both new and restored pages.
        val item = super.instantiateItem(container, position)
        (item as? PromotionProductListFragment)?.let { registeredFragments[position] = it }
        return item
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The entry is dropped so the map keeps no reference to a page being torn down, and a
        // later lookup for this position returns null.
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int =
        when {
            // Both a null and an empty tab list give zero pages.
            CollectionUtils.isNotEmpty(tabs) -> tabs.size
            else -> 0
        }


    /**
     * Returns the live page for this tab position, or null if that page is not currently created.
     */
    fun getCurrentFragment(position: Int): PromotionProductListFragment? {
        return registeredFragments[position]
    }

    /**
     * Called again each time the state adapter rebuilds a destroyed page.
     */
    override fun getItem(position: Int): Fragment {
        // The tab id and promotion id are added only when they are non-null, so the fragment finds
        // no key instead of a default value. The bundle is set as the arguments after newInstance
        // returns. Only position 0 is marked as the first tab.
        return Bundle().apply {
            tabs[position].id?.let { id ->
                putLong("promotionTabId", id.toLong())
            }
            promotionId?.let { id ->
                putLong("promotionId", id.toLong())
            }
            putBoolean("isSpecialBanner", isSpecialBanner)
            putString("PROMOTION_TITLE", promotionTitle)
        }.let { bundle ->
            PromotionProductListFragment.newInstance(
                sortingPosition = sortingTypePosition,
                isModa = isFashion,
                isCameFromCampaign = isCameFromCampaign,
                isPromotionFirstOpen = isPromotionFirstOpen,
                isFirstTab = position == 0,
                itemListName = itemListName,
                showPromotionMessage = showPromotionMessage,
                updateFilterData = updateFilterData
            ).also { promotionProductListFragment ->
                promotionProductListFragment.arguments = bundle
            }
        }
    }

    /**
     * Indexes the tab list directly, so the position must be within range. A null tabName gives
     * the page no title.
     */
    override fun getPageTitle(position: Int): CharSequence? =
        tabs[position].tabName
}
