/*
 * Drives search and the product listing through the running app, against the backend's catalogue.
 * search types into the main search box, and enter sends the Enter key, after which a listing
 * fragment shows the results. Tests go through the listing's sort dialog, then the filter page and
 * its sub-pages for category, store, attributes, cargo, campaign and rating. Each sub-page's apply
 * returns to the filter page, whose show-results button carries the count it would show. The
 * partner listing appears when the init settings turn partner search on. The private helpers find
 * a view by its exact text, climb to the nearest clickable parent or to the row, or send a touch
 * to a check box. One test builds the three-per-row SearchAdapter directly and checks where each
 * page's sponsored carousel falls.
 */
package com.priberix.mfandroid

import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.priberix.mdomains.dto.paging.PagingModel
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.adapter.search.SearchAdapter
import com.priberix.mfandroid.commons.ListViewType
import com.priberix.mfandroid.fragment.giybi.ListingFilterAttributesFragment
import com.priberix.mfandroid.fragment.giybi.ListingFilterCampaignFragment
import com.priberix.mfandroid.fragment.giybi.ListingFilterCargoOptionFragment
import com.priberix.mfandroid.fragment.giybi.ListingFilterCategoryFragment
import com.priberix.mfandroid.fragment.giybi.ListingFilterFragment
import com.priberix.mfandroid.fragment.giybi.ListingFilterStoreFragment
import com.priberix.mfandroid.fragment.giybi.ListingFragment
import com.priberix.mfandroid.fragment.main.MainSearchFragment
import com.priberix.mfandroid.model.SearchResponseModel
import com.priberix.mfandroid.partner.catalog.presentation.PartnerListingFragment
import com.priberix.mfandroid.partner.filters.presentation.PartnerFilterValuesFragment
import com.priberix.mfandroid.partner.filters.presentation.PartnerListingFilterFragment
import com.priberix.mfandroid.view.SponsoredProductsView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Search and the listing, from the stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class SearchTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        // Each test gets its own run from prepare. tearDown closes it after the test, even when
        // the test fails.
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun suggestionsListingAndNextPage() {
        // Two products a page, so the third matching phone needs a second page.
        run.backend.catalog.pageSize = 2
        run.start()
        search("phone")
        // Suggestions: the categories and the products whose words match.
        val suggested = run.awaitText("Headphones")
        assertTrue(suggested.containsAll(listOf("Phones", "Aurora X5 Smartphone 128 GB")))
        // A product suggestion's arrow puts its words in the box.
        val rows = run.page<MainSearchFragment>().requireView().findViewById<RecyclerView>(R.id.viewSearchRV)
        (0 until rows.childCount).map(rows::getChildAt).first { "Aurora X5 Smartphone 128 GB" in run.texts(it) }.findViewById<View>(R.id.autoCompleteArrowIV).let(run::tap)
        // The box receives the product's words followed by one space.
        assertEquals("Aurora X5 Smartphone 128 GB ", run.page<MainSearchFragment>().requireView().findViewById<EditText>(R.id.etSearch).text.toString())

        // search stays on the search page here, since it is already the last fragment.
        search("smartphone")
        enter()
        val listing = run.page<ListingFragment>()
        run.awaitText("Aurora X5 Lite Smartphone 64 GB")
        // Two a page: the third phone comes with the next page as the list scrolls down.
        val list = listing.requireView().findViewById<RecyclerView>(R.id.listingRV)
        // Scrolling is repeated inside the wait. Each new page adds rows, so the last position
        // moves until the third phone's text shows.
        run.await { list.scrollToPosition(list.adapter!!.itemCount - 1); run.texts().takeIf { "Nimbus 12 Smartphone 256 GB" in it } }
        // A search request with page=2 in its query reached the backend.
        assertTrue(run.backend.received().any { it.path().endsWith("/search") && it.query().contains("page=2") })
    }

    @Test
    fun emptyResult() {
        run.start()
        search("zzzz")
        enter()
        run.page<ListingFragment>()
        // The empty-result text quotes the query.
        run.awaitText("No results for \"zzzz\"")
    }

    @Test
    fun sortAndPriceFilter() {
        run.start()
        search("smartphone")
        enter()
        val listing = run.page<ListingFragment>()
        run.awaitText("Aurora X5 Smartphone 128 GB")
        // Highest price first: the third row of the sort options.
        run.click(R.id.listingSortRL, listing.requireView())
        // The sort options are the list in the latest dialog.
        val options = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.sortList)
        // Positions are zero-based: 2 is the third row, and 4 below is the fifth.
        options.performItemClick(null, 2, 0)
        run.idle()
        val list = listing.requireView().findViewById<RecyclerView>(R.id.listingRV)
        // Adapter position 0 holds the dearest phone once the new order has come.
        run.await { list.findViewHolderForAdapterPosition(0)?.itemView?.let { run.texts(it) }?.takeIf { it.contains("Nimbus 12 Smartphone 256 GB") } }
        run.awaitText("Price: high to low") { listing.requireView() }
        // Most reviewed first (three reviews, then two): the fifth row.
        run.click(R.id.listingSortRL, listing.requireView())
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.sortList).performItemClick(null, 4, 0)
        run.idle()
        val mostReviewed = listOf("Nimbus 12 Smartphone 256 GB", "Aurora X5 Lite Smartphone 64 GB")
        // Only rows naming a smartphone count, and their first two must be in review-count order.
        run.await { run.texts(list).filter { it.contains("Smartphone") }.take(2).takeIf { it == mostReviewed } }

        // A price range leaves the one phone within it.
        run.click(R.id.listingFilterRL, listing.requireView())
        val filter = run.page<ListingFilterFragment>().requireView()
        // A range from 10000 to 15000 leaves only the phone inside it.
        run.type(R.id.minPriceET, "10000", filter)
        run.type(R.id.maxPriceET, "15000", filter)
        run.click(R.id.giybiFilterShowResultsBTN, filter)
        run.page<ListingFragment>()
        // Waits until the dearest phone is gone and the in-range phone shows, then checks that the
        // cheapest is gone too.
        val shown = run.await { run.texts(listing.requireView()).takeIf { "Nimbus 12 Smartphone 256 GB" !in it && "Aurora X5 Smartphone 128 GB" in it } }
        assertFalse(shown.toString(), "Aurora X5 Lite Smartphone 64 GB" in shown)
    }

    @Test
    fun sortSheetInfoAndClose() {
        run.start()
        search("smartphone")
        enter()
        val listing = run.page<ListingFragment>()
        run.awaitText("Aurora X5 Smartphone 128 GB")
        run.click(R.id.listingSortRL, listing.requireView())
        // The sort dialog is the showing dialog that contains the sortList view.
        val sheet = run.dialog { it.findViewById<View>(R.id.sortList) != null }
        val root = sheet.window!!.decorView
        // Recommended's info icon tells what the order is; the info's close icon hides it again.
        val info = run.home.getString(R.string.sorting_info_view_text)
        // The info text is absent before the icon is pressed, and absent again after its close
        // icon.
        assertFalse(info in run.texts(root))
        run.click(R.id.infoIV, root)
        run.awaitText(info) { root }
        run.click(R.id.ivInfoViewClose, root)
        assertFalse(info in run.texts(root))
        // The sheet's close icon closes it.
        run.click(R.id.ivShortingClose, root)
        // Waits until the dialog is no longer showing.
        run.await { (!sheet.isShowing).takeIf { it } }
    }

    @Test
    fun categoryStoreAndAttributeFilters() {
        run.start()
        search("phone")
        enter()
        val listing = run.page<ListingFragment>()
        run.awaitText("Aurora X5 Smartphone 128 GB")
        run.click(R.id.listingFilterRL, listing.requireView())
        val filter = run.page<ListingFilterFragment>().requireView()

        // Each choice narrows what the next page offers and the count the apply button shows.
        run.click(R.id.giybiFilterCategory, filter)
        // The back arrow leaves a sub-page as it was; the page opens again.
        run.click(R.id.iv_category_close, run.page<ListingFilterCategoryFragment>().requireView())
        // The filter page is back after the back arrow.
        run.page<ListingFilterFragment>()
        // The category page is opened a second time, now to choose.
        run.click(R.id.giybiFilterCategory, filter)
        tapRow("Headphones", run.page<ListingFilterCategoryFragment>().requireView().findViewById(R.id.subCategoryList))
        run.click(R.id.applyBtnCategory, run.page<ListingFilterCategoryFragment>().requireView())
        run.page<ListingFilterFragment>()
        // Headphones leaves three results.
        run.awaitText("Show results (3)") { filter }
        // The category row says what it chooses and shows the category chosen.
        assertEquals("Category Headphones", run.reading(filter.findViewById(R.id.giybiFilterCategory)))
        run.click(R.id.rlStoreSelection, filter)
        // Chosen by a finger on its check box, which the row takes.
        touchBox("tekno-store", run.page<ListingFilterStoreFragment>().requireView().findViewById(R.id.storeList), R.id.selectionStatusCB)
        run.click(R.id.applyBtn, run.page<ListingFilterStoreFragment>().requireView())
        run.page<ListingFilterFragment>()
        // The store narrows the results to two; the colour below narrows them to one.
        run.awaitText("Show results (2)") { filter }
        // The Colour row lives in the filter's attribute list.
        tapRow("Colour", filter.findViewById(R.id.giybiFilterAttributesParentLL))
        tapRow("Black", run.page<ListingFilterAttributesFragment>().requireView().findViewById(R.id.attributeList))
        run.click(R.id.applyBtn, run.page<ListingFilterAttributesFragment>().requireView())
        run.page<ListingFilterFragment>()
        run.awaitText("Show results (1)") { filter }

        run.click(R.id.giybiFilterShowResultsBTN, filter)
        run.page<ListingFragment>()
        val shown = run.await { run.texts(listing.requireView()).takeIf { "Pulse Wireless Headphones" in it && "Aurora X5 Smartphone 128 GB" !in it } }
        // The filter's word once and its count, with the badge between them, read apart.
        assertEquals("Filter (3)", run.reading(listing.requireView().findViewById(R.id.listingFilterRL)))
        // Neither of the other two headphones from the category is shown.
        assertFalse(shown.toString(), "Pulse Buds In-Ear Earphones" in shown || "Studio Pro Over-Ear Headphones" in shown)
    }

    @Test
    fun categoryListingOffersItsCategories() {
        run.start()
        // The search suggests the Home category; its listing's filter offers the categories of its products.
        search("home")
        // Tapping the suggested category opens its listing without pressing Enter.
        tapRow("Home", run.page<MainSearchFragment>().requireView().findViewById(R.id.viewSearchRV))
        val listing = run.page<ListingFragment>()
        run.awaitText("Steel Kettle 1.7 L") { listing.requireView() }
        run.click(R.id.listingFilterRL, listing.requireView())
        run.click(R.id.giybiFilterCategory, run.page<ListingFilterFragment>().requireView())
        val rows = run.page<ListingFilterCategoryFragment>().requireView().findViewById<View>(R.id.subCategoryList)
        // The rows are All, then the categories of the listed products.
        assertEquals(listOf("All", "Kitchen", "Lighting"), run.await { run.texts(rows).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun cargoFilter() {
        run.start()
        search("lamp")
        enter()
        val listing = run.page<ListingFragment>()
        run.awaitText("LED Desk Lamp")
        run.click(R.id.listingFilterRL, listing.requireView())
        val filter = run.page<ListingFilterFragment>().requireView()
        // Each row says what it chooses under its title, and the two buttons read apart.
        val read = run.reading(filter)
        // On failure, the whole reading is the message.
        assertTrue(read, "Shipping Delivery options Choose" in read && "Seller Sold by Choose" in read && "Clear Show results (2)" in read)
        run.click(R.id.rlCargoOptions, filter)
        val cargo = run.page<ListingFilterCargoOptionFragment>().requireView()
        // The switch box inside the free shipping row.
        run.click(R.id.giybiFilterSwitchItemCB, cargo.findViewById(R.id.filterFreeShipmentGSI))
        run.click(R.id.applyBtnCargo, cargo)
        run.page<ListingFilterFragment>()
        // Free shipping leaves one lamp.
        run.awaitText("Show results (1)") { filter }
        run.click(R.id.giybiFilterShowResultsBTN, filter)
        run.page<ListingFragment>()
        run.await { run.texts(listing.requireView()).takeIf { "Floor Lamp with Linen Shade" in it && "LED Desk Lamp" !in it } }
    }

    @Test
    fun fastDeliveryAndSuccessfulSeller() {
        run.start()
        search("phone")
        enter()
        run.awaitText("Nimbus 12 Smartphone 256 GB")
        run.click(R.id.listingFilterRL, run.page<ListingFragment>().requireView())
        val filter = run.page<ListingFilterFragment>().requireView()
        // Both ticked, then fast delivery unticked: the phones of successful sellers.
        run.click(R.id.rlCargoOptions, filter)
        var cargo = run.page<ListingFilterCargoOptionFragment>().requireView()
        // Ticks fast delivery, ticks successful seller, then taps fast delivery again, which
        // unticks it.
        listOf("Fast delivery", "Successful seller", "Fast delivery").forEach { tick(it, cargo) }
        run.click(R.id.applyBtnCargo, cargo)
        // Six phones come from successful sellers.
        run.awaitText("Show results (6)") { filter }
        // Both ticked again, then cleared: every phone.
        run.click(R.id.rlCargoOptions, filter)
        cargo = run.page<ListingFilterCargoOptionFragment>().requireView()
        // One tick gives clear something to drop. Clear then removes every cargo choice, and all
        // nine phones count.
        tick("Fast delivery", cargo)
        run.click(R.id.cargoClear, cargo)
        run.click(R.id.applyBtnCargo, cargo)
        run.awaitText("Show results (9)") { filter }
    }

    @Test
    fun deliveryAndCampaignSubPages() {
        // Only tekno-store offers a coupon; both lamps are Evim Home's.
        run.backend.sellers.addCoupon(1, JsonParser.parseString("""{"id":71,"name":"Tekno 50 TL","discountAmount":50}""").asJsonObject)
        run.start()
        search("lamp")
        enter()
        val listing = run.page<ListingFragment>()
        run.awaitText("LED Desk Lamp")
        run.click(R.id.listingFilterRL, listing.requireView())
        // Each sub-page reads its title, clear, its items' words and apply; free shipping leaves the floor lamp.
        run.click(R.id.rlCargoOptions, run.page<ListingFilterFragment>().requireView())
        val cargo = run.page<ListingFilterCargoOptionFragment>().requireView()
        // The sub-page reads in order: title, clear, its three options, apply.
        assertEquals("Delivery options Clear Free shipping Fast delivery Successful seller Apply", run.reading(cargo))
        tick("Free shipping", cargo)
        run.click(R.id.applyBtnCargo, cargo)
        run.click(R.id.giybiFilterShowResultsBTN, run.page<ListingFilterFragment>().requireView())
        run.page<ListingFragment>()
        run.await { run.texts(listing.requireView()).takeIf { "Floor Lamp with Linen Shade" in it && "LED Desk Lamp" !in it } }
        // A seller coupon leaves no lamp.
        run.click(R.id.listingFilterRL, listing.requireView())
        val filter = run.page<ListingFilterFragment>().requireView()
        run.click(R.id.llCampaign, filter)
        val campaign = run.page<ListingFilterCampaignFragment>().requireView()
        assertEquals("Campaigns Clear Seller coupon Apply", run.reading(campaign))
        tick("Seller coupon", campaign)
        run.click(R.id.applyBtnCampaign, campaign)
        // No lamp's seller offers a coupon, so the count is zero.
        run.awaitText("Show results (0)") { filter }
        // The campaign row then names the chosen option under its title.
        assertEquals("Campaigns Seller coupon", run.reading(filter.findViewById(R.id.llCampaign)))
    }

    /** Ticks the check box beside [words] on a filter sub-page. */
    private fun tick(words: String, page: View) =
        run.tap((run.await { find(page, words) }.parent as View).findViewById(R.id.giybiFilterSwitchItemCB))

    @Test
    fun ratingFilter() {
        run.start()
        search("smartphone")
        enter()
        val listing = run.page<ListingFragment>()
        run.awaitText("Aurora X5 Lite Smartphone 64 GB")
        run.click(R.id.listingFilterRL, listing.requireView())
        val filter = run.page<ListingFilterFragment>().requireView()
        // The price fields (a field shows its hint) and the campaign row say what they are.
        run.click(R.id.minPriceET, filter)
        run.click(R.id.maxPriceET, filter)
        // With nothing chosen, the campaign row reads its title and Choose.
        assertEquals("Campaigns Choose", run.reading(filter.findViewById(R.id.llCampaign)))
        // Four stars and above: the phones rated 5 and 4, not the one rated 3.5 nor the one without reviews.
        tapRow("4+", filter.findViewById(R.id.product_score_section_view))
        run.awaitText("4 stars and above") { filter }
        // Two phones are rated 4 or more.
        run.awaitText("Show results (2)") { filter }
        run.click(R.id.giybiFilterShowResultsBTN, filter)
        run.page<ListingFragment>()
        run.await { run.texts(listing.requireView()).takeIf { "Nimbus 12 Smartphone 256 GB" in it && "Aurora X5 Lite Smartphone 64 GB" !in it } }
    }

    @Test
    fun clearFilterDropsRatingText() {
        run.start()
        search("smartphone")
        enter()
        val listing = run.page<ListingFragment>()
        run.awaitText("Aurora X5 Lite Smartphone 64 GB")
        run.click(R.id.listingFilterRL, listing.requireView())
        val filter = run.page<ListingFilterFragment>().requireView()
        tapRow("4+", filter.findViewById(R.id.product_score_section_view))
        run.awaitText("4 stars and above") { filter }
        // Clear leaves no rating chosen, so the rating's text goes too.
        run.click(R.id.clearFilterBTN, filter)
        // Clear removes the rating text from the filter page at once.
        assertFalse("4 stars and above" in run.texts(filter))
    }

    @Test
    fun partnerListingAndItsFilter() {
        // The server turns the partner search on: the listing comes from the partner's catalogue.
        run.backend.mobileApi.initSettings.addProperty("partnerFeaturesEnabled", true)
        // Partner search is enabled and the user is in its group. Home and product recommendations
        // stay off.
        run.backend.mobileApi.initSettings.add("partnerFeatures", JsonParser.parseString(
            """{"search":{"enabled":true,"userInGroup":true},"homeRecommendations":{"enabled":false,"userInGroup":false},"productRecommendations":{"enabled":false,"userInGroup":false}}"""))
        run.start()
        search("phone")
        enter()
        // Search results come up in the partner listing, not in ListingFragment.
        val listing = run.page<PartnerListingFragment>()
        run.awaitText("Aurora X5 Smartphone 128 GB")
        run.click(R.id.listingFilterRL, listing.requireView())
        val filter = run.page<PartnerListingFilterFragment>().requireView()
        tapRow("Brand", filter.findViewById(R.id.filters_rv))
        val values = run.page<PartnerFilterValuesFragment>().requireView()
        // The brand value is chosen on the values page, then applied.
        tapRow("Pulse", values.findViewById(R.id.rv_filter_values))
        run.click(R.id.btn_apply, values)
        run.page<PartnerListingFilterFragment>()
        run.click(R.id.giybiFilterShowResultsBTN, filter)
        run.page<PartnerListingFragment>()
        val shown = run.await { run.texts(listing.requireView()).takeIf { "Pulse Wireless Headphones" in it && "Studio Pro Over-Ear Headphones" !in it } }
        // Only the chosen brand's headphones and earphones remain.
        assertTrue(shown.toString(), "Pulse Buds In-Ear Earphones" in shown && "Aurora X5 Smartphone 128 GB" !in shown)
    }

    /** Taps the row of [list] that shows [text] (the nearest tappable view around the text). */
    private fun tapRow(text: String, list: ViewGroup) {
        // find returns the TextView whose text matches exactly; the lambda yields only once it
        // exists.
        var view: View? = run.await { find(list, text) }
        // Climbs parent by parent to the first view with a click listener, so a tap on a plain
        // label goes to the row around it.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        // A null here means the climb passed the root with no listener found; the test then fails
        // naming the text.
        checkNotNull(view) { "nothing tappable around $text" }.let(run::tap)
        run.idle()
    }

    /** Touches, as a finger does, the box [box] of the row of [list] that reads [text]. */
    private fun touchBox(text: String, list: ViewGroup, box: Int) {
        var row: View? = run.await { find(list, text) }
        // Climbs to the list's direct child, which is the row. The box is then looked up inside
        // that row, so another row's box is never hit.
        while (row != null && row.parent !== list) row = row.parent as? View
        val target = checkNotNull(row) { "no row $text" }.findViewById<View>(box)
        // Uses window coordinates, because the event goes to the root view and must travel down to
        // the box.
        val at = IntArray(2).also(target::getLocationInWindow)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down then up at the box's centre, at one point and one time. The views handle this
            // through their touch handling rather than through performClick.
            target.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + target.width / 2f, at[1] + target.height / 2f, 0))
        }
        run.idle()
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text. Partial
     * matches do not count.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun searchHistoryKeptAndCleared() {
        run.start()
        search("kettle")
        enter()
        run.page<ListingFragment>()
        // The listing keeps the search once its results have come.
        run.awaitText("Steel Kettle 1.7 L")
        // Back from the listing returns to the search page.
        run.home.onBackPressed()
        // Empty words leave the box clear, so the recent searches show.
        search("")
        val page = run.page<MainSearchFragment>().requireView()
        run.awaitText("kettle") { page.findViewById(R.id.recentChipGroup) }
        run.click(R.id.buttonClearRecent, page)
        // Clearing hides the recent-searches area.
        assertEquals(View.GONE, page.findViewById<View>(R.id.layoutRecentsSearh).visibility)
        // Gone for good: a new search page offers none.
        run.home.onBackPressed()
        // A fresh search page is opened from the home bar.
        run.click(R.id.clHomeSearchBar)
        val again = run.page<MainSearchFragment>().requireView()
        assertFalse("kettle" in run.texts(again))
    }

    @Test
    fun threePerRowShowsEachPagesSponsoredCarouselBesideItsProducts() {
        run.start()
        // A product with this id, a title and a price ending in TL. shown() reads only those
        // prices.
        fun product(number: Long) = ProductListingItemDTO().apply { setId(number); setTitle("Product $number"); setDisplayPriceStr("$number,00 TL") }
        fun page(number: Int, vararg ids: Long) = SearchResponseModel().apply {
            setPagination(PagingModel(number, 6L, 4))
            setProductListingItems(ids.map(::product))
            // Each page has one sponsored product, with id 90 plus the page number.
            setAdbiddingProductListingItems(listOf(product(90L + number)))
            setWatchedProductsIds(emptyList())
        }
        // Built directly with an empty list and no listener, so only notifyAdapter fills it.
        val adapter = SearchAdapter(run.home, mutableListOf(), ListViewType.THREE_VIEW, null)
        // Each page's sponsored entry comes first: sponsor, 1, 2 | 3, 4, sponsor | 5, 6.
        adapter.notifyAdapter(page(1, 1, 2, 3, 4), false)
        adapter.notifyAdapter(page(2, 5, 6), false)
        // Collects the visible TextViews ending in TL, depth first. A hidden view hides its whole
        // subtree.
        fun shown(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.endsWith(" TL") })
            view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
            else -> emptyList()
        }
        // A row keeps its products and shows the carousel where its entry falls: above, or below.
        for ((row, prices, carousel) in listOf(Triple(0, listOf("1,00 TL", "2,00 TL"), listOf(true, false)), Triple(1, listOf("3,00 TL", "4,00 TL"), listOf(false, true)))) {
            // getView with no view to reuse builds a fresh row each time.
            val view = adapter.getView(row, null, ListView(run.home)) as ViewGroup
            // One Boolean per child, true where the child is the sponsored carousel.
            assertEquals(carousel, (0 until view.childCount).map { view.getChildAt(it) is SponsoredProductsView })
            assertEquals(prices, shown(view))
        }
    }

    private fun search(words: String) {
        // Opens the search page from the home bar only when another page is last, so back-to-back
        // searches stay on one page.
        if (run.home.lastFragment !is MainSearchFragment) run.click(R.id.clHomeSearchBar)
        run.type(R.id.etSearch, words, run.page<MainSearchFragment>().requireView())
        run.idle()
    }

    private fun enter() {
        // The Enter key goes straight to the box, as an up event only.
        run.page<MainSearchFragment>().requireView().findViewById<EditText>(R.id.etSearch)
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // idle lets the search start before the caller looks for the listing.
        run.idle()
    }
}
