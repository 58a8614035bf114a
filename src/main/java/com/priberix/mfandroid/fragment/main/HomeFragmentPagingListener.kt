/*
 * Links scrolling on the home list to paging and to the bottom bar. The inherited
 * HomePagingListener drives two overrides. onLoadMore asks the fragment for the next part of the
 * custom view data. changeBottomNavBarVisibility shows or hides the bottom navigation and the deal
 * collapsed view, then moves the floating button's bottom margin to match.
 */
package com.priberix.mfandroid.fragment.main

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.widget.recycler.HomePagingListener

class HomeFragmentPagingListener(
            private val fragment: HomeFragment,
            layoutManager: RecyclerView.LayoutManager?
        ) :
            HomePagingListener(layoutManager as LinearLayoutManager) {
            override fun onLoadMore(visibleItemCount: Int, firstVisibleItemPosition: Int) {
                // Fetches only once the first visible row is more than one position past the last
                // requested row. With lastDataRequestedViewPosition 4, a first visible position of
                // 6 fetches but 5 does not.
                if (firstVisibleItemPosition > fragment.lastDataRequestedViewPosition + 1)
                    fragment.getCustomViewsDataPart(visibleItemCount, firstVisibleItemPosition)
            }

            override fun changeBottomNavBarVisibility(isShown: Boolean) {
                // While the fragment is leaving home, nothing changes: not the bars and not the
                // margin.
                if (fragment.isLeavingHome) return
                val hiddenMargin = fragment.baseActivity.bottomNavigationView.height
                val collapsedViewHeight = fragment.baseActivity.dealCollapsedViewHeight
                val defaultMargin = Utils.convertDpToPixel(16.0f, fragment.baseActivity).toInt()
                fragment.baseActivity.changeBottomNavBarVisibility(isShown)

                // If the activity is not an NHomeActivity, the whole method returns here, so the
                // button margin below is also left unchanged.
                if (fragment.neverShowDealOfDayPopUp.not()) {
                    (fragment.activity as? NHomeActivity ?: return).setDealCollapsedViewVisible(isShown)
                }

                // When the bar is shown, the margin is 16dp plus the collapsed deal view height.
                // When it is hidden, the bottom bar height is added on top of that.
                fragment.binding.homeFab.setMargins(
                    bottom = if (isShown) defaultMargin + collapsedViewHeight
                    else hiddenMargin + defaultMargin + collapsedViewHeight
                )
            }
        }
