/*
 * Drives the app under Robolectric through the product page: questions and answers, reviews with
 * their sort, star and photo filters, variant choice and basket, favourites, seller coupons, other
 * sellers' offers, size chart, part finder, trade-in quote, and sheets the system rebuilds. Each
 * test gets a fresh AppRun from setUp, and tearDown closes it, so no app or server state passes
 * between tests. Data a test needs when the page loads is put on run.backend before run.start().
 * The test then taps views and polls with run.await until either the screen or run.backend's
 * records match. openProduct is the shared way in, and the tall-screen qualifier lays out more of
 * each page at once.
 */
package com.priberix.mfandroid

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.SpannedString
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.priberix.mfandroid.adapter.product.SkuGroupsLayoutAdapter
import com.priberix.mfandroid.fragment.WebViewFragment
import com.priberix.mfandroid.fragment.campaign.EasyCepHomeFragment
import com.priberix.mfandroid.fragment.card.BasketFragment
import com.priberix.mfandroid.fragment.giybi.GiybiSizeChartFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiCouponSuccessModalFragment
import com.priberix.mfandroid.fragment.giybi.ListingFragment
import com.priberix.mfandroid.fragment.main.MainSearchFragment
import com.priberix.mfandroid.fragment.mypage.PartFinderVehicleInfoFragment
import com.priberix.mfandroid.fragment.product.AskQuestionToSellerDialog
import com.priberix.mfandroid.fragment.product.BundleProductsDialog
import com.priberix.mfandroid.fragment.product.OtherSellersPriceListFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsQuestionAndAnswerFragment
import com.priberix.mfandroid.fragment.product.QComPdpErrorBottomSheet
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.fragment.product.SkuSelectionListener
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviewsPhotoGallery.ProductReviewsPhotoGalleryFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuAttributeDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.productreview.presentation.ReviewPointsBottomSheet
import com.priberix.mfandroid.view.product.NewSkuLayout
import com.priberix.mfandroid.widget.ImportProductLogisticInfoBottomSheet
import com.priberix.mfandroid.widget.review.MyReviewsSortTypeDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubbackend.MobileApiService
import java.time.Duration

/** The product page's questions and reviews, from the stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class], qualifiers = "h2000dp")
class ProductTest {

    /**
     * Set anew before every test and closed after it, so each test works on its own app run.
     */
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun questionsAndReviews() {
        // No login here, so the page is seen by a guest.
        run.start()
        openProduct(101)
        // Waiting for the count label proves the page has loaded the product's single question.
        run.awaitText("Questions (1)")
        // No coupon is seeded for this seller in this test, so the page has no coupon section;
        // sellerCouponCollectedFromThePage adds one and sees it.
        assertTrue("Coupons" !in run.texts())
        run.click(R.id.btnProductDetailsQuestions)
        run.page<ProductDetailsQuestionAndAnswerFragment>()
        val questions = run.awaitText("Is this product original?")
        // Counting matches, rather than testing membership, also catches the question being listed
        // twice.
        assertEquals(1, questions.count { it == "Is this product original?" })
        assertTrue("Yes, it comes with the brand's warranty." in questions)

        // Back works once the loading dialog is gone.
        run.settle()
        run.home.onBackPressed()
        run.page<ProductDetailsFragment>()
        run.click(R.id.productDetailsCommentCountTV)
        // The reviews fragment is matched by its simple class name; isResumed makes sure it is the
        // page in front and not one merely added.
        run.await { run.home.lastFragment?.takeIf { it.javaClass.simpleName == "ProductReviewsFragment" && it.isResumed } }
        val list = run.home.findViewById<RecyclerView>(R.id.productReviewsRV)
        run.await {
            // Each poll scrolls to the last row so the RecyclerView binds it and its text can be
            // read; nothing scrolls until the adapter exists.
            list.adapter?.itemCount?.let { list.scrollToPosition(it - 1) }
            run.texts().takeIf { "Arrived quickly and works as described." in it }
        }
    }

    @Test
    fun reviewsSortedAndFilteredByRating() {
        // Gson's array is changed in place on the catalogue's product before start, so the app
        // loads three reviews: the existing one and the two below.
        val reviews = run.backend.catalogue.product(101).getAsJsonArray("reviews")
        // The index i ends the date string, so the four-star review is dated after the two-star
        // one; newest first therefore puts "Good value" before "Battery".
        listOf(Triple(10102, 2, "Battery drains fast."), Triple(10103, 4, "Good value for the price.")).forEachIndexed { i, (id, rating, comment) ->
            reviews.add(JsonObject().apply {
                addProperty("id", id); addProperty("user", "Can B."); addProperty("rating", rating)
                addProperty("comment", comment); addProperty("photos", 0); addProperty("date", "2026-11-1$i")
            })
        }
        // Every review text, so shown() can ignore all other text in the list.
        val comments = reviews.map { it.asJsonObject["comment"].asString }
        run.start()
        openProduct(101)
        run.click(R.id.productDetailsCommentCountTV)
        run.await { run.home.lastFragment?.takeIf { it.javaClass.simpleName == "ProductReviewsFragment" && it.isResumed } }
        val list = run.home.findViewById<RecyclerView>(R.id.productReviewsRV)
        // Keeps only review texts, in screen order, and polls until that order equals the expected
        // one.
        fun shown(expected: List<String>) = run.await { run.texts(list).filter { it in comments }.takeIf { it == expected } }
        // Newest first, then the best scores first, then only the four stars.
        shown(listOf("Good value for the price.", "Battery drains fast.", "Arrived quickly and works as described."))
        // The sort button is looked up inside the review list, not the whole activity.
        run.click(R.id.btnSort, list)
        // Waits for the sort dialog's view, then taps its high-score option: ratings 4 and 2
        // follow the original review.
        run.await { run.home.supportFragmentManager.fragments.firstOrNull { it is MyReviewsSortTypeDialog }?.view }.findViewById<View>(R.id.flHighScore).let(run::tap)
        shown(listOf("Arrived quickly and works as described.", "Good value for the price.", "Battery drains fast."))
        run.click(R.id.btnRating, list)
        val sheet = run.await { run.home.supportFragmentManager.fragments.firstOrNull { it is ReviewPointsBottomSheet }?.view }
        val stars = sheet.findViewById<RecyclerView>(R.id.rvPoints)
        // The second row of the star list; the filtered result below shows it is the four-star
        // choice.
        run.await { stars.getChildAt(1) }.let(run::tap)
        // The sheet takes the choice once its list has it, as its clear button shows.
        run.await { sheet.findViewById<View>(R.id.btnClear).takeIf { it.isEnabled } }
        sheet.findViewById<View>(R.id.btnApply).let(run::tap)
        // Runs the work the Apply tap queued before the list is read.
        run.idle()
        shown(listOf("Good value for the price."))
        // Stars cleared, only the reviews with photos.
        run.click(R.id.btnRating, list)
        // The view must differ from the first sheet's, so a new sheet is waited for and not the
        // dismissed one.
        val again = run.await { run.home.supportFragmentManager.fragments.firstOrNull { it is ReviewPointsBottomSheet && it.view != sheet }?.view }
        // The new sheet opens with the four-star choice carried over, which enables Clear; tapping
        // it removes the filter.
        run.await { again.findViewById<View>(R.id.btnClear).takeIf { it.isEnabled } }.let(run::tap)
        run.idle()
        shown(listOf("Arrived quickly and works as described.", "Good value for the price.", "Battery drains fast."))
        // The photo filter lives in the list's own views and is tapped only once it is shown.
        run.await { list.findViewById<View>(R.id.commentsWithPhoto)?.takeIf { it.isShown } }.let(run::tap)
        run.idle()
        // The two added reviews have photos set to 0, so only the original review stays.
        shown(listOf("Arrived quickly and works as described."))
    }

    @Test
    fun memberAsksTheSeller() {
        // login chains on start, so this test runs as a member.
        run.start().login("ayse@example.com", "secret-1")
        openProduct(101)
        run.click(R.id.btnProductDetailsQuestions)
        run.page<ProductDetailsQuestionAndAnswerFragment>()
        run.awaitText("Is this product original?")
        run.click(R.id.askQuestionButton)
        val dialog = run.await { run.home.supportFragmentManager.fragments.firstOrNull { it is AskQuestionToSellerDialog }?.view }
        // Picks the second entry of the topic spinner.
        dialog.findViewById<Spinner>(R.id.topicsSpinner).setSelection(1)
        run.type(R.id.questionTitleET, "Charger", dialog)
        run.type(R.id.questionBodyET, "Does the box hold a charger?", dialog)
        // Sending goes to the server; idle runs the queued work of the tap.
        dialog.findViewById<View>(R.id.sendButton).let(run::tap)
        run.idle()
        // The server keeps it on the product, unanswered, and the page lists it.
        run.await { run.backend.catalogue.product(101).getAsJsonArray("questions").takeIf { it.size() == 2 } }
        run.awaitText("Does the box hold a charger?")
        // The seller answers in the member's thread; the product page's questions show it too.
        val buyer = run.backend.mobileApi.buyerId("ayse@example.com")
        // Answers the newest question in that buyer's thread, the one just asked, reading its id
        // as a long.
        run.backend.questions.answer(buyer, run.backend.questions.of(buyer).last()["id"].asLong, "Yes, a 20 W charger.")
        // Settle first, as back works only once the loading dialog is gone.
        run.settle()
        run.home.onBackPressed()
        run.page<ProductDetailsFragment>()
        // Opening the questions page again loads them afresh, so the new answer appears.
        run.click(R.id.btnProductDetailsQuestions)
        run.page<ProductDetailsQuestionAndAnswerFragment>()
        run.awaitText("Yes, a 20 W charger.")
    }

    @Test
    fun variantPriceStockAndBasket() {
        run.start()
        // Found by search: the listing's row opens the page.
        run.click(R.id.clHomeSearchBar)
        val search = run.page<MainSearchFragment>().requireView().findViewById<EditText>(R.id.etSearch)
        run.type(search, "nimbus")
        // Sends Enter as a key-up event to submit the query typed into the search field.
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        val listing = run.page<ListingFragment>().requireView()
        run.awaitText("Nimbus 12 Smartphone 256 GB") { listing }
        // Lets the listing finish loading before its row is tapped.
        run.settle()
        tapText(run, "Nimbus 12 Smartphone 256 GB", listing)
        val page = run.page<ProductDetailsFragment>()
        // The price of the colour the page opens on.
        run.awaitText("21.999,00 TL")
        // The page opens on the first colour; the variant sheet changes it to the green one.
        page.requireView().findViewById<ViewGroup>(R.id.skuMainContainer).getChildAt(0).let(run::tap)
        run.idle()
        // The variant sheet lives in the page's child fragment manager, not the activity's.
        val sheet = run.await { page.childFragmentManager.fragments.firstOrNull { it is SkuSelectionDialog }?.view }
        // The sheet's choices are tapped once its calls are answered.
        run.settle()
        // Variant choices are found by a view tag equal to their name.
        run.await { sheet.findViewWithTag<View>("Green") }.let(run::tap)
        // The sheet shows the green variant's price, 50 TL above the first colour's 21.999,00 TL.
        run.awaitText("22.049,00 TL") { sheet }
        sheet.findViewById<View>(R.id.selectButton).let(run::tap)
        run.idle()
        // The page shows the green one's price and its last item, and adds that one to the basket.
        run.awaitText(run.home.getString(R.string.pdp_stock_warning_text, 1)) { page.requireView() }
        run.awaitText("22.049,00 TL") { page.requireView() }
        run.click(R.id.pdpAddToCartButton, page.requireView())
        // As a guest, the basket is read by the app's session id with no buyer; one line, key
        // 1032, quantity 1.
        run.await { run.backend.basket.lines(null, NApplication.recoSessionId).takeIf { it == mapOf(1032L to 1) } }
        // The basket's line names its colour; the page, which hides the bottom bar, opens it from its basket button.
        run.click(R.id.basketButtonCV, page.requireView())
        run.page<BasketFragment>()
        run.awaitText("Colour: Green")
        // Every call of the walk was answered, the recommendation engine's too: the app's network-error dialog never showed.
        assertTrue(run.backend.recoEngine.events().any { it["eventName"]?.asString == "SearchResultClick" })
        val timeout = run.home.getString(R.string.timeout_connection)
        // No dialog that was shown holds the connection-timeout text.
        assertTrue(ShadowDialog.getShownDialogs().none { timeout in run.texts(it.window!!.decorView) })
    }

    @Test
    fun skuGroupsKeepTheProductsOrder() {
        run.start()
        // The product lists storage before colour, though colour's definition has the lower id; the sheet's groups follow the product.
        val storage = SkuDefinitionDTO(id = 2, name = "Storage")
        val colour = SkuDefinitionDTO(id = 1, name = "Colour")
        fun sku(id: Long, size: String, shade: String) =
            SkuDTO(id = id, skuAttributes = listOf(SkuAttributeDTO(name = size, skuDefinition = storage), SkuAttributeDTO(name = shade, skuDefinition = colour)))
        // Two SKUs, each with one storage and one colour attribute, and the definitions listed
        // storage first.
        val product = ProductDTO(skus = listOf(sku(1, "128 GB", "Black"), sku(2, "256 GB", "Green")), skuDefinitions = listOf(storage, colour))
        val listener = object : SkuSelectionListener {
            override fun onAnySkuSelected() {}
            override fun onFinalSkuSelected(skuModel: SkuDTO) {}
            override fun onDefaultSkuSelected() {}
            override fun onFinalSkuDeselected() {}
        }
        // The layout is built straight on the activity, with a listener that ignores every
        // callback, and only its group list is used.
        val list = NewSkuLayout(run.home, product, listener, NewSkuLayout.ProductType.DEFAULT).binding.skuRecyclerView
        val groups = list.adapter as SkuGroupsLayoutAdapter
        // A view holder is created and bound by hand for each position, with view type 0, to read
        // each group's title in order.
        val titles = (0 until groups.itemCount).map { groups.createViewHolder(list, 0).also { holder -> groups.bindViewHolder(holder, it) }.binding.skuGroupItemTitleTV.text.toString() }
        assertEquals(listOf("Storage", "Colour"), titles)
    }

    @Test
    fun guestFavouriteLogsInFirst() {
        // The account exists before start, so the login screen can sign it in.
        run.backend.account.addMember("ayse@example.com", "secret-1")
        run.start()
        openProduct(101)
        // The favourite button over the images, as the page opens at its top.
        run.click(R.id.favoriteButtonCV, run.page<ProductDetailsFragment>().requireView())
        // The guest's tap opens the login screen; signing in there returns to the page.
        run.signIn(run.loginScreen(), "ayse@example.com", "secret-1")
        // After the login the page adds the product it was asked to.
        val buyer = run.backend.mobileApi.buyerId("ayse@example.com")
        // The favourites list holds just product 101, added after the login without a second tap.
        run.await { run.backend.favourites.watched(buyer).takeIf { it == listOf(101L) } }
    }

    @Test
    fun sellerCouponCollectedFromThePage() {
        run.backend.account.addMember("ayse@example.com", "secret-1")
        // Seller 1's coupon: a fixed 50 TL off baskets of at least 500 TL, marked issuable so the
        // page can hand it out.
        run.backend.sellers.addCoupon(1, JsonParser.parseString(
            """{"id":5,"name":"Tekno 50 TL","discountAmount":50.0,"discountType":"AMOUNT","minApplicableAmount":500.0,"issuable":true}"""
        ).asJsonObject)
        run.start()
        // Opened directly rather than through openProduct, so no wait for the seller name.
        run.open(PageManagerFragment.PRODUCT_DETAIL, Bundle().apply { putLong("productId", 101) })
        // The page lists its seller's coupon; a guest's tap on it asks for a login first.
        val page = run.page<ProductDetailsFragment>()
        // Looks the first coupon holder up afresh on every call, so taps after the login reach the
        // current row.
        fun coupon() = run.await { page.requireView().findViewById<RecyclerView>(R.id.productCouponsRV).findViewHolderForAdapterPosition(0) }.itemView
        run.awaitText("50 TL") { coupon() }
        coupon().findViewById<View>(R.id.rewardButtonLayout).let(run::tap)
        run.signIn(run.loginScreen(), "ayse@example.com", "secret-1")
        // The member collects it from the page: it is the member's, for the basket too, and the page shows it taken.
        run.settle()
        coupon().findViewById<View>(R.id.rewardButtonLayout).let(run::tap)
        val buyer = run.backend.mobileApi.buyerId("ayse@example.com")
        // The member holds exactly one coupon, and it is this one.
        run.await { run.backend.coupons.coupons(buyer).singleOrNull()?.takeIf { it["couponName"].asString == "Tekno 50 TL" } }
        // The basket's coupons carry the same 50 TL amount.
        assertEquals(listOf(50.0), run.backend.coupons.basketCoupons(buyer).map { it.amount() })
        // The row swaps to its taken state once the coupon is collected.
        run.await { coupon().findViewById<View>(R.id.rewardedButtonLayout).takeIf { it.isShown } }
    }

    @Test
    fun sheetsTheSystemRebuildsKeepTheirText() {
        run.start()
        val made = listOf(
            "2 coupons are yours" to GiybiCouponSuccessModalFragment.newInstance(SpannedString("2 coupons are yours"), run.home),
            "Not sold near you" to QComPdpErrorBottomSheet.newInstance("Not sold near you"),
        )
        for ((text, first) in made) {
            // A new sheet is built from the class and the first one's arguments, as the system
            // does, so its text must come from those arguments.
            val sheet = run.rebuildSheet(first.javaClass, first.arguments)
            // Waits for the rebuilt sheet's dialog window before reading it.
            val root = run.await { sheet.dialog?.window?.decorView }
            run.awaitText(text) { root }
        }
    }

    @Test
    fun reviewPhotoGalleryAndDetail() {
        // Six photos in all, so the reviews page offers the gallery.
        run.backend.catalogue.product(101).getAsJsonArray("reviews").add(JsonObject().apply {
            // Five photos here plus the original review's make the six counted below.
            addProperty("id", 10101); addProperty("user", "Can B."); addProperty("rating", 4)
            addProperty("comment", "Photos of the box and the phone."); addProperty("photos", 5); addProperty("date", "2026-11-15")
        })
        run.start()
        openProduct(101)
        run.click(R.id.productDetailsCommentCountTV)
        run.await { run.home.lastFragment?.takeIf { it.javaClass.simpleName == "ProductReviewsFragment" && it.isResumed } }
        val reviews = run.home.findViewById<RecyclerView>(R.id.productReviewsRV)
        // Each poll scrolls to row 2 so the show-all view is bound and can be found shown.
        run.await { reviews.scrollToPosition(2); run.home.findViewById<View>(R.id.ll_show_all)?.takeIf { it.isShown } }.let(run::tap)
        run.idle()
        val photos = run.page<ProductReviewsPhotoGalleryFragment>().requireView().findViewById<RecyclerView>(R.id.rv_product_review_photos)
        // The gallery holds all six photos.
        run.await { photos.adapter?.itemCount?.takeIf { it == 6 } }
        run.await { photos.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.iv_review_photo).let(run::tap)
        run.idle()
        val detail = run.await { run.home.lastFragment?.takeIf { it.javaClass.simpleName == "ProductReviewPhotoDetailFragment" && it.isResumed } }
        run.awaitText("Photos of the box and the phone.")
        // A guest's like on the photo's review asks for a login first.
        run.click(R.id.likeReviewIV, detail.requireView())
        // Passes once a shown dialog's window contains the need-to-log-in message.
        run.dialog { run.texts(it.window!!.decorView).any { shown -> shown.contains(run.home.getString(R.string.need_login_to_process)) } }
    }

    @Test
    fun descriptionReturnsInstallmentsAndCargo() {
        run.start()
        openProduct(101)
        // Nine months at most, at 1.5 % a month beyond the first.
        run.awaitText("1.617,65 TL")
        // The features area opens the description; back returns to the product.
        run.click(R.id.productFeaturesContainerCL)
        run.awaitText("Description")
        run.home.onBackPressed()

        run.page<ProductDetailsFragment>()
        run.click(R.id.productDetailsReturnExchangeInfoArea)
        val refund = run.await { run.home.lastFragment?.takeIf { it.javaClass.simpleName == "ProductRefundChangeInfoFragment" && it.isResumed } }
        // The return and exchange page loads the server's URL for product 101.
        assertEquals(run.backend.url(MobileApiService.PATH + "getReturnAndExchangeInfo?productId=101"),
            shadowOf(refund.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        run.home.onBackPressed()

        run.page<ProductDetailsFragment>()
        run.click(R.id.installmentOptionsContainerCL)
        val installments = run.await { run.home.lastFragment?.takeIf { it.javaClass.simpleName == "ProductWebViewFragment" && it.isResumed } }
        val url = shadowOf(installments.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The installment page's URL names product 101; only this part is checked.
        assertTrue(url, url.contains("product-installment/101?"))
        run.home.onBackPressed()

        val page = run.page<ProductDetailsFragment>()
        val cargo = page.requireView().findViewById<RecyclerView>(R.id.shipmentOptionsRV)
        // The first shipment row opens the cargo details.
        run.await { cargo.findViewHolderForAdapterPosition(0) }.itemView.let(run::tap)
        run.idle()
        val details = run.await { run.home.lastFragment?.takeIf { it.javaClass.simpleName == "ProductCargoDetailsFragment" && it.isResumed } }
        val cargoUrl = shadowOf(details.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(cargoUrl, cargoUrl.contains("product-shipping-detail/101?"))
    }

    @Test
    fun otherSellersOffer() {
        run.start()
        openProduct(101)
        // The same phone from a second seller, listed on the page; its basket button adds that offer.
        val page = run.page<ProductDetailsFragment>()
        val offers = page.requireView().findViewById<RecyclerView>(R.id.otherSellersUnificationRV)
        val offer = run.await { offers.findViewHolderForAdapterPosition(0) }.itemView
        // The row shows the second seller's name and its price.
        assertTrue(run.texts(offer).containsAll(listOf("evim", "13.199,00 TL")))
        offer.findViewById<View>(R.id.addToBasketButton).let(run::tap)
        // The row's basket button adds that offer's line, key 1211, quantity 1.
        run.await { run.backend.basket.lines(null, NApplication.recoSessionId).takeIf { it == mapOf(1211L to 1) } }
        // Choosing the offer opens its own page.
        run.tap(offer)
        // A different ProductDetailsFragment instance, resumed, is the offer's own page.
        val shown = run.await { (run.home.lastFragment as? ProductDetailsFragment)?.takeIf { it !== page && it.isResumed } }
        run.awaitText("evim") { shown.requireView() }
    }

    @Test
    fun allOtherSellersSortedAndAdded() {
        run.start()
        openProduct(101)
        // The block shows two of the three other offers; "See all" opens the page of every offer.
        run.click(R.id.tvShowMoreOtherSellersView, run.page<ProductDetailsFragment>().requireView())
        val list = run.page<OtherSellersPriceListFragment>().requireView().findViewById<RecyclerView>(R.id.rv_seller_list)
        // Keeps only seller names, in screen order, and polls until they equal the expected list.
        fun sellers(expected: List<String>) = run.await { run.texts(list).filter { it in expected }.takeIf { it == expected } }
        sellers(listOf("evim", "moda-nova", "pati-shop"))
        // The sort sheet closes by its icon; opened again, it sorts by the price, lowest first.
        run.click(R.id.clSortHeaderSellerListFragment)
        run.click(R.id.iv_sort_view_close)
        // The sort container must be hidden before it is opened again.
        run.await { run.home.findViewById<View>(R.id.sellerSortContainer).takeIf { !it.isShown } }
        run.click(R.id.clSortHeaderSellerListFragment)
        // The ascending-price option, found by its label within the sort container.
        tapText(run, "Artan Fiyat", run.home.findViewById(R.id.sellerSortContainer))
        sellers(listOf("pati-shop", "evim", "moda-nova"))
        // The cheapest offer's basket button adds that offer.
        run.await { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.btAddToCartOtherSellersItem).let(run::tap)
        // The cheapest offer's line, key 1231, quantity 1, is the only line.
        run.await { run.backend.basket.lines(null, NApplication.recoSessionId).takeIf { it == mapOf(1231L to 1) } }
    }

    @Test
    fun otherSellersFilteredBySeller() {
        run.start()
        openProduct(101)
        run.click(R.id.tvShowMoreOtherSellersView, run.page<ProductDetailsFragment>().requireView())
        val list = run.page<OtherSellersPriceListFragment>().requireView().findViewById<RecyclerView>(R.id.rv_seller_list)
        run.awaitText("pati-shop") { list }
        // The panel holds a copy of itself over the one it was built as; a user taps the copy on top.
        run.click(R.id.clFilterHeaderSellerListFragment)
        val panel = run.home.findViewById<ViewGroup>(R.id.fl_seller_list_filter_container)
        // The last child of the panel's first child is the copy drawn on top, the one a user can
        // reach.
        val shown = (panel.getChildAt(0) as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        tapText(run, "Fast delivery", shown)
        tapText(run, "Apply", shown)
        // After the filter only the first seller stays in the list.
        run.await { run.texts(list).filter { it in listOf("evim", "moda-nova", "pati-shop") }.takeIf { it == listOf("evim") } }
        // Applying the filter closes the panel.
        run.await { panel.takeIf { !it.isShown } }
    }

    @Test
    fun sizeChart() {
        run.start()
        openProduct(116, "moda-nova")
        // A shirt sold in sizes offers its size chart, the shop's web page of it.
        run.click(R.id.sizeChartContainerCL, run.page<ProductDetailsFragment>().requireView())
        val chart = run.page<GiybiSizeChartFragment>()
        // The size chart page loads the profile's web URL with the chart path and product 116.
        assertEquals(MobileProfile.getInstance().mWebUrl + "getFashionSizeChart/116",
            shadowOf(chart.requireView().findViewById<WebView>(R.id.sizeChartWebView)).lastLoadedUrl)
    }

    @Test
    fun optionSheetWritesItsShippingFeeAsEveryPage() {
        run.start()
        openProduct(117, "moda-nova")
        val page = run.page<ProductDetailsFragment>()
        page.requireView().findViewById<ViewGroup>(R.id.skuMainContainer).getChildAt(0).let(run::tap)
        val sheet = run.await { page.childFragmentManager.fragments.firstOrNull { it is SkuSelectionDialog }?.view }
        // The option sheet shows the same shipping line, carrier and fee, that the other pages
        // show.
        run.awaitText("Shipping: Yurtici Kargo, 29,90 TL") { sheet }
    }

    @Test
    fun partFinderFitsTheGarageVehicle() {
        run.backend.account.addMember("ayse@example.com", "Secret12")
        // The garage vehicle is stored for the member's buyer id before start, so the finder lists
        // it.
        run.backend.memberSettings.addVehicle(run.backend.mobileApi.buyerId("ayse@example.com"), JsonObject().apply {
            addProperty("defaultName", "Fiat Egea - 2020")
            addProperty("typeKey", "CAR")
            addProperty("vehicleInfoId", 7001)
        })
        run.start().login("ayse@example.com", "Secret12")
        openProduct(111, "evim")
        // A part made for some vehicles asks which vehicle it is for; the member picks one from the garage.
        run.click(R.id.productDetailsPartFinderArea, run.page<ProductDetailsFragment>().requireView())
        run.page<PartFinderVehicleInfoFragment>()
        run.awaitText("Fiat Egea - 2020")
        // A member's taps come apart: the page's spinners listen again 100 ms after each choice.
        run.click(R.id.llBackground)
        // Advancing the main looper a full second passes the 100 ms after which the spinners
        // listen again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        run.click(R.id.btnApply)
        // Applying returns to the product page, which checks the chosen vehicle.
        val page = run.page<ProductDetailsFragment>()
        run.awaitText("This product fits your vehicle.") { page.requireView() }

        // Or one chosen by hand, which the shop knows by its type, year, brand and model: not one this part is made for.
        run.click(R.id.productDetailsPartFinderArea, page.requireView())
        val finder = run.page<PartFinderVehicleInfoFragment>().requireView()
        listOf(R.id.spType to "Otomobil", R.id.spYear to "2021", R.id.spBrand to "Renault", R.id.spModel to "Clio").forEach { (id, value) ->
            val spinner = finder.findViewById<Spinner>(id)
            // Each choice asks the shop for the next list; the spinners listen again once it is shown.
            spinner.setSelection(run.await { (0 until spinner.count).firstOrNull { spinner.getItemAtPosition(it) == value }?.takeIf { spinner.onItemSelectedListener != null } })
            // Lets the next spinner's list load before it is chosen from.
            run.settle()
        }
        run.click(R.id.btnApply)
        run.page<ProductDetailsFragment>()
        // The page names the hand-chosen vehicle as brand, model and year.
        run.awaitText("Renault Clio - 2021") { page.requireView() }
        run.awaitText("This product does not fit your vehicle.") { page.requireView() }
    }

    @Test
    fun easyCepQuoteForTheMember() {
        run.start().login("ayse@example.com", "Secret12")
        openProduct(103)
        // A phone in the trade-in campaign offers a quote for the member's old phone, after its warranties.
        val offers = run.page<ProductDetailsFragment>().requireView().findViewById<RecyclerView>(R.id.productWarrantiesRV)
        // The quote row is the last one in the warranties list.
        run.await { offers.findViewHolderForAdapterPosition(offers.adapter!!.itemCount - 1) }
            .itemView.findViewById<View>(R.id.getQuoteButtonTV).let(run::tap)
        val web = run.page<EasyCepHomeFragment>().requireView().findViewById<WebView>(R.id.easyCepWV)
        // The campaign page opens on the product's inventory path.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("inventory/general/118061214"))
        // The campaign page's link to the app opens the evaluation page for the member's session.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://shop.example/com/easy-cep-app")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val evaluation = run.page<WebViewFragment>().requireView().findViewById<WebView>(R.id.customWebview)
        // The evaluation page's URL carries the app's session id as its query.
        assertTrue(shadowOf(evaluation).lastLoadedUrl.endsWith("/easycep/evaluation?hapc=" + NApplication.recoSessionId))
    }

    @Test
    fun importNoticeClosedReportsItOnce() {
        run.start()
        var closed = 0
        // The third function counts each time the sheet reports being closed.
        val sheet = ImportProductLogisticInfoBottomSheet.newInstance(null, {}, { closed++ })
        sheet.show(run.home.supportFragmentManager, "import")
        run.await { sheet.view }
        sheet.binding.icClose.performClick()
        // The close tap must remove the sheet before the count is checked.
        run.await { sheet.takeIf { !it.isAdded } }
        // Exactly one report, even though the sheet was closed and then removed.
        assertEquals(1, closed)
    }

    @Test
    fun sheetsTheSystemRebuildsClose() {
        run.start()
        // Each sheet class is rebuilt as the system would and must close.
        for (type in listOf(BundleProductsDialog::class.java, ImportProductLogisticInfoBottomSheet::class.java, MyReviewsSortTypeDialog::class.java)) run.awaitRebuiltSheetCloses(type)
    }

    /**
     * Opens a product through the page manager and waits for its seller's name, so the page's data
     * has arrived; sellers other than tekno-store must be passed in.
     */
    private fun openProduct(id: Long, seller: String = "tekno-store") {
        run.open(PageManagerFragment.PRODUCT_DETAIL, Bundle().apply { putLong("productId", id) })
        run.awaitText(seller)
    }
}
