package com.priberix.mfandroid

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.priberix.mfandroid.manager.PageManagerFragment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import stubbackend.HomeService
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.fragment.CustomWebViewFragment
import com.priberix.mfandroid.fragment.campaign.CampaignFragment
import com.priberix.mfandroid.fragment.vidyodan.presentation.VidyodanWebviewFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.content.Intent
import com.priberix.mfandroid.fragment.main.ReelsDetailFragment
import com.priberix.mfandroid.fragment.specialforyou.presentation.SpecialForYouFragment
import com.priberix.mfandroid.fragment.recommendation.presentation.RecommendationListFragment
import com.priberix.mfandroid.fragment.bestofn11.presentation.BestOfNFragment
import com.google.android.material.tabs.TabLayout
import com.priberix.mfandroid.fragment.giybi.ListingFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import com.priberix.mfandroid.fragment.shockingdeals.ShockingDealsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home page's server-driven widgets, filled from the stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class], qualifiers = "h4000dp")
class HomeTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() {
        run.close()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun startShowsTheShopsHome() {
        // No layout set by the test: the server's own home page, from its data file.
        run.start()
        val home = run.awaitText("Popular now")
        assertTrue(home.containsAll(listOf("Deals of the day", "Aurora X5 Smartphone 128 GB", "Studio Pro Over-Ear Headphones")))
        // Its last row shows the products viewed before.
        tapText(run, "Aurora X5 Smartphone 128 GB")
        run.page<ProductDetailsFragment>()
        run.awaitText("12.999,00 TL")
        run.restart()
        val list = run.home.findViewById<RecyclerView>(R.id.homeRecyclerView)
        run.await { run.texts(list).takeIf { it.containsAll(listOf("Popular now", "Recently viewed")) } }
        val last = run.texts(list.getChildAt(list.childCount - 1))
        assertTrue(last.containsAll(listOf("Recently viewed", "Aurora X5 Smartphone 128 GB")))
    }

    @Test
    fun dealsOpenTheProductPage() {
        run.backend.mobileApi.homeLayout.addAll(listOf("homePageTopBanner", "homePageShockingDealProduct", "getRecentlyViewedProducts"))
        run.start()
        val home = run.awaitText("Deals of the day")
        // The deals are the catalogue's discounted products in stock; the sold-out one is left out.
        assertTrue(home.containsAll(listOf("Aurora X5 Smartphone 128 GB", "12.999,00 TL", "Nimbus 12 Smartphone 256 GB")))
        assertTrue("Aurora X5 Lite Smartphone 64 GB" !in home)

        // "Show all" opens the deals of the day, the server's landing page of them.
        run.click(R.id.llSuperDealsShowAllRecommendation)
        run.page<ShockingDealsFragment>()
        assertTrue(run.awaitText("Espresso Machine 15 bar").contains("Deals of the day"))
        run.home.onBackPressed()
        run.page<HomeFragment>()

        tapText(run, "Aurora X5 Smartphone 128 GB")
        run.page<ProductDetailsFragment>()
        val page = run.awaitText("tekno-store")
        assertTrue(page.containsAll(listOf("Aurora X5 Smartphone 128 GB", "12.999,00 TL")))
        assertTrue(run.backend.received().any { it.path().endsWith("getProductPersonalizedDetail") && it.query().contains("productId=101") })

        // The top banner opens its product's page: the catalogue's first product.
        run.home.onBackPressed()
        run.page<HomeFragment>()
        val before = run.backend.received().size
        run.click(R.id.ivHomeHeadBanner)
        run.page<ProductDetailsFragment>()
        run.await { run.backend.received().drop(before).firstOrNull { it.path().endsWith("getProductPersonalizedDetail") && it.query().contains("productId=101") } }
    }

    @Test
    fun componentsShowTheCatalogue() {
        run.backend.mobileApi.homeLayout.addAll(listOf("homePageShortcutsArea", "getSpecialElections", "HOME_INT", "homePageReelsArea", "getRecentlyViewedProducts", "HOME_CAT"))
        run.start()
        val list = run.home.findViewById<RecyclerView>(R.id.homeRecyclerView)
        run.awaitText("Special elections")
        // A shortcut a top category, the best-rated products, the most reviewed ones, a reel a category.
        // Five don't fit a phone's width: the last is scrolled to.
        assertEquals(listOf("Electronics", "Home", "Fashion", "Pets"), run.texts(list.getChildAt(0)))
        list.getChildAt(0).findViewById<RecyclerView>(R.id.rvShortcuts).scrollToPosition(4)
        run.idle()
        assertEquals("Best sellers", run.texts(list.getChildAt(0)).last())
        assertTrue(run.texts(list.getChildAt(1)).containsAll(listOf("Special elections", "Aurora X5 Smartphone 128 GB", "12.999,00 TL")))
        assertTrue(run.texts(list.getChildAt(2)).containsAll(listOf("Popular now", "Nimbus 12 Smartphone 256 GB", "21.999,00 TL")))
        assertEquals(listOf("Electronics", "Home", "Fashion", "Pets"), run.texts(list.getChildAt(3)))

        // A carousel's product opens its page; the next home page shows it as recently viewed.
        tapText(run, "Nimbus 12 Smartphone 256 GB", list.getChildAt(2))
        run.page<ProductDetailsFragment>()
        run.awaitText("tekno-store")
        run.restart()
        val again = run.home.findViewById<RecyclerView>(R.id.homeRecyclerView)
        run.await { run.texts(again).takeIf { "Recently viewed" in it } }
        assertTrue(run.texts(again.getChildAt(4)).contains("Nimbus 12 Smartphone 256 GB"))

        // A shortcut opens its category's listing.
        tapText(run, "Pets", again.getChildAt(0))
        run.page<ListingFragment>()
        assertTrue(run.awaitText("Kitten Food Salmon 1.5 kg").contains("Adult Cat Food Chicken 2 kg"))
    }

    @Test
    fun reelsRecommendationsAndBestSellers() {
        run.backend.mobileApi.homeLayout.addAll(listOf("homePageShortcutsArea", "homePageReelsArea", "HOME_INT", "HOME_CAT"))
        run.start()
        val list = run.home.findViewById<RecyclerView>(R.id.homeRecyclerView)
        run.awaitText("Pets")

        // A reel opens the reels, its category's products with it.
        run.await { list.getChildAt(1)?.takeIf { run.texts(it).isNotEmpty() } }
        tapText(run, "Home", list.getChildAt(1))
        run.page<ReelsDetailFragment>()
        assertEquals(4, run.home.findViewById<RecyclerView>(R.id.playerRcy).adapter?.itemCount)
        run.home.onBackPressed()
        run.page<HomeFragment>()

        // A recommendation's "show all": all the widget's products, under its title.
        run.await { list.getChildAt(2)?.takeIf { "Popular now" in run.texts(it) } }
        run.click(R.id.llShowAllRecommendation, list.getChildAt(2))
        run.page<RecommendationListFragment>()
        val all = run.awaitText("Aurora X5 Lite Smartphone 64 GB")
        assertTrue(all.containsAll(listOf("Popular now", "Nimbus 12 Smartphone 256 GB", "Floor Lamp with Linen Shade")))
        run.home.onBackPressed()
        run.page<HomeFragment>()

        // The special-for-you shortcut: the recommendations on a page of their own.
        list.getChildAt(0).findViewById<RecyclerView>(R.id.rvShortcuts).scrollToPosition(5)
        run.idle()
        tapText(run, "Special for you", list.getChildAt(0))
        val special = run.page<SpecialForYouFragment>()
        assertTrue(run.awaitText("Popular now").containsAll(listOf("Discounts for you", "At the best prices", "Cotton T-shirt Basic")))
        // Its view made again (the page kept), it clears its sections and adds them anew, the list
        // told once of each row going and each row coming.
        val sections = special.requireView().findViewById<RecyclerView>(R.id.rvSpecialForYouCards).adapter!!
        val rows = sections.itemCount
        var removed = 0
        var inserted = 0
        sections.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += itemCount }
        })
        special.parentFragmentManager.beginTransaction().detach(special).commitNow()
        special.parentFragmentManager.beginTransaction().attach(special).commitNow()
        run.await { inserted.takeIf { it > 0 } }
        run.awaitText("Popular now")
        assertEquals(rows, removed)
        assertEquals(sections.itemCount, inserted)
        run.home.onBackPressed()
        run.page<HomeFragment>()

        // The best sellers shortcut: the products in stock best rated first; a category tab narrows them.
        list.getChildAt(0).findViewById<RecyclerView>(R.id.rvShortcuts).scrollToPosition(4)
        run.idle()
        tapText(run, "Best sellers", list.getChildAt(0))
        run.page<BestOfNFragment>()
        // The products, their sort choices and the category tabs come from calls of their own.
        val best = run.await { run.texts().takeIf { it.containsAll(listOf("Aurora X5 Smartphone 128 GB", "Best rated", "Most reviewed", "All", "Pets")) } }
        assertTrue("Aurora X5 Lite Smartphone 64 GB" !in best)
        run.home.findViewById<TabLayout>(R.id.tbCategoryList).getTabAt(4)!!.select()
        val pets = run.await { run.texts().takeIf { "Aurora X5 Smartphone 128 GB" !in it } }
        assertTrue(pets.containsAll(listOf("Adult Cat Food Chicken 2 kg", "Kitten Food Salmon 1.5 kg")))
    }

    @Test
    fun promotionPageListsItsProducts() {
        run.start()
        run.open(PageManagerFragment.PROMOTION_DETAIL, Bundle().apply { putLong("promotionId", 1) })
        run.awaitText("Deals of the day")
        run.awaitText("Aurora X5 Smartphone 128 GB")
        // All campaigns, from a campaign's page (a promotion's page doesn't offer them): the most
        // popular ones, whose promotion opens its page again.
        run.deliver(Intent().putExtra("pt", "c").putExtra("pd", "501"))
        val campaign = run.page<CampaignFragment>()
        run.awaitText("Electronics week")
        run.click(R.id.see_all_campaigns_layout, campaign.requireView())
        val popular = run.await { run.home.lastFragment?.takeIf { it.javaClass.simpleName == "MostPopularCampaignFragment" && it.isResumed } }
        run.awaitText("Campaigns") { popular.requireView() }
        val list = run.await { popular.view?.findViewById<RecyclerView>(R.id.rv_most_popular_list)?.takeIf { it.adapter?.itemCount == 1 } }
        run.await { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.cv_most_popular_promotion_item).let(run::tap)
        run.idle()
        run.await { run.home.lastFragment?.takeIf { it !== popular && it.javaClass.simpleName == "PromotionDetailFragment" && it.isResumed } }
        run.awaitText("Aurora X5 Smartphone 128 GB")
    }

    @Test
    fun memberSeesTheCouponsRunningOut() {
        run.backend.mobileApi.homeLayout.addAll(listOf("getCouponCenterExpiring", "HOME_CAT"))
        run.backend.account.addMember("ayse@example.com", "Secret12")
        run.backend.coupons.give(run.backend.mobileApi.buyerId("ayse@example.com"), "HOSGELDIN50")
        run.start().login("ayse@example.com", "Secret12")
        run.page<HomeFragment>()
        // The member's coupon, all of whose 30 days are in the window of the ones running out.
        assertTrue(run.awaitText("Welcome coupon").any { it.contains("50,00 TL") })
    }

    @Test
    fun webPageLoadsTheShopsPage() {
        run.start()
        val url = HomeService.page(run.backend, "help")
        run.open(PageManagerFragment.WEBVIEW, Bundle().apply { putString("webViewUrl", url); putString("webViewTitle", "Help") })
        run.awaitText("Help")
        assertEquals(url, shadowOf(run.home.findViewById<WebView>(R.id.customWebview)).lastLoadedUrl)
    }

    @Test
    fun pushedPagesLoadTheShopsPages() {
        run.start()
        // A pushed web page (its address in the push's data).
        val terms = HomeService.page(run.backend, "campaign-terms")
        run.deliver(Intent().putExtra("pt", "cwv").putExtra("pd", terms))
        run.page<CustomWebViewFragment>()
        // The page loads the address once the shop has answered the page's check of it.
        assertEquals("$terms?isWebView=true", run.await { shadowOf(run.home.findViewById<WebView>(R.id.customWebview)).lastLoadedUrl })

        // Live shopping: the stream's page the remote settings name.
        val live = HomeService.page(run.backend, "live")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("vidyodan_stream_url" to live))
        run.deliver(Intent().putExtra("pt", "vid"))
        run.page<VidyodanWebviewFragment>()
        assertEquals("$live?platform=android", shadowOf(run.home.findViewById<WebView>(R.id.wbVidyodan)).lastLoadedUrl)
    }
}

/** Taps the nearest clickable view around the text [text] shows. */
internal fun tapText(run: AppRun, text: String, root: View = run.home.window.decorView) {
    fun find(view: View): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: View? = find(root)
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    checkNotNull(view) { "nothing to tap for $text in ${run.texts()}" }.let(run::tap)
    run.idle()
}
