/*
 * Tests product reviews through the running app. A logged-in member with a delivered order opens
 * the review form, either directly by order item id or from the order detail. The member rates
 * through touch events on the star bar, types text, and sends. The result is checked in the
 * backend's review store and on the result and my-reviews pages. Each test first sets up the
 * member and password on the backend and logs in. It then adds the order, whose answer carries the
 * item ids the form is opened with. Two tests cover recreation: a page built again from its class
 * and arguments, and a view's saved state sent through a Parcel.
 */
package com.priberix.mfandroid

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.productreview.presentation.AddProductReviewFragment
import com.priberix.mfandroid.productreview.presentation.AddReviewBottomSheet
import com.priberix.mfandroid.widget.review.reviewratingbar.BaseRatingBar
import com.google.gson.JsonParser
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.productreview.presentation.ProductReviewFragment
import com.priberix.mfandroid.productreview.presentation.ProductReviewResultFragment
import com.priberix.mfandroid.productreview.presentation.WaitingForReviewFragment
import com.priberix.mfandroid.productreview.presentation.components.ReviewInputView
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Writing a review of a bought product from its order, the form's checks, and my reviews. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class], qualifiers = "h2000dp")
class ReviewTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        // Each test gets its own run from prepare. tearDown closes it after the test, even when
        // the test fails.
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    /**
     * Lists the view and all its descendants depth first, parent before children. first() in find
     * therefore returns the earliest match in tree order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Throws NoSuchElementException when no view of type T lies under the given view.
     */
    private inline fun <reified T : View> find(view: View): T = all(view).filterIsInstance<T>().first()

    /** Taps the product's fifth star. */
    private fun fiveStars(form: View) {
        // The rating bar is found by type inside the product review section, not by its own id.
        val stars = form.findViewById<View>(R.id.product_review_view).let { find<BaseRatingBar>(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // x at width minus 1 lands in the last star, and y is mid-height. A down then an up
            // with no move makes a tap there.
            stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, stars.width - 1f, stars.height / 2f, 0))
        }
    }

    @Test
    fun theFormHoldsBackABlankOrProhibitedText() {
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        // The member logs in before the order is added for member id 7.
        run.start().login("ada@example.com", "secret1")
        // The backend's answer to adding the order carries each item's id, which the form is
        // opened with.
        val order = run.backend.orders.add(7, JsonParser.parseString("""{"items":[{"productId":101,"skuId":1011,"status":"DELIVERED"}]}""").asJsonObject)
        val item = order["items"].asJsonArray[0].asJsonObject["id"].asLong
        run.open(PageManagerFragment.ADD_PRODUCT_REVIEWS_PAGE, bundleOf("orderItemId" to item))
        val form = run.page<AddProductReviewFragment>().requireView()
        // Waits for the item's details to show on the form before rating.
        run.awaitText("Tekno Store")
        fiveStars(form)
        // No text: the sheet asks for one before sending.
        run.click(R.id.send_button)
        // The sheet is found by its tag in the home activity's fragment manager.
        val sheet = run.await { run.home.supportFragmentManager.findFragmentByTag("AddReviewBottomSheet") as? AddReviewBottomSheet }
        run.click(R.id.add_review_button, sheet.requireView())
        // A prohibited word: the stand-in's check marks it, the field shows the error and nothing is sent.
        run.type(find<EditText>(form.findViewById(R.id.product_review_view)), "This seller is a scam")
        // idle lets the typed text reach the form before the send button is pressed.
        run.idle()
        run.click(R.id.send_button)
        // The failure text shows, and the backend stores no review for member 7.
        run.awaitText("Your review could not be sent.")
        assertEquals(emptyList<Any>(), run.backend.reviews.of(7))
    }

    @Test
    fun writeAReview() {
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        run.start().login("ada@example.com", "secret1")
        // Two delivered items, so after one is reviewed the other still waits for a review.
        val order = run.backend.orders.add(7, JsonParser.parseString(
            """{"items":[{"productId":101,"skuId":1011,"status":"DELIVERED"},{"productId":102,"skuId":1021,"status":"DELIVERED"}]}"""
        ).asJsonObject)
        // The order detail page is opened with the order number from the backend's answer.
        run.open(PageManagerFragment.ORDER_DETAIL, bundleOf("orderNumber" to order["orderNumber"].asString))
        run.awaitText("Aurora X5 Smartphone 128 GB")
        run.click(R.id.n11_btn_evaluate)
        val form = run.page<AddProductReviewFragment>().requireView()
        run.awaitText("Tekno Store")
        fiveStars(form)
        run.type(find<EditText>(form.findViewById(R.id.product_review_view)), "Fast, and works as described.")
        run.idle()
        run.click(R.id.send_button)
        // Sent, it waits for approval; the result page says so.
        val review = run.await { run.backend.reviews.of(7).firstOrNull() }
        assertEquals("WAITING", review["status"].asString)
        assertEquals(5, review["productReviewDTO"].asJsonObject["satisfyScore"].asInt)
        // The result page follows sending.
        run.page<ProductReviewResultFragment>()
        run.awaitText("Your review is sent for approval.")

        // My reviews, from the account tab: the other item waits for a review, this one is written.
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.rl_comments)
        val mine = run.page<ProductReviewFragment>().requireView()
        // The second item's name shows on the waiting tab.
        run.awaitText("Aurora X5 Lite Smartphone 64 GB")
        val tabs = mine.findViewById<TabLayout>(R.id.tabs)
        // Tab titles in order: index 0 is waiting, index 1 is my reviews.
        assertEquals(listOf("Waiting for review", "My reviews"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Selecting index 1 shows the written review's text.
        tabs.getTabAt(1)!!.select()
        run.awaitText("Fast, and works as described.")
    }

    @Test
    fun waitingForReviewPageMadeAgainKeepsItsYearsAndItems() {
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        run.start().login("ada@example.com", "secret1")
        run.backend.orders.add(7, JsonParser.parseString("""{"items":[{"productId":101,"skuId":1011,"status":"DELIVERED"}]}""").asJsonObject)
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.rl_comments)
        val mine = run.page<ProductReviewFragment>()
        run.awaitText("Aurora X5 Smartphone 128 GB")
        // The waiting page is a child of ProductReviewFragment.
        val page = run.await { mine.childFragmentManager.fragments.firstOrNull { it is WaitingForReviewFragment && it.isResumed } }
        // The system makes the page again from its class and its arguments alone (rotation, process restore).
        val again = mine.childFragmentManager.fragmentFactory.instantiate(page.javaClass.classLoader!!, page.javaClass.name)
        again.arguments = page.arguments
        // commitNow adds the page at once, so its view exists for the year check below.
        mine.childFragmentManager.beginTransaction().add(again, "again").commitNow()
        // Reads the selected item of a page's year spinner.
        val year = { shown: Fragment -> shown.requireView().findViewById<Spinner>(R.id.years_spinner).selectedItem }
        // A null year on both pages would make the next equality pass trivially.
        assertNotNull(year(page))
        assertEquals(year(page), year(again))
        // The rebuilt page also loads a non-empty list.
        run.await { again.requireView().findViewById<RecyclerView>(R.id.list).adapter?.itemCount?.takeIf { it > 0 } }
    }

    @Test
    fun aTypedReviewComesBackThroughTheSavedState() {
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        run.start().login("ada@example.com", "secret1")
        val order = run.backend.orders.add(7, JsonParser.parseString("""{"items":[{"productId":101,"skuId":1011,"status":"DELIVERED"}]}""").asJsonObject)
        val item = order["items"].asJsonArray[0].asJsonObject["id"].asLong
        run.open(PageManagerFragment.ADD_PRODUCT_REVIEWS_PAGE, bundleOf("orderItemId" to item))
        val form = run.page<AddProductReviewFragment>().requireView()
        run.awaitText("Tekno Store")
        // The input view inside the review section, found by its id.
        val input = form.findViewById<View>(R.id.product_review_view).findViewById<ReviewInputView>(R.id.product_review_input_view)
        run.type(input.editText, "Fast, and works as described.")
        // The views' states go through a parcel, as Android keeps them while the app's process is let go.
        val views = SparseArray<Parcelable>()
        // Stores each view's state in views, keyed by view id.
        input.saveHierarchyState(views)
        val parcel = Parcel.obtain()
        // The state survives the trip through the Parcel only if it is Parcelable with a working
        // CREATOR.
        Bundle().apply { putSparseParcelableArray("views", views) }.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts from the beginning.
        parcel.setDataPosition(0)
        // The class loader lets the Bundle unparcel the view's own SavedState class.
        val back = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = input.javaClass.classLoader }
            .getSparseParcelableArray<Parcelable>("views")!!
        // Recycled only after the array has been read back out.
        parcel.recycle()
        // On failure, the message shows what came back in place of the view's SavedState.
        assertTrue(back.get(R.id.product_review_input_view).toString(), back.get(R.id.product_review_input_view) is ReviewInputView.SavedState)
        // Clearing the field first shows the text returns from the state, not from the field.
        input.setText("")
        input.restoreHierarchyState(back)
        assertEquals("Fast, and works as described.", input.getText())
    }

    @Test
    fun aFingerTapOnAStarKeepsThatRating() {
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        run.start().login("ada@example.com", "secret1")
        val order = run.backend.orders.add(7, JsonParser.parseString("""{"items":[{"productId":101,"skuId":1011,"status":"DELIVERED"}]}""").asJsonObject)
        val item = order["items"].asJsonArray[0].asJsonObject["id"].asLong
        run.open(PageManagerFragment.ADD_PRODUCT_REVIEWS_PAGE, bundleOf("orderItemId" to item))
        val form = run.page<AddProductReviewFragment>().requireView()
        run.awaitText("Tekno Store")
        // A finger's tap on the third star: down, a move of two pixels within that star, up.
        val stars = form.findViewById<View>(R.id.product_review_view).let { find<BaseRatingBar>(it) }
        // Child 2 of the bar is its third star.
        val third = stars.getChildAt(2)
        // x is that star's centre, in the bar's coordinates.
        val x = third.left + third.width / 2f
        // DOWN at x, then MOVE and UP at x plus 2. For a star 40 pixels wide, a two-pixel shift
        // stays inside it.
        for ((action, dx) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 2f, MotionEvent.ACTION_UP to 2f)) {
            stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x + dx, stars.height / 2f, 0))
        }
        // The bar keeps 3 after the small move.
        assertEquals(3f, stars.rating)
        run.type(find<EditText>(form.findViewById(R.id.product_review_view)), "Fast, and works as described.")
        run.idle()
        run.click(R.id.send_button)
        val review = run.await { run.backend.reviews.of(7).firstOrNull() }
        // The score sent to the backend is 3.
        assertEquals(3, review["productReviewDTO"].asJsonObject["satisfyScore"].asInt)
    }
}
