/*
 * Hosts the daily deals screen. It sets the DAILY_DEAL page index, reports a fixed page view and
 * logs a screen-view event on each resume. When it is opened with a dynamicLandingPageId argument,
 * it embeds a DynamicLandingPageFragment in its own child container. Titles delivered through
 * onPageTitleArrived go into the layout's toolbar text view instead of the action bar's built-in
 * title.
 */
package com.priberix.mfandroid.fragment.shockingdeals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ShockingDealsFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.dynamiclandingpage.presentation.DynamicLandingPageFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding
import com.google.firebase.analytics.FirebaseAnalytics

class ShockingDealsFragment : BaseFragment(), OnPageTitleListener {

    private val binding by viewBinding(ShockingDealsFragmentBinding::bind)

    override fun getPageViewModel(): PageViewModel = PageViewModel(
        "daily-deals",
        "daily-deals",
        "other"
    )


    override fun getLayoutID() = R.layout.shocking_deals_fragment

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    override fun onBackPressed() = false

    override fun getPageTitleForABS() = R.string.empty

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The page index is set before the base class builds the view, so it is already in place
        // during super.onCreateView.
        this.setPageIndex(PageManagerFragment.DAILY_DEAL)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDataReceived() {

    }

    override fun onPageTitleArrived(title: String) {
        val actionBar = baseActivity.supportActionBar
        // With no support action bar the title is dropped. Otherwise the text goes into the
        // toolbar view and the action bar's own title is hidden, so only one title shows.
        if (actionBar != null) {
            binding.baseToolbar.titleTV.text = title
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged with an empty parameter bundle on every resume, so returning to this screen
        // counts again.
        FirebaseAnalytics.getInstance(requireActivity()).logEvent("dailydeals_screenview", Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val argument = arguments
        // If there are no arguments, or the id key is absent, the container stays empty. The key
        // is checked first because getLong returns 0 for a missing key.
        if (argument != null && ArgumentsHelper.hasArgument(argument, "dynamicLandingPageId")) {
            val landingPageId = argument.getLong("dynamicLandingPageId")
            val fragment: Fragment = DynamicLandingPageFragment()
            val bundle = Bundle()
            bundle.putLong("dynamicLandingPageId", landingPageId)
            // The same "daily deals" label fills the promotion, creative slot, item list and page
            // type keys handed to the landing page.
            bundle.putString("promotionName", "daily deals")
            bundle.putString("CREATIVE_SLOT", "daily deals")
            bundle.putString("ITEM_LIST_NAME", "daily deals")
            bundle.putString("PAGE_TYPE", "daily deals")
            fragment.arguments = bundle
            // The child fragment manager keeps the landing page inside this fragment's container
            // and lifecycle. The unnamed back-stack entry lets the transaction be popped.
            childFragmentManager
                .beginTransaction()
                .replace(binding.flDynamicLandingPage.id, fragment)
                .addToBackStack(null)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit()
        }
    }
}
