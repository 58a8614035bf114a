/*
 * Shows a three-page carousel of remote onboarding images in a ViewPager, with a circle indicator,
 * a back button and a skip button. onCreateView records the page index, and onViewCreated then
 * calls prepareViews, which attaches the adapter and all listeners. Each view is looked up by id
 * through requireView() every time, both while wiring and inside the click callbacks, so those
 * callbacks must only fire while the view exists. Skip closes this fragment and then opens either
 * the seller list with the stored buyer address or the address page.
 */
package com.priberix.mfandroid.fragment.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.market.MarketOnBoardingPagerAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.widget.OSTextView
import com.viewpagerindicator.CirclePageIndicator

private const val MARKET_ON_BOARDING_1 = "https://cdn1.onboarding.example/market/market_on_boarding_1.png"
private const val MARKET_ON_BOARDING_2 = "https://cdn2.onboarding.example/market/market_on_boarding_2.png"
private const val MARKET_ON_BOARDING_3 = "https://cdn4.onboarding.example/market/market_on_boarding_3.png"

class MarketOnBoardingFragment : BaseFragment() {
    /**
     * Intentionally empty: this screen shows only fixed content and has no data to react to.
     */
    override fun onDataReceived() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The page index is set before super.onCreateView, which may read it when building the view.
        setPageIndex(PageManagerFragment.MARKET_ON_BOARDING)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareViews()
    }

    override fun getLayoutID(): Int {
        return R.layout.market_on_boarding_fragment
    }

    override fun getPageTitleForABS(): Int {
        // An empty string resource is returned, so no visible title text is shown.
        return R.string.empty
    }

    private fun prepareViews() {
        // The pager is nullable here; if the layout lacks it, the adapter and the page listener
        // are simply not attached.
        val viewPager: ViewPager? = requireView().findViewById(R.id.marketOnBoardingPagerVP)
        viewPager?.let { viewPager ->
            viewPager.adapter = MarketOnBoardingPagerAdapter(viewPager.context, generateImageResIds())
            // Visibility changes only when a page is selected, so before the first swipe the back
            // button keeps whatever visibility the layout gives it.
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // INVISIBLE rather than GONE keeps the button's space in the layout; for
                    // example, swiping from page 1 back to page 0 hides it without shifting
                    // neighbouring views.
                    requireView().findViewById<OSTextView>(R.id.marketOnBoardingBackButtonTV).visibility = if (position == 0) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                }
            })
        }
        requireView().findViewById<CirclePageIndicator>(R.id.marketOnBoardingIndicator)?.let {
            it.setViewPager(requireView().findViewById(R.id.marketOnBoardingPagerVP))
        }
        requireView().findViewById<OSTextView>(R.id.marketOnBoardingBackButtonTV)
            ?.setOnClickListener {
                // Steps one page back from the current item, for example from 2 to 1.
                requireView().findViewById<ViewPager>(R.id.marketOnBoardingPagerVP)
                    .setCurrentItem(
                        requireView().findViewById<ViewPager>(R.id.marketOnBoardingPagerVP)
                            .currentItem - 1
                    )
            }
        // Skip: go straight to the seller list if an address is already chosen, otherwise ask for one
        requireView().findViewById<OSTextView>(R.id.marketOnBoardingSkipButtonTV)
            ?.setOnClickListener {
                // The current fragment is finished before the next page is opened, so the
                // onboarding is replaced rather than stacked under it.
                baseActivity.finishCurrentFragment()
                if (ClientManager.getInstance().clientData.market11SelectedAddress != null) {
                    ClientManager.getInstance().clientData.market11SelectedAddress?.let {
                        val bundle = Bundle()
                        // The address goes to the seller list as a Serializable under the key
                        // "buyerAddress".
                        bundle.putSerializable("buyerAddress", it)
                        baseActivity.openFragment(
                            PageManagerFragment.MARKET_SELLER_LIST,
                            Animation.UNDEFINED,
                            false,
                            bundle
                        )
                    }
                } else {
                    // No bundle is passed, so the address page opens without a preselected
                    // address.
                    baseActivity.openFragmentForResult(
                        PageManagerFragment.MARKET_ADDRESS_PAGE,
                        Animation.UNDEFINED,
                        null,
                        null
                    )
                }
            }
    }

    override fun getPageViewModel() = null

    /**
     * The insertion order sets the page order, so three URLs give three pages.
     */
    private fun generateImageResIds(): ArrayList<String> {
        val resIds = ArrayList<String>()
        resIds.add(MARKET_ON_BOARDING_1)
        resIds.add(MARKET_ON_BOARDING_2)
        resIds.add(MARKET_ON_BOARDING_3)
        return resIds
    }

    override fun onBackPressed(): Boolean {
        // Returns false, leaving back handling to the caller.
        return false
    }
}
