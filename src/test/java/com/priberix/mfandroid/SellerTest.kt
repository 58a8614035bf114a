/*
 * Runs the seller shop page end to end under Robolectric, driving the app through an AppRun that
 * setUp prepares and tearDown closes for each test. Each test seeds the backend with members,
 * orders and coupons, opens a page by its PageManagerFragment index, and then waits on texts or
 * views. Expected values are mostly read back from the same backend catalogue, so the checks
 * follow its data rather than fixed lists. The await blocks use takeIf to return null until their
 * condition holds. One test uses data alone: it serializes a SellerShopInfo and never starts the
 * app.
 */
package com.priberix.mfandroid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.priberix.mfandroid.adapter.seller.SellerProductsAdapter
import com.priberix.mfandroid.fragment.giybi.ListingFragment
import com.priberix.mfandroid.fragment.mypage.coupon.CouponCenterFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import com.priberix.mfandroid.fragment.orderdetail.presentation.NewOrderDetailFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.seller.SellerDTO
import com.priberix.mfandroid.mdomains.dto.seller.SellerShopDTO
import com.priberix.mfandroid.productreview.domain.model.SellerShopCampaigns
import com.priberix.mfandroid.productreview.domain.model.SellerShopInfo
import com.priberix.mfandroid.productreview.presentation.AboutSellerFragment
import com.priberix.mfandroid.productreview.presentation.SellerInfoBottomSheet
import com.priberix.mfandroid.productreview.presentation.companyproduct.CompanyProductsFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import com.priberix.mfandroid.widget.MontserratTextView
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The seller's shop page: its info and rating, coupons, store reviews and follow, and its products. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class], qualifiers = "h2000dp")
class SellerTest {

    /**
     * The harness for one test. It is lateinit because JUnit makes it in setUp, so each test gets
     * a fresh one.
     */
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    /**
     * JUnit runs this after every test, failing ones included, so the run is always closed.
     */
    @After
    fun tearDown() = run.close()

    @Test
    fun sellerPageFromAnOrder() {
        // Member id 7 is the one the order on the next lines belongs to and whose follows are
        // checked after the follow click.
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        // login is called on what start returns, so it signs in within the app that start
        // launched.
        run.start().login("ada@example.com", "secret1")
        // The order holds product 101 with sku 1011. The orderNumber in the backend's reply is
        // what opens the order page below.
        val order = run.backend.orders.add(7, JsonParser.parseString("""{"items":[{"productId":101,"skuId":1011}]}""").asJsonObject)
        // This coupon for seller 1 is what makes the "50 TL" text appear on the shop page.
        run.backend.sellers.addCoupon(1, JsonParser.parseString(
            """{"id":5,"name":"Tekno 50 TL","discountAmount":50.0,"discountType":"AMOUNT","minApplicableAmount":500.0,"issuable":true}"""
        ).asJsonObject)
        run.open(PageManagerFragment.ORDER_DETAIL, bundleOf("orderNumber" to order["orderNumber"].asString))
        run.page<NewOrderDetailFragment>()
        // Waiting for the store name makes sure the order page has loaded its seller before the
        // name is clicked.
        run.awaitText("Tekno Store")
        run.click(R.id.os_tv_store_name)

        val shop = run.page<AboutSellerFragment>()
        // Waiting for the shop's grade text shows its data has arrived before the page's texts are
        // checked.
        run.awaitText("9.4")
        assertTrue(run.texts().containsAll(listOf("Tekno Store", "50 TL")))
        // The info icon opens the seller's info sheet; its close icon closes it.
        run.click(R.id.infoIconImageView)
        // The sheet is a child fragment of the shop. Waiting until it is resumed with a view gives
        // the root in which the close icon is looked up.
        val info = run.await { shop.childFragmentManager.fragments.firstOrNull { it is SellerInfoBottomSheet && it.isResumed }?.view }
        run.click(R.id.iv_close_button, info)
        // This passes only once no SellerInfoBottomSheet is left among the children. takeIf turns
        // false into null, so the wait goes on until then.
        run.await { shop.childFragmentManager.fragments.none { it is SellerInfoBottomSheet }.takeIf { it } }

        run.click(R.id.btnToggleFollowSeller)
        // The backend, not the button, is checked: seller 1 must be in member 7's follows.
        run.await { run.backend.sellers.followedBy(7).takeIf { 1L in it } }

        val tabs = shop.requireView().findViewById<TabLayout>(R.id.tabs)
        // This selects the last tab. The review text awaited next shows that this tab holds the
        // store reviews.
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        run.awaitText("Arrived quickly and works as described.")
        // Each review row shows its product, its own stars and helpful votes.
        val list = shop.requireView().findViewById<RecyclerView>(R.id.review_list)
        // Rows are the children that have a vote-count view. Each row gives the flat texts of its
        // product name, rating and votes, and the wait lasts until at least two rows are laid out.
        val rows = run.await {
            list.children.filter { it.findViewById<View>(R.id.tvVoteCount) != null }
                .map { listOf(R.id.tvProductName, R.id.tvRating, R.id.tvVoteCount).flatMap { id -> run.texts(it.findViewById(id)) } }.toList().takeIf { it.size >= 2 }
        }
        // The expected rows come from seller 1's products in catalogue order, one per review: the
        // product title, the rating as text (rating 5 gives "5.0") and the helpful count.
        val reviews = run.backend.catalogue.products().filter { it["sellerId"].asLong == 1L }
            .flatMap { p -> p["reviews"].asJsonArray.map { r -> listOf(p["title"].asString, "${r.asJsonObject["rating"].asInt}.0", r.asJsonObject["helpful"].asString) } }
        // Only as many rows as are on screen are compared, so rows that are not laid out can't
        // fail the check. Their order must still match the catalogue's.
        assertEquals(reviews.take(rows.size), rows)
        // The header's back button goes back to the order.
        run.click(R.id.backButtonIcon)
        run.page<NewOrderDetailFragment>()
    }

    @Test
    fun sellersProductsOpenTheirPages() {
        run.start()
        run.open(PageManagerFragment.SELLER_PAGE, bundleOf("sellerId" to 2L))
        // The products tab lists the shop's own products from the catalogue, not the other shops'.
        val shop = run.page<AboutSellerFragment>()
        // The products tab's page is made a moment after the shop's.
        val list = run.await { shop.requireView().findViewById<RecyclerView>(R.id.productRecyclerView) }
        // These are the titles of seller 2's products in the catalogue, which the list must match
        // in count.
        val mine = run.backend.catalogue.products().filter { it["sellerId"].asLong == 2L }.map { it["title"].asString }
        // The wait passes when the adapter holds exactly that many items; for example, with 3 such
        // products it passes at itemCount 3.
        run.await { list.adapter?.itemCount?.takeIf { it == mine.size } }
        assertTrue(run.texts(shop.requireView()).containsAll(listOf("Sort", "Filter")))
        val row = run.await { list.findViewHolderForAdapterPosition(0) }.itemView
        // Of the row's texts, the one that is a title of this seller is kept, so any other text on
        // the row is skipped.
        val title = run.texts(row).first { it in mine }
        run.tap(row)
        // Idling lets the navigation the tap started finish before the product page is looked up.
        run.idle()
        val page = run.page<ProductDetailsFragment>()
        run.awaitText(title) { page.requireView() }
        // Besides the tapped title, the product page must show the text "evim".
        run.awaitText("evim") { page.requireView() }
    }

    @Test
    fun sellersProductsTabMadeAgainListsTheSameShop() {
        run.start()
        run.open(PageManagerFragment.SELLER_PAGE, bundleOf("sellerId" to 2L))
        val shop = run.page<AboutSellerFragment>()
        // The products tab is a child fragment of the shop, made a moment after it.
        val tab = run.await { shop.childFragmentManager.fragments.firstOrNull { it is CompanyProductsFragment } }
        // The system makes the tab again from its class and its arguments alone (rotation, process restore).
        val again = shop.childFragmentManager.fragmentFactory.instantiate(tab.javaClass.classLoader!!, tab.javaClass.name)
        again.arguments = tab.arguments
        // commitNow attaches the fragment right away, so its view exists when it is looked up
        // below.
        shop.childFragmentManager.beginTransaction().add(again, "again").commitNow()
        val mine = run.backend.catalogue.products().filter { it["sellerId"].asLong == 2L }.map { it["title"].asString }
        val list = again.requireView().findViewById<RecyclerView>(R.id.productRecyclerView)
        // The made-again tab passes only if it loads the same number of seller 2's products.
        run.await { list.adapter?.itemCount?.takeIf { it == mine.size } }
    }

    @Test
    fun sellersCouponIsCollectedOnItsPage() {
        run.start().login("ayse@example.com", "Secret12")
        // Two coupons are added for seller 2, ids 6 and 7. The first shows as row 0 with "40 TL".
        run.backend.sellers.addCoupon(2, JsonParser.parseString(
            """{"id":6,"name":"Evim 40 TL","discountAmount":40.0,"discountType":"PRICE","minApplicableAmount":300.0,"issuable":true}"""
        ).asJsonObject)
        run.backend.sellers.addCoupon(2, JsonParser.parseString(
            """{"id":7,"name":"Evim 20 TL","discountAmount":20.0,"discountType":"PRICE","minApplicableAmount":100.0,"issuable":true}"""
        ).asJsonObject)
        run.open(PageManagerFragment.SELLER_PAGE, bundleOf("sellerId" to 2L))
        val list = run.page<AboutSellerFragment>().requireView().findViewById<RecyclerView>(R.id.couponRecyclerView)
        // The view holder is looked up again on every call, because the row can be rebound after
        // collecting and its item view replaced.
        val row = { run.await { list.findViewHolderForAdapterPosition(0) }.itemView }
        run.await { run.texts(row()).takeIf { it.containsAll(listOf("40 TL", "Collect")) } }
        run.click(R.id.rewardButtonLayout, row())
        // After the click the row's button text must turn to "Collected", and then the earned
        // message must show.
        run.await { run.texts(row()).takeIf { "Collected" in it } }
        run.awaitText(run.home.getString(R.string.seller_coupon_earned))
        // The other coupon, collected meanwhile on another device (the stand-in's code for it): refused, and the page says so.
        run.backend.coupons.collect(run.backend.mobileApi.buyerId("ayse@example.com"), "SELLER7")
        run.click(R.id.rewardButtonLayout, run.await { list.findViewHolderForAdapterPosition(1) }.itemView)
        run.awaitText(run.home.getString(R.string.seller_coupon_limit))
        // Its link opens the shop's products.
        run.click(R.id.openProductsLayout, row())
        val listing = run.page<ListingFragment>()
        // The listing must show the first of seller 2's catalogue products.
        run.awaitText(run.backend.catalogue.products().first { it["sellerId"].asLong == 2L }["title"].asString) { listing.requireView() }
        // The coupon is one of the member's coupons.
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_coupons_area)
        run.page<CouponCenterFragment>()
        run.awaitText("Evim 40 TL")
    }

    /** The info sheet's grade stands on the colour the product page gives the same seller's grade (8.7: the top band). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun infoSheetGradeHasTheProductPagesColour() {
        run.start()
        run.open(PageManagerFragment.PRODUCT_DETAIL, bundleOf("productId" to 106L))
        val page = run.page<ProductDetailsFragment>().requireView()
        val onPage = page.findViewById<View>(R.id.sellerGradeTV)
        // The grade is sampled only once "8.7" is shown, so the colour is taken from the loaded
        // state.
        run.awaitText("8.7") { onPage }
        // The shade is read before leaving the page, while its view is still laid out.
        val pageShade = shade(onPage)
        run.click(R.id.productDetailsSellerArea, page)
        val shop = run.page<AboutSellerFragment>()
        run.click(R.id.infoIconImageView)
        val info = run.await { shop.childFragmentManager.fragments.firstOrNull { it is SellerInfoBottomSheet && it.isResumed }?.view }
        val inSheet = info.findViewById<View>(R.id.sellerPointTextView)
        run.awaitText("8.7") { inSheet }
        // Hex strings make a failure show both colours as readable ARGB.
        assertEquals(Integer.toHexString(pageShade), Integer.toHexString(shade(inSheet)))
    }

    /** The colour [view] draws in the middle of its top edge, where its background shows. */
    private fun shade(view: View): Int {
        // The view must be laid out: Bitmap.createBitmap throws for a width or height of zero.
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(drawn))
        // The pixel is taken at the horizontal middle, one pixel below the top edge.
        return drawn.getPixel(view.width / 2, 1)
    }

    @Test
    fun sellersProductsSortSheetCloses() {
        run.start()
        run.open(PageManagerFragment.SELLER_PAGE, bundleOf("sellerId" to 2L))
        val shop = run.page<AboutSellerFragment>()
        // Waiting until products have loaded makes sure the sort control is in place before it is
        // clicked.
        run.await { shop.requireView().findViewById<RecyclerView>(R.id.productRecyclerView)?.adapter?.itemCount?.takeIf { it > 0 } }
        run.click(R.id.listingSortRL, shop.requireView())
        // The sheet is found as the showing dialog that contains the sort list.
        val sheet = run.dialog { it.findViewById<View>(R.id.sortList) != null }
        // Its close icon closes it, as the listing's does.
        run.click(R.id.ivShortingClose, sheet.window!!.decorView)
        // The test passes once the dialog is no longer showing.
        run.await { (!sheet.isShowing).takeIf { it } }
    }

    @Test
    fun shopInfoWithACampaignWritesOut() {
        // The shop info is Serializable, so its merged campaigns must write out with it.
        val info = SellerShopInfo(
            SellerShopDTO(sellerId = 2, sellerGradeDecimal = "4.5", sellerDTO = SellerDTO(id = 2)),
            sellerProductList = null, sellerProductsCount = 0, dynamicLandingPageId = null,
            isFollowedSeller = false, isFollowWinCouponIssued = false, sellerCouponList = null,
            mergedCampaigns = listOf(SellerShopCampaigns(5, "Kargo bedava", "2024-01-01", "2024-12-31", null)),
        )
        // Any field object that is not Serializable makes writeObject throw, which fails the test,
        // so no assertion is needed.
        ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(info) }
    }

    @Test
    fun fashionShopsProductsTakeTheFashionRows() {
        run.start()
        // The fashion shop's products, their header and footer are drawn in the fashion rows' font.
        val products = SellerProductsAdapter(run.home, null, true)
        // The list gives createViewHolder a parent with a layout manager to inflate rows into.
        val list = RecyclerView(run.home).apply { layoutManager = LinearLayoutManager(run.home) }
        // Each of the three view types, item, header and footer, is paired with one text view, and
        // each must inflate as a MontserratTextView.
        for ((type, id) in listOf(SellerProductsAdapter.TYPE_ITEM to R.id.sellerProductsProductNameTV, SellerProductsAdapter.TYPE_HEADER to R.id.sellerProductsCommentsCountTV, SellerProductsAdapter.TYPE_FOOTER to R.id.sellerProductsShowAllProductsTV)) {
            assertTrue(products.createViewHolder(list, type).itemView.findViewById<View>(id) is MontserratTextView)
        }
    }
}
