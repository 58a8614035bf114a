package com.priberix.mfandroid

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonArray
import com.priberix.mfandroid.fragment.giybi.ListingFragment
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home page's banners, areas and campaigns the layout names, filled from the stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class], qualifiers = "h4000dp")
class HomeComponentsTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() {
        run.close()
    }

    private fun row(position: Int): View =
        run.await { run.home.findViewById<RecyclerView>(R.id.homeRecyclerView).findViewHolderForAdapterPosition(position)?.itemView }

    /** Taps the first item of the list [id] in [root]. */
    private fun tapFirst(id: Int, root: View) {
        val list = root.findViewById<View>(id).let { it as? RecyclerView ?: (it as ViewPager2).getChildAt(0) as RecyclerView }
        run.await { list.findViewHolderForAdapterPosition((root.findViewById<View>(id) as? ViewPager2)?.currentItem ?: 0) }.itemView.let(run::tap)
        run.idle()
    }

    /** The lists in [view]. */
    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun backHome() {
        run.home.onBackPressed()
        run.page<HomeFragment>()
    }

    @Test
    fun bannersOpenTheirPages() {
        run.backend.mobileApi.homeLayout.addAll(listOf("homepageCarouselBannerArea", "homePageSpecialBanner", "announcementService", "homePageGarage11Banner", "HOME_CAT"))
        run.start()
        // The announcement counts the deals of the day in stock; the garage's banner names the garage,
        // its text shown over its picture once that has loaded.
        run.awaitText("14 deals of the day")
        val home = run.awaitText("Parts that fit your vehicle")
        assertTrue(home.containsAll(listOf("Deals of the day", "My garage", "14 deals of the day")))

        // The carousel's first banner, the special banner and the announcement open the deals' promotion.
        tapText(run, "Deals of the day", row(0))
        run.awaitText("Aurora X5 Smartphone 128 GB")
        assertEquals("PromotionDetailFragment", run.home.lastFragment?.javaClass?.simpleName)
        backHome()
        tapFirst(R.id.specialBannerViewPager, row(1))
        run.awaitText("Aurora X5 Smartphone 128 GB")
        assertEquals("PromotionDetailFragment", run.home.lastFragment?.javaClass?.simpleName)
        backHome()
        run.click(R.id.clAnnouncement, row(2))
        run.awaitText("Aurora X5 Smartphone 128 GB")
        assertEquals("PromotionDetailFragment", run.home.lastFragment?.javaClass?.simpleName)
        backHome()

        // The garage is a member's: a guest is asked to log in.
        run.click(R.id.ivGarage11Banner, row(3))
        run.loginScreen()
    }

    @Test
    fun categoriesBrandsAndGiftsOpenTheirListings() {
        run.backend.mobileApi.homeLayout.addAll(listOf("homePageCategoriesArea", "homePageBrandArea", "giftPromotionArea", "HOME_CAT"))
        run.start()
        run.awaitText("Shop now")
        assertEquals(listOf("Electronics", "Home", "Fashion", "Pets"), run.texts(row(0)))
        // A gift link a top category, with its count of products.
        assertTrue(run.texts(row(2)).containsAll(listOf("Electronics", "6 products", "Pets", "3 products")))

        tapText(run, "Pets", row(0))
        run.page<ListingFragment>()
        run.awaitText("Kitten Food Salmon 1.5 kg")
        backHome()

        // The first brand, the catalogue's first product's, opens the search for it.
        tapFirst(R.id.brandFieldsRV, row(1))
        run.page<ListingFragment>()
        assertTrue(run.awaitText("Aurora X5 Smartphone 128 GB").none { it.contains("Nimbus") })
        backHome()

        tapText(run, "Home", row(2))
        run.page<ListingFragment>()
        run.awaitText("Steel Kettle 1.7 L")
    }

    @Test
    fun conceptCampaignAndFreeShippingDealsShowThePromotion() {
        run.backend.mobileApi.homeArguments.putAll(mapOf("concept_campaign_1" to "1", "concept_campaign_3" to "1", "shippingFromN11Products" to "1"))
        run.backend.mobileApi.homeLayout.addAll(listOf("shippingFromN11Products", "concept_campaign_1", "concept_campaign_3", "googleadx", "HOME_CAT"))
        run.start()
        // The deals the shop ships free: all but the desk lamp, the T-shirt and the cat food, shipped for a fee.
        assertTrue(run.await { run.texts(row(0)).takeIf { "Free shipping deals" in it } }.contains("Aurora X5 Smartphone 128 GB"))
        assertEquals(11, lists(row(0)).single().adapter?.itemCount)
        // Their "show all" opens the promotion's page.
        run.click(R.id.llSuperDealsShowAllRecommendation, row(0))
        run.awaitText("Aurora X5 Smartphone 128 GB")
        assertEquals("PromotionDetailFragment", run.home.lastFragment?.javaClass?.simpleName)
        backHome()

        // The concept campaign: the promotion's brands and products (and a card to all of them), the first opening its page.
        run.await { run.texts(row(1)).takeIf { "Aurora X5 Smartphone 128 GB" in it } }
        assertEquals(listOf(10, 15), lists(row(1)).map { it.adapter?.itemCount })
        // Each campaign's row shows its promotion; the ads' row, with no ad to fill it, shows nothing.
        run.await { run.texts(row(2)).takeIf { "Aurora X5 Smartphone 128 GB" in it } }
        assertEquals(listOf(10, 15), lists(row(2)).map { it.adapter?.itemCount })
        assertEquals(emptyList<String>(), run.texts(row(3)))
        tapText(run, "Aurora X5 Smartphone 128 GB", row(1))
        run.page<ProductDetailsFragment>()
        run.awaitText("tekno-store")
    }

    @Test
    fun conceptCampaignShowsAProductWithoutPictures() {
        // The campaign's first product comes with no pictures at all.
        run.backend.catalogue.product(101).add("imagePathList", JsonArray())
        run.backend.mobileApi.homeArguments["concept_campaign_1"] = "1"
        run.backend.mobileApi.homeLayout.addAll(listOf("concept_campaign_1", "HOME_CAT"))
        run.start()
        run.await { run.texts(row(0)).takeIf { "Aurora X5 Smartphone 128 GB" in it } }
        assertEquals(listOf(10, 15), lists(row(0)).map { it.adapter?.itemCount })
    }

    @Test
    fun memberSeesThePriceDropsInFavourites() {
        run.backend.mobileApi.homeLayout.addAll(listOf("getHomePageFavouritesWithPriceDown", "HOME_CAT"))
        run.backend.account.addMember("ayse@example.com", "Secret12")
        val buyer = run.backend.mobileApi.buyerId("ayse@example.com")
        // A discounted phone and the headphones sold at their old price.
        run.backend.favourites.watchSku(buyer, 1011)
        run.backend.favourites.watchSku(buyer, 1061)
        run.start().login("ayse@example.com", "Secret12")
        val shown = run.awaitText("Price drops in your favourites")
        assertTrue(shown.contains("Aurora X5 Smartphone 128 GB"))
        assertTrue("Studio Pro Over-Ear Headphones" !in shown)
        tapText(run, "Aurora X5 Smartphone 128 GB", row(0))
        run.page<ProductDetailsFragment>()
        run.awaitText("tekno-store")
    }
}
