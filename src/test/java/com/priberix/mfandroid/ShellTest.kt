/*
 * Runs the app's shell under Robolectric: the bottom tabs and their own back stacks, pages opened
 * by route index, push intents carrying pt and pd extras, and web and app-scheme links. Each test
 * starts the app through AppRun, then taps a tab, opens a page or delivers an intent. It then
 * checks the resumed home.lastFragment, its arguments, the bottom bar's state or the navigation
 * log. The await blocks return null until the wanted fragment is resumed.
 */
package com.priberix.mfandroid

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.fragment.card.BasketFragment
import com.priberix.mfandroid.fragment.categories.CategoryRootFragment
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.fragment.mypage.mylists.FavoritesAndWishListsFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import com.telnenix.sdk.util.TelnenixLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's shell: the bottom tabs and their back stacks, routes, push page tags and links. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class ShellTest {

    /**
     * The harness for one test, made fresh in setUp and closed after it.
     */
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun eachTabShowsItsPageAndKeepsItsOwnBackStack() {
        run.start()
        run.tab(R.id.navigation_category)
        run.page<CategoryRootFragment>()
        run.tab(R.id.navigation_basket)
        run.page<BasketFragment>()
        run.tab(R.id.navigation_favorite)
        run.page<FavoritesAndWishListsFragment>()
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        // Help is opened on top of the account tab's stack.
        val help = run.open(PageManagerFragment.HELP)

        run.tab(R.id.navigation_home)
        run.page<HomeFragment>()
        run.tab(R.id.navigation_account)
        // Coming back to the account tab must resume the same Help instance (identity, ===), which
        // proves the tab kept its own stack while Home was shown.
        assertTrue(run.await { run.home.lastFragment?.takeIf { it.isResumed } } === help)
        run.home.onBackPressed()
        // Back pops Help and leaves the account tab's root.
        run.page<MyAccountFragment>()
    }

    @Test
    fun aRouteShowsItsPageWithItsMenuAndBarAndSendsItsName() {
        run.start()
        val page = run.open(PageManagerFragment.SPECIAL_FOR_YOU)
        // The wait lasts until the toolbar's menu has items, so the search item is looked up only
        // after the menu is inflated.
        val toolbar = run.await { page.view?.findViewById<Toolbar>(R.id.baseToolbar)?.takeIf { it.menu.size() > 0 } }
        assertNotNull(toolbar.menu.findItem(R.id.ab_search))
        // A routed page hides the bottom bar. Going back to Home shows it again.
        assertEquals(View.GONE, run.home.bottomNavigationView.visibility)
        // The route name is logged with the prefix "navigation SPECIAL_FOR_YOU".
        assertTrue(TelnenixLogger.telnenixLogs.any { it.message.startsWith("navigation SPECIAL_FOR_YOU") })

        run.home.onBackPressed()
        run.page<HomeFragment>()
        assertEquals(View.VISIBLE, run.home.bottomNavigationView.visibility)
    }

    @Test
    fun pushTagsOpenTheirPagesWithTheirArgumentsAndAnUnknownOneLeavesHome() {
        // An unknown tag opens nothing, so Home stays on top.
        run.start().deliver(Intent().putExtra("pt", "zzz"))
        assertTrue(run.home.lastFragment is HomeFragment)

        run.deliver(Intent().putExtra("pt", "ca"))
        run.page<BasketFragment>()
        // The "ca" tag also selects the basket tab, not only its page.
        assertEquals(R.id.navigation_basket, run.home.bottomNavigationView.selectedItemId)

        // For "sr", the pd extra becomes the listing's searchKey.
        run.deliver(Intent().putExtra("pt", "sr").putExtra("pd", "lamba"))
        val listing = run.await { run.home.lastFragment?.takeIf { it.pageIndex == PageManagerFragment.LISTING_PAGE && it.isResumed } }
        assertEquals("lamba", listing.arguments?.getString("searchKey"))

        // For "pd", the pd extra is the text "101", which the page gets as the Long productId 101.
        run.deliver(Intent().putExtra("pt", "pd").putExtra("pd", "101"))
        assertEquals(101L, run.page<ProductDetailsFragment>().arguments?.getLong("productId"))
        run.awaitText("tekno-store")
    }

    @Test
    fun webLinksOpenTheProductSearchAndCategoryTheyName() {
        // The product link ends in -P101, and the opened page's productId is 101.
        run.start().deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://urun.marketplace.example/aurora-x5-smartphone-P101")))
        assertEquals(101L, run.page<ProductDetailsFragment>().arguments?.getLong("productId"))

        run.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/arama?q=lamba")))
        val search = run.await { run.home.lastFragment?.takeIf { it.pageIndex == PageManagerFragment.LISTING_PAGE && it.isResumed } }
        assertEquals("lamba", search.arguments?.getString("searchKey"))

        // A category's page is a link the app can't read itself: the server names the listing.
        run.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/headphones")))
        // The earlier search listing is excluded by identity, so the wait lasts until a new
        // listing page is resumed.
        val category = run.await { run.home.lastFragment?.takeIf { it !== search && it.pageIndex == PageManagerFragment.LISTING_PAGE && it.isResumed } }
        // The category id 1002 comes from the server's answer for the link, not from the link
        // itself.
        assertEquals(1002L, category.arguments?.getLong("categoryId"))
        run.awaitText("Pulse Wireless Headphones")
    }

    @Test
    fun appLinkToAPageTheAppDoesNotKnowOpensTheHome() {
        // A product page is opened first, so falling back to Home shows as a change.
        run.start().deliver(Intent().putExtra("pt", "pd").putExtra("pd", "101"))
        run.page<ProductDetailsFragment>()
        // A link of the app's own scheme that names no page and carries no parameters.
        run.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("shopcomf://nosuchpage")).addCategory(Intent.CATEGORY_BROWSABLE).setClass(run.home, NHomeActivity::class.java))
        run.await { (run.home.lastFragment as? HomeFragment)?.takeIf { it.isResumed } }
    }
}
