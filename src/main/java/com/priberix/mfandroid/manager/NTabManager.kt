/*
 * Connects a five-tab bottom navigation bar to a FragNavController that keeps a separate back
 * stack for each tab. When the user taps the bar, the item-selected listener calls the
 * controller's switchTab. When the controller's history strategy needs a tab change, TabSwitcher
 * sets the bar's selected item, which leads back into that same listener. Each BaseFragment
 * reported by the controller's tab or fragment transaction callbacks goes through
 * fragmentOnScreen, which flags refreshes, records it with the activity and shows or hides the
 * bar. The companion lists map page types to tabs for deep links, pushes and refresh after login.
 * All controller setup in init must finish before initialize is called.
 */
package com.priberix.mfandroid.manager

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.base.BaseNavigationFragment
import com.priberix.mfandroid.fragment.card.BasketFragment
import com.priberix.mfandroid.fragment.categories.CategoryRootFragment
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.fragment.mypage.mylists.FavoritesAndWishListsFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.multibackstack.FragNavController
import com.priberix.mfandroid.util.multibackstack.FragNavSwitchController
import com.priberix.mfandroid.util.multibackstack.FragNavTransactionOptions
import com.priberix.mfandroid.util.multibackstack.tabhistory.UniqueTabHistoryStrategy
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

@SuppressLint("WrongConstant")
class NTabManager(private val baseActivity: BaseActivity, savedInstanceState: Bundle?) :
    BaseNavigationFragment.FragmentNavigation, FragNavController.TransactionListener,
    FragNavController.RootFragmentListener {

    companion object {

        /**
         * Stores true under FROM_PUSH_OR_DEEP_LINK in the caller's bundle, overwriting any earlier
         * value under that key.
         */
        fun addFlagPushOrDeepLink(bundle: Bundle) {
            bundle.putBoolean("FROM_PUSH_OR_DEEP_LINK", true)
        }

        var TAG = "NTabManager"
        /**
         * This is the fallback bar item whenever a lookup in tabs finds nothing. It is also what
         * the reselection listener compares against to detect the home tab, so reassigning it
         * changes both behaviours.
         */
        var defaultNavId = R.id.navigation_home
        /**
         * Index 0 is the home tab in tabs. It is the tab passed to initialize and the one used
         * when a selected bar item matches no tab.
         */
        private var defaultPageIndex = 0

        /**
         * These companion flags are shared by every instance. This one suppresses the deal banner
         * in checkTabVisibility, and isGiybiActive changes what reselecting the home item does.
         */
        var isOpenedWithPushOrDeeplink = false
        var isGiybiActive = false
        var showDealOfDay = false

        /**
         * Pages in this list are flagged for refresh every time they come on screen, through
         * hasRequireRefresh.
         */
        private var refreshList = arrayListOf(
            PageManagerFragment.BASKET,
            PageManagerFragment.WATCH_AND_WISH_LIST,
            PageManagerFragment.WISH_LIST_DETAIL,
            PageManagerFragment.MY_ACCOUNT
        )

        /**
         * Pages in this list get one refresh after login, and only if their fragment's tag was
         * captured by onLogin.
         */
        private var refreshCheckListAfterLogin = arrayListOf(
            PageManagerFragment.MAIN,
            PageManagerFragment.PRODUCT_DETAIL,
            PageManagerFragment.LISTING_PAGE,
            PageManagerFragment.PARTNER_LISTING_PAGE
        )

        /**
         * checkTabForDeepLinkAndPush uses this list and the next two to pick the tab for an
         * incoming page.
         */
        private var mainTabSubPageList = arrayListOf(
            PageManagerFragment.MAIN,
            PageManagerFragment.PRODUCT_DETAIL,
            PageManagerFragment.DAILY_DEAL,
            PageManagerFragment.PROMOTION_DETAIL,
            PageManagerFragment.MOST_POPULAR_CAMPAIGNS,
            PageManagerFragment.RECO_LIST
        )

        private var profileTabSubPageList = arrayListOf(
            PageManagerFragment.MY_ACCOUNT,
            PageManagerFragment.ORDER_LIST,
            PageManagerFragment.ORDER_DETAIL,
            PageManagerFragment.QUESTION_ANSWER_PRODUCT,
            PageManagerFragment.SUPPORT,
            PageManagerFragment.LIVE_SUPPORT,
            PageManagerFragment.NOTIFICATION,
            PageManagerFragment.COUPON_CENTER,
            PageManagerFragment.ADDRESS_LIST,
            PageManagerFragment.COUPON_HISTORY,
            PageManagerFragment.MEMBER_INFORMATION,
            PageManagerFragment.COMMUNICATION_PREFERENCES,
            PageManagerFragment.REGISTERED_PET
        )

        private var favoriteTabSubPageList = arrayListOf(
            PageManagerFragment.WATCH_AND_WISH_LIST,
            PageManagerFragment.WISH_LIST_DETAIL
        )

        /**
         * Each key is a tab's root page and each value holds the extra pages owned by that tab.
         * Every key must also be a rootPage in tabs, or first() in checkTabChange throws
         * NoSuchElementException. No page appears under two keys, so HashMap iteration order does
         * not change which tab is chosen.
         */
        private var navSwitcherMap = hashMapOf(
            PageManagerFragment.MAIN to listOf(),
            PageManagerFragment.CATEGORY to listOf(),
            PageManagerFragment.BASKET to listOf(),
            PageManagerFragment.WATCH_AND_WISH_LIST to listOf(PageManagerFragment.WISH_LIST_DETAIL),
            PageManagerFragment.MY_ACCOUNT to listOf(
                PageManagerFragment.ORDER_LIST,
                PageManagerFragment.ORDER_DETAIL,
                PageManagerFragment.SUPPORT,
                PageManagerFragment.LIVE_SUPPORT,
                PageManagerFragment.QUESTION_MESSAGE,
                PageManagerFragment.WHEEL_OF_FORTUNE,
                PageManagerFragment.NOTIFICATION,
                PageManagerFragment.MY_GARAGE
            )
        )

        /**
         * A null fragment, or one whose pageIndex is not in refreshList, is left unchanged.
         */
        fun hasRequireRefresh(fragment: BaseFragment?) {
            if (fragment != null && refreshList.contains(fragment.pageIndex)) {
                fragment.setNeedToRefresh()
            }
        }
    }

    /**
     * This matches the five entries in tabs, whose index fields run from 0 to 4.
     */
    override val numberOfRootFragments = 5
    private val fragNavController: FragNavController
    /**
     * Holds the tags of fragments that existed at the last onLogin. A tag is removed once its
     * fragment has been refreshed.
     */
    private val activeFragmentTagListForLogin = ArrayList<String>()
    /**
     * An optional extra listener, called after the controller has already switched tabs. Its
     * return value is ignored.
     */
    var onNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener? = null

    /**
     * Each NTab binds a bar item id, a root page, a controller index and one root fragment
     * instance created with the manager. The indexes must line up with numberOfRootFragments and
     * with the cases in sendFirebaseEvent.
     */
    var tabs = arrayListOf(
        NTab(
            R.id.navigation_home,
            PageManagerFragment.MAIN, 0, HomeFragment()
        ),
        NTab(
            R.id.navigation_category,
            PageManagerFragment.CATEGORY, 1, CategoryRootFragment()
        ),
        NTab(
            R.id.navigation_basket,
            PageManagerFragment.BASKET, 2, BasketFragment()
        ),
        NTab(
            R.id.navigation_favorite,
            PageManagerFragment.WATCH_AND_WISH_LIST, 3, FavoritesAndWishListsFragment()
        ),
        NTab(
            R.id.navigation_account,
            PageManagerFragment.MY_ACCOUNT, 4, MyAccountFragment()
        )
    )

    /**
     * Both conditions must hold: the tag was captured at login and the page is in
     * refreshCheckListAfterLogin. Removing the tag makes this a one-time refresh per capture.
     */
    private fun checkAfterLoginRefresh(fragment: BaseFragment?) {
        if (fragment != null && activeFragmentTagListForLogin.contains(fragment.tag) && refreshCheckListAfterLogin.contains(
                fragment.pageIndex
            )
        ) {
            activeFragmentTagListForLogin.remove(fragment.tag)
            fragment.setNeedToRefresh()
        }
    }

    /**
     * The bar is hidden only when the fragment and its pageIndex are both non-null and
     * isBottomNavHidden() is true. A null fragment or pageIndex falls to the elvis branch and
     * shows the bar.
     */
    private fun checkTabVisibility(fragment: BaseFragment?) {
        baseActivity.bottomNavigationView?.let { bar ->
            fragment?.pageIndex?.let {
                if (!it.isBottomNavHidden()) {
                    bar.setVisible(true)
                    // The labelled return leaves the inner let early, so the hide call below is
                    // skipped.
                    return@let
                }
                bar.setVisible(false)
            } ?: bar.setVisible(true)
        }
        // For example, a HomeFragment with showDealOfDay true, not opened from a push, and a
        // pageIndex that does not hide the bar gives true. A null pageIndex makes == false fail,
        // so the banner stays hidden.
        val showDeal =
            (!isOpenedWithPushOrDeeplink && showDealOfDay && fragment is HomeFragment) &&
                fragment.pageIndex?.isBottomNavHidden() == false
        baseActivity.setDealCollapsedVisibleInHost(showDeal)
    }

    /**
     * A fragment that is not a BaseFragment is ignored entirely, so bar visibility and the
     * last-fragment record keep their previous state.
     */
    private fun fragmentOnScreen(fragment: Fragment?, tabIndex: Int) {
        if (fragment !is BaseFragment) return
        hasRequireRefresh(fragment)
        setLastFragment(fragment, tabIndex)
        checkTabVisibility(fragment)
        checkAfterLoginRefresh(fragment)
    }

    private fun isSelectedTab(@IdRes tabNavId: Int): Boolean {
        return baseActivity.bottomNavigationView?.selectedItemId == tabNavId
    }

    /**
     * Only index 1 also logs footer_category_click. Any index outside 0..4 sends an empty
     * selected_menu.
     */
    private fun sendFirebaseEvent(tabIndex: Int) {
        val selectedMenu: String
        when (tabIndex) {
            0 -> {
                selectedMenu = "Homepage"
            }
            1 -> {
                FirebaseAnalytics.getInstance(baseActivity)
                    .logEvent("footer_category_click", ParametersBuilder().bundle)
                selectedMenu = "Categories"
            }
            2 -> {
                selectedMenu = "Cart"
            }
            3 -> {
                selectedMenu = "Wishlist"
            }
            4 -> {
                selectedMenu = "Account"
            }
            else -> {
                selectedMenu = ""
            }
        }
        FirebaseAnalytics.getInstance(baseActivity).logEvent(
            "select_footer_menu",
            ParametersBuilder().apply { param("selected_menu", selectedMenu) }.bundle
        )
    }

    /**
     * onFragmentTransaction passes -1, which matches no tab, so the activity's one-argument
     * overload is used there.
     */
    private fun setLastFragment(fragment: BaseFragment, tabIndex: Int) {
        val selectedItemId =
            tabs.firstOrNull { it.index == tabIndex }?.navId
        if (selectedItemId == null) {
            baseActivity.setLastFragment(fragment)
        } else {
            baseActivity.setLastFragment(fragment, selectedItemId)
        }
    }

    /**
     * At any tab's root this switches to the home tab and returns true, even when home is already
     * selected. Otherwise it pops when the stack is non-empty, and returns false only when nothing
     * can be popped.
     */
    fun checkBack(): Boolean {
        return when {
            fragNavController.isRootFragment -> {
                switchMainTab()
                true
            }
            fragNavController.size > 0 -> {
                fragNavController.popFragment()
            }
            else -> false
        }
    }

    fun checkTabChange(rootPage: PageManagerFragment?): Boolean {
        // Moves to the tab that owns rootPage as its root or a sub-page, unless that tab is already
        // selected. Returns true only when a switch was made.
        navSwitcherMap.forEach {
            // This is evaluated for each map entry. A missing bar counts as not active.
            val isActiveTab = baseActivity.bottomNavigationView?.let { bar ->
                tabs.first { tabs -> tabs.rootPage == it.key }.navId == bar.selectedItemId
            } ?: false

            // A null rootPage equals no key and is in no list, so the method returns false.
            if ((it.key == rootPage || it.value.contains(rootPage)) && !isActiveTab) {
                switchTab(it.key)
                return true
            }
        }
        return false
    }

    /**
     * The tab changes only through the bar's selection, whose listener switches the controller;
     * the method itself always returns false. Because the lists do not overlap, at most one branch
     * can apply. A page already on its tab, or in no list, leaves the selection alone.
     */
    fun checkTabForDeepLinkAndPush(page: PageManagerFragment): Boolean {
        when {
            mainTabSubPageList.contains(page) && !isSelectedTab(R.id.navigation_home) ->
                baseActivity.bottomNavigationView?.selectedItemId = R.id.navigation_home
            page == PageManagerFragment.CATEGORY && !isSelectedTab(R.id.navigation_category) ->
                baseActivity.bottomNavigationView?.selectedItemId = R.id.navigation_category
            page == PageManagerFragment.BASKET && !isSelectedTab(R.id.navigation_basket) ->
                baseActivity.bottomNavigationView?.selectedItemId = R.id.navigation_basket
            favoriteTabSubPageList.contains(page) && !isSelectedTab(R.id.navigation_favorite) ->
                baseActivity.bottomNavigationView?.selectedItemId = R.id.navigation_favorite
            profileTabSubPageList.contains(page) && !isSelectedTab(R.id.navigation_account) ->
                baseActivity.bottomNavigationView?.selectedItemId = R.id.navigation_account
        }
        return false
    }

    fun clearStack() {
        // Clears only the currently selected tab's stack, unlike clearStackForAllTabs.
        fragNavController.clearStack()
    }

    fun clearStackForAllTabs() {
        fragNavController.clearStackForAllTabs()
    }

    fun finishCurrentFragment() {
        fragNavController.popFragment()
    }

    fun getCurrentFragment(): BaseFragment? {
        val fragment = fragNavController.mCurrentFrag
        return if (fragment is BaseFragment) fragment else null
    }

    /**
     * Returns the stored root instance of the selected tab, not the fragment currently on top. It
     * gives null when the bar is absent or the selection matches no tab.
     */
    fun getCurrentRootFragment(): BaseFragment? {
        return tabs.firstOrNull { it.navId == baseActivity.bottomNavigationView?.selectedItemId }?.rootFragment
    }

    /**
     * Returns a bar item id, falling back to defaultNavId when the bar is missing or its selection
     * matches no tab.
     */
    fun getFragmentContainerLayoutId(): Int {
        return tabs.firstOrNull { it.navId == baseActivity.bottomNavigationView?.selectedItemId }?.navId
            ?: defaultNavId
    }

    /**
     * An index with no tab gets a freshly created HomeFragment rather than null.
     */
    override fun getRootFragment(index: Int): Fragment {
        val tab = tabs.firstOrNull { it.index == index }
        return tab?.rootFragment ?: HomeFragment()
    }

    fun isBasketTab(): Boolean {
        return baseActivity.bottomNavigationView?.selectedItemId == R.id.navigation_basket
    }

    val isRootFragment: Boolean
        get() = fragNavController.isRootFragment

    /**
     * Only checks whether the page is some tab's root page; it ignores what is currently shown.
     */
    fun isRootFragment(page: PageManagerFragment?): Boolean {
        return tabs.any { it.rootPage == page }
    }

    override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
        // A fragment transaction does not carry a tab index, so -1 is passed.
        fragmentOnScreen(fragment, -1)
        L.e(TAG, "onFragmentTransaction : ${fragment?.tag} ** type=$transactionType")
    }

    /**
     * Refreshes the last fragment right away. It then captures the tags of all fragments currently
     * in the activity's manager, so each listed page refreshes once when it next comes on screen.
     */
    fun onLogin() {
        baseActivity.getLastFragment()?.refresh()

        for (fragment in baseActivity.supportFragmentManager.fragments) {
            fragment.tag?.let {
                activeFragmentTagListForLogin.add(it)
            }
        }
    }

    override fun onTabTransaction(fragment: Fragment?, index: Int) {
        // The basket's arguments are emptied on every tab arrival, before fragmentOnScreen runs,
        // so earlier arguments are not seen again.
        if (fragment is BasketFragment) {
            fragment.arguments?.clear()
        }
        fragmentOnScreen(fragment, index)
        L.e(TAG, "onTabTransaction : ${fragment?.tag}")
    }

    override fun popFragment(depth: Int) {
        fragNavController.popFragments(depth)
    }

    /**
     * The fade animation is added only when requested; otherwise the options from an empty builder
     * are passed.
     */
    override fun pushFragment(fragment: Fragment, isAnimationEnabledOnPushFragment: Boolean) {
        fragNavController.pushFragment(
            fragment, FragNavTransactionOptions.newBuilder().apply {
                if (isAnimationEnabledOnPushFragment) {
                    customAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }.build()
        )
    }

    init {
        baseActivity.supportFragmentManager.run {
            fragNavController = FragNavController(this, R.id.frame_main)
        }

        fragNavController.setTransactionListener(this)

        fragNavController.setRootFragmentListener(this)

        // Lets the controller's transactions commit even after the activity state has been saved.
        fragNavController.defaultTransactionOptions =
            FragNavTransactionOptions.newBuilder().allowStateLoss(true).build()

        fragNavController.fragmentHideStrategy = 1

        // The history strategy calls this to change tabs. It sets the bar's selection, and the bar
        // listener then calls fragNavController.switchTab. An unknown index selects defaultNavId.
        class TabSwitcher : FragNavSwitchController {
            override fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?) {
                baseActivity.bottomNavigationView?.selectedItemId = tabs.firstOrNull { it.index == index }?.navId
                    ?: defaultNavId
            }
        }

        // Create a navigation strategy
        val navigationStrategy = UniqueTabHistoryStrategy(TabSwitcher())

        // Set the navigation strategy
        fragNavController.navigationStrategy = navigationStrategy

        // An item missing from tabs falls back to tab 0. Returning true lets the bar show the item
        // as selected.
        baseActivity.bottomNavigationView?.setOnNavigationItemSelectedListener { item ->
            val tabIndex = tabs.firstOrNull { it.navId == item.itemId }?.index
            if (tabIndex == null) {
                sendFirebaseEvent(defaultPageIndex)
                fragNavController.switchTab(defaultPageIndex)
            } else {
                sendFirebaseEvent(tabIndex)
                fragNavController.switchTab(tabIndex)
            }
            onNavigationItemSelectedListener?.onNavigationItemSelected(item)
            true
        }

        // Under GIYBI on the home tab, the home stack is popped down to two entries. For example,
        // a stack of 5 pops 3, and a stack of 2 or fewer pops nothing. In every other case the
        // current tab's stack is cleared completely.
        baseActivity.bottomNavigationView?.setOnNavigationItemReselectedListener {
            //if user in GIYBI, it wont clear navigation stack
            if (isGiybiActive && getFragmentContainerLayoutId() == defaultNavId) {
                val count = fragNavController.getStack(0)?.size ?: 0
                if (count - 2 > 0) fragNavController.popFragments(count - 2)
            } else {
                clearStack()
            }

            // After the stack change, reselecting the home item while a HomeFragment is on top
            // scrolls it back to the top.
            when (fragNavController.currentFrag) {
                is HomeFragment -> {
                    when (it.itemId) {
                        R.id.navigation_home -> {
                            (fragNavController.currentFrag  as HomeFragment).scrollHomePageToTop()
                        }

                    }
                }
            }
        }
        // Runs last, after listeners, options and strategy are set. It starts on defaultPageIndex
        // and passes savedInstanceState to the controller.
        fragNavController.initialize(defaultPageIndex, savedInstanceState)
    }

    @JvmOverloads
    fun switchMainTab(goToRootFragment: Boolean = false) {
        switchTab(PageManagerFragment.MAIN, goToRootFragment)
    }

    @JvmOverloads
    fun switchTab(page: PageManagerFragment, goToRootFragment: Boolean = false) {
        // A page that is no tab's root goes to the default item.
        val tabId: Int = tabs.firstOrNull { it.rootPage == page }?.navId ?: defaultNavId
        // If the tab is already selected, the selection is not set again, so that tab's stack
        // stays unless goToRootFragment is set.
        if (baseActivity.bottomNavigationView?.selectedItemId != tabId) {
            baseActivity.bottomNavigationView?.selectedItemId = tabId
        }
        // This runs after the selection change, and the bar listener switches the controller
        // synchronously. So the clear empties the target tab's stack.
        if (goToRootFragment) {
            clearStack()
            (fragNavController.currentFrag as? HomeFragment)?.scrollHomePageToTop()
        }
    }
}
