/*
 * Shows a two-tab pager to a logged-in user, with favorites first and the wish list second, and a
 * login prompt otherwise. onViewCreated sets the title, then runs initViews, which either builds
 * the tabs through prepareTabs or wires the login button, and then styles the toolbar from a
 * remote-config A/B value. Tab selection and refresh reach the child pages through the nested
 * adapter's map of created pages. The isTabsInitialized flag decides whether refresh rebuilds the
 * tabs or only refreshes those pages, and a FORWARD_TO_WISHLIST argument opens the second tab when
 * the tabs are built.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FavoritesWatchAndWishListsFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.validate.WishListResultModel
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.viewBinding
import com.google.android.material.tabs.TabLayout

@StabilityInferred(parameters = 0)
class FavoritesAndWishListsFragment : BaseFragment(), LoginRequiredFragment, OnFragmentResultListener<WishListResultModel> {

    /**
     * Created in prepareTabs and null until the tabs have been built for a logged-in user, so
     * every use goes through a safe call.
     */
    var mAdapter: WishListsAdapter? = null

    init {
        // The page index is set at construction, before any lifecycle callback of the fragment
        // runs.
        this.setPageIndex(PageManagerFragment.WATCH_AND_WISH_LIST)
    }

    /**
     * Set only at the end of prepareTabs; refresh reads it to choose between building the tabs and
     * refreshing the existing pages.
     */
    private var isTabsInitialized: Boolean = false

    private val binding by viewBinding(FavoritesWatchAndWishListsFragmentBinding::bind)

    override fun getLayoutID(): Int {
        return R.layout.favorites_watch_and_wish_lists_fragment
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.NONE
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("wishlist", "wishlist", "wishlist")
    }

    override fun getPageTitleForABS(): Int {
        return R.string.favorites_and_wish_lists_title
    }

    override fun resumeAfterLogin() {
        // Runs the same login check as at creation, so if the user is now logged in, the tabs are
        // built and the login panel is hidden.
        initViews()
    }

    override fun forceUserToLogin(
        fragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?
    ) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        // On API 34 and above the container's top margin follows the top inset of the system bars,
        // keeping content below the status bar. Lower versions get no listener here. The insets
        // are returned unchanged, so they stay available to other views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, insets ->
                val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insetsCompat.top
                }
                insets
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = binding.root.findViewById<TextView>(R.id.titleTV)
        title.setText(getPageTitleForABS())
        // The views are set up before the A/B toolbar colors are applied, so the colors are the
        // last style applied to the toolbar.
        initViews()
        initHomeSearchBarABTest()
    }

    /**
     * Applies AB Testing home search bar styles
     *
     * @param homeSearchBarColorRes: ColorRes	The color to apply
     * @param andAbTestingHomeSearchBar:    ABTestingCase	AB Testing case
     */
    private fun applyHomeSearchBarABTestStyle(
        @ColorRes homeSearchBarColorRes: Int,
        andAbTestingHomeSearchBar: ABTestingCase,
    ) {
        binding.toolbarFavWish.apply {
            // Only case D uses N80 for the title text and the search icon tint; any other case
            // uses white. Both branches set the background from the given color.
            if (andAbTestingHomeSearchBar == ABTestingCase.D) {
                toolbarFavorites.setBackgroundColor(
                    getColor(root.context, homeSearchBarColorRes)
                )
                titleTV.setTextColor(getColor(root.context, R.color.N80))
                ImageViewCompat.setImageTintList(
                    searchButtonIV,
                    ColorStateList.valueOf(getColor(root.context, R.color.N80))
                )
            } else {
                toolbarFavorites.setBackgroundColor(
                    getColor(root.context, homeSearchBarColorRes)
                )
                titleTV.setTextColor(getColor(root.context, R.color.white))
                ImageViewCompat.setImageTintList(
                    searchButtonIV,
                    ColorStateList.valueOf(getColor(root.context, R.color.white))
                )
            }
        }
    }

    /**
     * Applies AB Testing styles to the toolbar
     */
    private fun initHomeSearchBarABTest() {
        val abTestingValue = FirebaseConfigHelper.getString(
            baseActivity,
            FirebaseConfigHelper.Type.AND_AB_TESTING_HOME_SEARCH_BAR,
            ABTestingCase.A.value
        )
        // A missing value, or one that is not an exact ABTestingCase constant name, falls back
        // to A.
        when (val abTestingCase = ABTestingCase.fromName(abTestingValue)) {
            // Cases A and E keep the default toolbar style from the layout.
            ABTestingCase.A, ABTestingCase.E -> {
            }

            ABTestingCase.B -> {
                // B gives an N80 background with white title and icon.
                applyHomeSearchBarABTestStyle(R.color.N80, abTestingCase)
            }

            ABTestingCase.C -> {
                // C gives an M50 background with white title and icon.
                applyHomeSearchBarABTestStyle(R.color.M50, abTestingCase)
            }

            ABTestingCase.D -> {
                // D gives a white background, with the N80 text and icon from D's own branch.
                applyHomeSearchBarABTestStyle(R.color.white, abTestingCase)
            }
        }
    }

    override fun refresh() {
        super.refresh()
        // Before the tabs exist, for example when the fragment opened while logged out, refresh
        // retries the whole setup. After that it refreshes each page the adapter has already
        // created and skips a position that gives null.
        if (!isTabsInitialized) {
            initViews()
        } else {
            mAdapter?.getRegisteredFragment(0)?.refresh()
            mAdapter?.getRegisteredFragment(1)?.refresh()
        }
    }

    private fun initViews() {
        // When logged out, the login panel is shown and its button starts the login flow;
        // resumeAfterLogin runs this method again afterwards.
        if (isUserLogin(binding.root.context)) {
            prepareTabs()
        } else {
            binding.watchAndWishListLogInCL.apply {
                visibility = View.VISIBLE
            }
            binding.watchAndWishListLogInBtn.setOnClickListener {
                forceUserToLogin(this@FavoritesAndWishListsFragment, LoginRequiredTransaction.Type.DEFAULT)
            }
        }

        // The search button is wired on both paths, and a repeated call replaces the earlier
        // listener.
        binding.toolbarFavWish.searchButtonIV.setOnClickListener {
            baseActivity.openFragment(
                PageManagerFragment.MAIN_SEARCH_PAGE,
                Animation.UNDEFINED,
                false,
                null
            )
        }
    }

    override fun onResult(wishListResultModel: WishListResultModel) {

    }

    /**
     * Can run more than once, through refresh or resumeAfterLogin. removeAllTabs keeps the tab
     * count at two, while each call sets a new adapter and adds another page-change listener and
     * another tab-selected listener.
     */
    private fun prepareTabs() {
        binding.watchAndWishListLogInCL.visibility = View.GONE
        binding.promotionDetailCL.visibility = View.VISIBLE
        val tabLayout = binding.watchAndWishListTabLayout
        tabLayout.removeAllTabs()

        // Everything related to ViewPager:
        val viewPager = binding.watchAndWishListViewPager

        // Set up tabs
        tabLayout.addTab(tabLayout.newTab().setText(generateTabTitle(R.string.ab_favorites_title)))

        tabLayout.addTab(
            tabLayout.newTab().setText(generateTabTitle(R.string.watch_and_wish_list_title))
        )

        // GRAVITY_FILL spreads the two tabs across the full width.
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        mAdapter = WishListsAdapter(childFragmentManager)
        viewPager.adapter = mAdapter

        // Keep the selected tab in sync with page swipes
        val onPageChangeListener = TabLayout.TabLayoutOnPageChangeListener(tabLayout)
        // A swipe selects the matching tab through this listener, which in turn fires the
        // tab-selected listener below, so swiping and tapping both end in onTabSelected.
        viewPager.addOnPageChangeListener(onPageChangeListener)

        binding.watchAndWishListTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The pager is moved first, so currentItem equals the tapped position. The shared
                // client-data flag for that position is set: the watch-list flag for 0 and the
                // wish-list flag for 1. Then the page is refreshed if it has already been created.
                viewPager.currentItem = tab.position
                if (viewPager.currentItem == 0) {
                    ClientManager.getClientData()
                        .isWatchListRequestNeeded = true
                } else if (viewPager.currentItem == 1) {
                    ClientManager.getClientData()
                        .isWishListRequestNeeded = true
                }
                mAdapter?.getRegisteredFragment(viewPager.currentItem)?.refresh()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        isTabsInitialized = true

        // The argument is acted on only when present. A true value jumps straight to the second
        // tab without animation, and the key is then passed to removeFromArguments so a later
        // rebuild does not jump again.
        if (ArgumentsHelper.hasArgument(arguments, "FORWARD_TO_WISHLIST")) {
            if (arguments?.getBoolean("FORWARD_TO_WISHLIST") == true) {
                binding.watchAndWishListViewPager.setCurrentItem(1, false)
            }
            ArgumentsHelper.removeFromArguments(arguments, "FORWARD_TO_WISHLIST")
        }
    }

    private fun generateTabTitle(@StringRes title: Int): String {
        // Concatenating with an empty string yields the resource text itself.
        return "" + resources.getString(title)
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while the
     * other page is held at STARTED.
     */
    @StabilityInferred(parameters = 0)
    class WishListsAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Pages by position, filled from instantiateItem, which also runs for the pages a restored
         * FragmentPagerAdapter reuses without calling getItem.
         */
        private val registeredFragments = HashMap<Int, BaseFragment>()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super either returns the page the FragmentManager already holds or creates one
            // through getItem, so recording the result here covers both cases.
            val fragment = super.instantiateItem(container, position)
            (fragment as? BaseFragment)?.let { registeredFragments[position] = it }
            return fragment
        }

        override fun getCount(): Int {
            // Fixed at two, matching the two tabs that prepareTabs adds.
            return 2
        }

        override fun getItem(position: Int): Fragment {
            // Any position other than 0 gives the wish-list page.
            return if (position == 0) {
                FavoritesFragment()
            } else {
                MyWishListsFragment()
            }
        }

        /** Only pages already created are found; any other position gives null. */
        fun getRegisteredFragment(position: Int): BaseFragment? = registeredFragments[position]
    }
}
