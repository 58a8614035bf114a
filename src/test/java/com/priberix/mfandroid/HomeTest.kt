package com.priberix.mfandroid

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.priberix.mfandroid.manager.PageManagerFragment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import stubbackend.HomeService
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.fragment.main.HomeFragment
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
@Config(shadows = [ShadowSecretsManager::class])
class HomeTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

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
    }

    @Test
    fun promotionPageListsItsProducts() {
        run.start()
        run.open(PageManagerFragment.PROMOTION_DETAIL, Bundle().apply { putLong("promotionId", 1) })
        run.awaitText("Deals of the day")
        run.awaitText("Aurora X5 Smartphone 128 GB")
        // All campaigns: the most popular ones, whose promotion opens its page again.
        run.click(R.id.see_all_campaigns_layout)
        val popular = run.await { run.home.lastFragment?.takeIf { it.javaClass.simpleName == "MostPopularCampaignFragment" && it.isResumed } }
        val list = run.await { popular.view?.findViewById<RecyclerView>(R.id.rv_most_popular_list)?.takeIf { it.adapter?.itemCount == 1 } }
        run.await { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.cv_most_popular_promotion_item).performClick()
        run.idle()
        run.await { run.home.lastFragment?.takeIf { it !== popular && it.javaClass.simpleName == "PromotionDetailFragment" && it.isResumed } }
        run.awaitText("Aurora X5 Smartphone 128 GB")
    }

    @Test
    fun webPageLoadsTheShopsPage() {
        run.start()
        val url = HomeService.page(run.backend, "help")
        run.open(PageManagerFragment.WEBVIEW, Bundle().apply { putString("webViewUrl", url); putString("webViewTitle", "Help") })
        run.awaitText("Help")
        assertEquals(url, shadowOf(run.home.findViewById<WebView>(R.id.customWebview)).lastLoadedUrl)
    }
}

/** Taps the nearest clickable view around the text [text] shows. */
internal fun tapText(run: AppRun, text: String) {
    fun find(view: View): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: View? = find(run.home.window.decorView)
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    checkNotNull(view) { "nothing to tap for $text in ${run.texts()}" }.performClick()
    run.idle()
}
