/*
 * Drives the app's order screens end to end under Robolectric, with each test seeding a backend
 * through `run.backend` and then acting on the screens the way a member would. Every test first
 * calls `member()`, which registers member 7 and logs in through the login screen, so orders and
 * addresses seeded for member 7 belong to the logged-in user. `order()` adds orders for that
 * member and returns the stored JSON, whose generated order numbers and item ids the tests reuse
 * to find rows, tap actions and check backend state afterwards. `openOrder()` and `tap()` reach an
 * order's detail and its per-item action rows. Assertions check both what the screens show and
 * what the backend recorded.
 */
package com.priberix.mfandroid

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import com.priberix.mfandroid.fragment.card.BasketFragment
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.newpayment.presentation.NewPaymentFragment
import com.priberix.mfandroid.newpayment.presentation.PaymentResultFragment
import com.priberix.mfandroid.newpayment.presentation.components.AddCardView
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.fragment.order.CargoTrackingFragment
import com.priberix.mfandroid.fragment.order.OrderCancellationFragment
import com.priberix.mfandroid.fragment.order.OrderCancellationSuccessFragment
import com.priberix.mfandroid.fragment.order.OrderReturnFragment
import com.priberix.mfandroid.fragment.order.ReturnSuccessFragment
import com.priberix.mfandroid.fragment.order.AfterPreRequestFragment
import com.priberix.mfandroid.fragment.order.OrderReturnAddressListFragment
import com.priberix.mfandroid.fragment.order.OrderReturnFormFragment
import com.priberix.mfandroid.fragment.order.ReturnTimeFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonParser
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.ui.orderlist.presentation.NewOrderListFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import com.priberix.mfandroid.ui.orderlist.presentation.OrderSelectDateBottomSheet
import com.priberix.mfandroid.widget.order.WheelOrderDatePicker
import com.priberix.mfandroid.widget.N11SearchEditText
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.priberix.mfandroid.fragment.orderdetail.presentation.NewOrderDetailFragment
import com.priberix.mfandroid.fragment.orderdetail.presentation.component.InvoiceNotFoundBottomSheet
import com.priberix.mfandroid.fragment.orderdetail.presentation.component.OrderHideBottomSheet
import com.priberix.mfandroid.fragment.orderdetail.presentation.component.RefundCancelDetailBottomSheet
import com.priberix.mfandroid.fragment.product.AskQuestionToSellerDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A member's orders: the list with its pages, tags and dates, an order's detail, buying again, cancel, cargo and return. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class OrderTest {

    /**
     * Shared harness for one test; it is assigned in `setUp` and closed in `tearDown`, so no test
     * sees another's run.
     */
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        // A fresh run is built before each test, so backend data seeded by one test is not seen by
        // the next.
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    /** Member 7 logged in through the app's login screen. */
    private fun member() {
        // Id 7 here must match the member id that `order()` and the backend lookups use, or orders
        // would belong to someone else.
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        // The password set here is the one `login` types on the next line.
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        // `start()` launches the app; all later pages open on top of this logged-in session.
        run.start().login("ada@example.com", "secret1")
    }

    /**
     * Joins the item JSON strings with commas into one order body and adds it for member 7. The
     * returned object is indexed for "orderNumber" and for item "id" values, which the backend
     * assigns. The date defaults to a fixed day; `tagAndDateFilters` passes dates relative to
     * today instead.
     */
    private fun order(vararg items: String, date: String = "2026-11-02") = run.backend.orders.add(
        7, JsonParser.parseString("""{"orderDate":"$date","items":[${items.joinToString(",")}]}""").asJsonObject
    )

    /** Taps the view the screen shows as [description] (the order detail's action rows); a page left below has its own. */
    private fun tap(description: String) {
        // Depth-first search returning the first view whose content description matches and which
        // `isShown`. Hidden views in a page left underneath therefore never match even when they
        // carry the same description.
        fun find(v: View): View? = if (v.contentDescription == description && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The search starts at the activity's decor view and is retried through `run.await` until
        // a match turns up, since the detail's rows load after the page opens.
        run.await { find(run.home.window.decorView) }.let(run::tap)
        run.idle()
    }

    /**
     * Opens the detail through the page manager with the order number as its argument. Waiting for
     * that number's text ensures the detail has loaded before the caller taps anything, and the
     * current page is returned typed as the detail fragment.
     */
    private fun openOrder(number: String): NewOrderDetailFragment {
        run.open(PageManagerFragment.ORDER_DETAIL, bundleOf("orderNumber" to number))
        run.awaitText(number)
        return run.page()
    }

    @Test
    fun cancelAnItem() {
        member()
        // The first item has quantity 3, so a partial cancel of one is possible; the second
        // product keeps the order at two products.
        val order = order("""{"productId":107,"skuId":1071,"quantity":3}""", """{"productId":105,"skuId":1051}""")
        // Item ids are generated by the backend, so they are read back from the returned order to
        // build the "Cancel-<id>" description.
        val item = order["items"].asJsonArray[0].asJsonObject["id"].asLong
        openOrder(order["orderNumber"].asString)
        tap("Cancel-$item")
        // The cancel action first shows a confirmation dialog; its first button leads on to the
        // cancellation form.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.customInfoDialogBtn1).let(run::tap)
        val form = run.page<OrderCancellationFragment>().requireView()
        run.awaitText("Evim Home")
        // Only the selected entry is shown, so the quantity spinner starts on its placeholder
        // rather than on a count.
        assertEquals(listOf("Please select"), run.texts(form.findViewById(R.id.orderItemQuantitySpinner)))
        // One kettle of the three. The form's own check: no reason, no cancel.
        form.findViewById<Spinner>(R.id.orderItemQuantitySpinner).setSelection(1, false)
        run.idle()
        // Choosing one of three shows that one item's refund, 649,00 TL.
        run.awaitText("649,00 TL +")
        run.click(R.id.confirmButton)
        // The first confirm, with no reason chosen, leaves the backend item in status NEW.
        assertEquals("NEW", run.backend.orders.of(7)[0]["items"].asJsonArray[0].asJsonObject["status"].asString)
        form.findViewById<Spinner>(R.id.reasonOfReturnSpinner).setSelection(2, false)
        run.type(R.id.returnExplanationET, "Ordered twice", form)
        run.idle()
        run.click(R.id.confirmButton)
        run.page<OrderCancellationSuccessFragment>()
        // Two kettles are still ordered; the cancelled one's details show its refund and reason.
        openOrder(order["orderNumber"].asString)
        assertTrue(run.awaitText("Cancelled").containsAll(listOf("Quantity: 2", "1.298,00 TL", "649,00 TL")))
        // After the partial cancel the cancelled unit is a third item, at index 2, next to the two
        // original items.
        tap("Cancel details-${run.backend.orders.of(7)[0]["items"].asJsonArray[2].asJsonObject["id"].asLong}")
        // The sheet is looked up by its class's simple name, the tag it is shown under.
        val sheet = run.await { run.home.supportFragmentManager.findFragmentByTag(RefundCancelDetailBottomSheet::class.java.simpleName)?.view }
        assertTrue(run.awaitText("I found a better price") { sheet }.containsAll(listOf("649,00 TL", "Explanation: Ordered twice")))
        // Its close icon closes it.
        run.click(R.id.iv_close, sheet)
        // `true.takeIf` turns the condition into a value to await: null while the sheet fragment
        // is still attached.
        run.await { true.takeIf { run.home.supportFragmentManager.findFragmentByTag(RefundCancelDetailBottomSheet::class.java.simpleName) == null } }
        // No loading dialog may be left over after the sheet closes.
        assertFalse(run.home.isLoadingDialogShowing)
        // The order list still counts the order's two products, the cancelled kettle split off or not.
        run.open(PageManagerFragment.ORDER_LIST)
        run.page<NewOrderListFragment>()
        // "2 items" counts products, so the split-off cancelled unit does not add a third.
        assertTrue(run.awaitText(order["orderNumber"].asString).contains("2 items"))
    }

    @Test
    fun cancelRefundsWhatWasPaid() {
        member()
        run.backend.addresses.add(7, mapOf(
            "title" to "Home", "fullName" to "Ada Lovelace", "phone" to "5321234567", "detail" to "Moda Cd. 5",
            "cityId" to "34", "cityName" to "İstanbul", "districtId" to "3401", "districtName" to "Kadıköy",
            "neighborhoodId" to "340101", "neighborhoodName" to "Moda",
        ))
        // Two frying pans, 10 % off in the basket under the data file's "Kitchen days", paid by card.
        run.backend.basket.add(7, null, 1091, 2)
        // The backend approves the card payment, so the checkout ends on the result page and
        // creates an order.
        run.backend.payment.approve = true
        run.tab(R.id.navigation_basket)
        run.page<BasketFragment>()
        run.awaitText("Non-stick Frying Pan 28 cm")
        // An empty `PaymentData` is passed; the payment page fills in the basket itself.
        run.open(PageManagerFragment.PAYMENT, Bundle().apply { putSerializable("paymentData", PaymentData()) })
        val payment = run.page<NewPaymentFragment>().requireView()
        run.awaitText("Distance sales agreement")
        // `settle` lets the payment page finish loading before the card fields are typed into.
        run.settle()
        val card = payment.findViewById<AddCardView>(R.id.addCardView)
        run.type(R.id.paymentCardOwnerNameET, "Ada Lovelace", card)
        // The expiry is set through the card view's own method rather than typed.
        card.setDate("12", "2030")
        run.type(R.id.paymentCvcET, "123", card)
        run.type(R.id.paymentCardNumberET, "5528 7900 0000 0008", card)
        run.settle()
        payment.findViewById<CheckBox>(R.id.agreement_check_box).isChecked = true
        run.click(R.id.confirm_button)
        run.page<PaymentResultFragment>()
        // `singleOrNull` stays null until exactly one order exists, so this waits for the
        // checkout's order to be stored.
        val order = run.await { run.backend.orders.of(7).singleOrNull() }

        // The detail's rows add up: the pans at their price, the cargo, the campaign's saving once, the total paid.
        openOrder(order["orderNumber"].asString)
        val shown = run.awaitText("Order amount")
        // A title is followed by its amount: two pans at 429,00 TL give 858,00 TL.
        assertEquals(shown.toString(), "858,00 TL", shown[shown.indexOf("Order amount") + 1])
        // The cargo amount comes two entries after the order amount, after its own title, hence
        // the offset of 3.
        assertEquals(shown.toString(), "29,90 TL", shown[shown.indexOf("Order amount") + 3])
        // 10 % of 858,00 is 85,80, and the filter checks the saving is shown in exactly one text.
        assertEquals(shown.toString(), listOf("You saved 85,80 TL on this order"), shown.filter { "85,80" in it })
        // The last "Total" is the paid total: 858,00 + 29,90 − 85,80 = 802,10 TL.
        assertEquals(shown.toString(), "802,10 TL", shown[shown.lastIndexOf("Total") + 1])

        // Cancelling one pan offers what it was paid: 429,00 TL less 10 %.
        tap("Cancel-${order["items"].asJsonArray[0].asJsonObject["id"].asLong}")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.customInfoDialogBtn1).let(run::tap)
        val form = run.page<OrderCancellationFragment>().requireView()
        run.awaitText("Evim Home")
        form.findViewById<Spinner>(R.id.orderItemQuantitySpinner).setSelection(1, false)
        run.idle()
        // One pan: 429,00 − 42,90 = 386,10 TL, the discounted price rather than the list price.
        run.awaitText("386,10 TL +")
    }

    @Test
    fun cargoTrackingAndReturn() {
        member()
        // Only a shipped item offers cargo tracking.
        val shipped = order("""{"productId":103,"skuId":1031,"status":"SHIPPED"}""")
        val item = shipped["items"].asJsonArray[0].asJsonObject["id"].asLong
        openOrder(shipped["orderNumber"].asString)
        run.click(R.id.n11_btn_cargo_follow)
        val web = run.page<CargoTrackingFragment>().requireView().findViewById<WebView>(R.id.cargoTrackingWebview)
        // The tracking page loads the backend's tracking URL built from "TR" and the item id.
        assertEquals(run.backend.url("/cargo/track?no=TR$item"), shadowOf(web).lastLoadedUrl)

        // The parcel never came: the return is made at once.
        openOrder(shipped["orderNumber"].asString)
        tap("Return-$item")
        run.page<OrderReturnFragment>()
        run.awaitText("Nimbus 12")
        // The "not received" option completes the return without a form, and the status check
        // below confirms it went straight to RETURNED.
        run.click(R.id.llNotReceived)
        run.click(R.id.returnContinueBtn)
        run.page<ReturnSuccessFragment>()
        assertEquals("RETURNED", run.backend.orders.of(7)[0]["items"].asJsonArray[0].asJsonObject["status"].asString)
    }

    @Test
    fun returnPickedUpAtTheDoor() {
        member()
        // A single address, so position 0 in the address list later is this one.
        run.backend.addresses.add(7, mapOf("title" to "Home", "fullName" to "Ada Lovelace", "phone" to "5321234567", "detail" to "Moda Cd. 5"))
        val delivered = order("""{"productId":103,"skuId":1031,"status":"DELIVERED"}""")
        val item = delivered["items"].asJsonArray[0].asJsonObject["id"].asLong
        openOrder(delivered["orderNumber"].asString)
        tap("Return-$item")
        run.page<OrderReturnFragment>()
        run.awaitText("Nimbus 12")
        // Received: returned by a courier at the door, on a day and at an address the member picks.
        run.click(R.id.llReceivedOrderStartReturn)
        run.click(R.id.llFromTheDoor)
        run.click(R.id.returnContinueBtn)
        val time = run.page<ReturnTimeFragment>().requireView()
        val days = time.findViewById<ViewGroup>(R.id.llTimeList)
        // The courier's first offered day is expected to be tomorrow, in the dd.MM.yyyy form the
        // result text uses.
        val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        // Three days are offered; tapping the first picks tomorrow.
        assertEquals(3, days.childCount)
        days.getChildAt(0).let(run::tap)
        run.click(R.id.btnContinue, time)
        val addressPage = run.page<OrderReturnAddressListFragment>().requireView()
        run.awaitText("Moda Cd. 5")
        // The view holder is non-null because the list has just shown the address text.
        addressPage.findViewById<RecyclerView>(R.id.rv_address_list).findViewHolderForAdapterPosition(0)!!.itemView.let(run::tap)
        run.click(R.id.btn_continue, addressPage)
        // The form is awaited as the resumed last fragment, since `run.page` might return it
        // before it has resumed.
        val form = run.await { (run.home.lastFragment as? OrderReturnFormFragment)?.takeIf { it.isResumed } }.requireView()
        // The form's checks: a reason, and for a damaged item a description of ten characters.
        run.await { form.findViewById<View>(R.id.sl_main).takeIf { it.visibility == View.VISIBLE } }
        // Continuing with no reason stays on the form.
        run.click(R.id.returnContinueBtn, form)
        form.findViewById<Spinner>(R.id.reasonOfReturnSpinner).setSelection(1, false)
        // "Broken" has six characters, under the ten the form needs for this reason, so the next
        // continue is refused.
        run.type(R.id.returnExplanationET, "Broken", form)
        run.idle()
        run.click(R.id.returnContinueBtn, form)
        // Still the same form view: the short description was rejected.
        assertEquals(form, run.page<OrderReturnFormFragment>().requireView())
        // Twenty-one characters pass the check.
        run.type(R.id.returnExplanationET, "The screen is cracked", form)
        run.idle()
        run.click(R.id.returnContinueBtn, form)
        run.page<AfterPreRequestFragment>()
        run.awaitText("The courier comes on $tomorrow to Home.")
        val returned = run.backend.orders.of(7)[0]["items"].asJsonArray[0].asJsonObject
        assertEquals("RETURNED", returned["status"].asString)
        // Exactly one pre-request reached the backend, so the refused submits sent nothing.
        assertEquals(1, run.backend.received().count { it.path().endsWith("createReturnPreRequest") })
        // The order now shows the item as returned.
        openOrder(delivered["orderNumber"].asString)
        run.awaitText("Returned")
    }

    @Test
    fun returnOfOneOfTwoSentByOwnCargoIsCompletedWithItsTrackingNumber() {
        member()
        // Quantity 2 lets one sneaker be returned and the other kept.
        val order = order("""{"productId":113,"skuId":1131,"quantity":2,"status":"DELIVERED"}""")
        val item = order["items"].asJsonArray[0].asJsonObject["id"].asLong
        openOrder(order["orderNumber"].asString)
        tap("Return-$item")
        run.page<OrderReturnFragment>()
        run.awaitText("Leather Sneakers Classic")
        // Received; one of the two is sent back by the member's own cargo.
        run.click(R.id.llReceivedOrderStartReturn)
        run.click(R.id.llToCargoByMe)
        run.click(R.id.returnContinueBtn)
        val form = run.page<OrderReturnFormFragment>().requireView()
        run.await { form.findViewById<View>(R.id.sl_main).takeIf { it.visibility == View.VISIBLE } }
        // Quantity position 1 returns one of the two.
        form.findViewById<Spinner>(R.id.orderItemQuantitySpinner).setSelection(1, false)
        form.findViewById<Spinner>(R.id.reasonOfReturnSpinner).setSelection(3, false)
        run.type(R.id.returnExplanationET, "Too small", form)
        run.idle()
        run.click(R.id.returnContinueBtn, form)
        run.page<AfterPreRequestFragment>()
        // The result page shows the return code starting with "RC"; it is used to find the
        // returning item's group.
        val code = run.await { run.texts().firstOrNull { it.startsWith("RC") } }
        // The order shows the sneaker kept and the one on its way back with its code, whose request the member completes.
        openOrder(order["orderNumber"].asString)
        assertTrue(run.awaitText(code).containsAll(listOf("Return started", "Delivered")))
        // The button of the returning item's group, which shows its code.
        val group = ArrayList<View>().also { run.home.window.decorView.findViewsWithText(it, code, View.FIND_VIEWS_WITH_TEXT) }.single().parent as View
        run.click(R.id.n11_btn_complete_req, group)
        val complete = run.page<OrderReturnFormFragment>().requireView()
        // The completion form opens pre-filled with what the first form sent.
        run.await { run.texts(complete).takeIf { "Too small" in it && "Changed my mind" in it } }
        complete.findViewById<Spinner>(R.id.cargoCompanySpinner).setSelection(1, false)
        // The tracking number typed here is the one the backend stores on the returned item's
        // claim.
        run.type(R.id.cargoTrackingNoET, "TRK4711", complete)
        run.click(R.id.returnContinueBtn, complete)
        run.page<ReturnSuccessFragment>()
        openOrder(order["orderNumber"].asString)
        // One sneaker returned, the other still delivered and returnable.
        assertTrue(run.awaitText("Returned").containsAll(listOf("Delivered", "Return", "Quantity: 1")))
        val items = run.backend.orders.of(7)[0]["items"].asJsonArray.map { it.asJsonObject }
        // Kept unit first, returned unit split off second, each with quantity 1.
        assertEquals(listOf("DELIVERED" to 1, "RETURNED" to 1), items.map { it["status"].asString to it["quantity"].asInt })
        assertEquals("TRK4711", items[1]["claim"].asJsonObject["trackingNumber"].asString)
    }

    @Test
    fun listPagesAndDetail() {
        member()
        // Eleven older orders plus one newest make twelve, more than one page.
        repeat(11) { order("""{"productId":101,"skuId":1011,"status":"DELIVERED"}""") }
        val newest = order("""{"productId":102,"skuId":1021}""")
        run.open(PageManagerFragment.ORDER_LIST)
        val list = run.page<NewOrderListFragment>()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        // The first page holds ten of the twelve orders.
        run.await { rv.adapter?.takeIf { it.itemCount == 10 } }
        // Each order holds one product.
        assertTrue(run.await { run.texts(rv).takeIf { it.isNotEmpty() } }.toString(), "1 item" in run.texts(rv))
        // The toolbar's own title, the page's default, is an empty text.
        assertFalse("Empty" in run.texts())
        rv.scrollBy(0, 5000)
        // Scrolling to the bottom loads the second page: 10 + 2 = 12.
        run.await { rv.adapter?.takeIf { it.itemCount == 12 } }
        rv.scrollToPosition(0)
        run.idle()
        // Position 0 is the newest order, as the next line's wait for its number shows.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.let(run::tap)
        run.page<NewOrderDetailFragment>()
        run.awaitText(newest["orderNumber"].asString)
        // The loading dialog goes once the order is shown.
        assertFalse(run.home.isLoadingDialogShowing)

        // One product with no discount, so the order amount and the total are the same, as the two
        // checks below assert.
        assertTrue(run.texts().containsAll(listOf("Aurora X5 Lite Smartphone 64 GB", "Tekno Store", "Cancel")))
        // The payment rows say which amount is which: each title comes just before its amount.
        val shown = run.texts()
        assertEquals(shown.toString(), "8.499,00 TL", shown[shown.indexOf("Order amount") + 1])
        assertEquals(shown.toString(), "8.499,00 TL", shown[shown.lastIndexOf("Total") + 1])

        // The invoice: the stand-in's PDF, handed to a viewer.
        run.click(R.id.cl_show_invoice)
        // The invoice is offered through a chooser that wraps the actual view intent.
        val viewer = run.await { shadowOf(run.home).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val pdf = viewer.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", pdf.type)
    }

    @Test
    fun tagAndDateFilters() {
        member()
        val today = LocalDate.now()
        // One order a year old, the other two three days old, so a one-month filter drops only the
        // first.
        order("""{"productId":101,"skuId":1011,"status":"DELIVERED"}""", date = today.minusYears(1).toString())
        // This order has an open item and a cancelled one, so it falls under both the in-progress
        // and the cancellation tags.
        val open = order("""{"productId":102,"skuId":1021}""", """{"productId":116,"skuId":1161,"status":"CANCELLED"}""", date = today.minusDays(3).toString())
        order("""{"productId":103,"skuId":1031,"status":"CANCELLED"}""", date = today.minusDays(3).toString())
        run.open(PageManagerFragment.ORDER_LIST)
        val list = run.page<NewOrderListFragment>().requireView()
        // Waits until the list adapter holds exactly `count` rows.
        fun shown(count: Int) = run.await { list.findViewById<RecyclerView>(R.id.rv_order_list).adapter?.takeIf { it.itemCount == count } }
        shown(3)
        // The tags scroll sideways: each is brought into view and tapped.
        val tags = list.findViewById<RecyclerView>(R.id.rv_select_tag)
        // Each tag, its word inside its box, stands apart from the next.
        val boxes = (0 until tags.childCount).map { IntArray(2).also(tags.getChildAt(it)::getLocationOnScreen)[0] to tags.getChildAt(it).width }
        // Each tag's left edge lies past the previous tag's right edge, for all three tags.
        assertTrue(boxes.toString(), boxes.size == 3 && boxes.zipWithNext().all { (a, b) -> b.first > a.first + a.second })
        // The date's box stands apart from the search field.
        val (field, date) = listOf(R.id.n11_et_search, R.id.cl_select_date).map { list.findViewById<View>(it) }
        // The date box starts to the right of the search field's right edge.
        assertTrue(IntArray(2).also(date::getLocationOnScreen)[0] > IntArray(2).also(field::getLocationOnScreen)[0] + field.width)
        fun tag(position: Int) {
            // A holder exists only for a position laid out on screen, so the tag is scrolled into
            // view before its holder is looked up.
            tags.scrollToPosition(position)
            run.idle()
            tags.findViewHolderForAdapterPosition(position)!!.itemView.let(run::tap)
            run.idle()
        }
        // The tag of orders in progress: only the open one.
        tag(1)
        shown(1)
        run.awaitText(open["orderNumber"].asString)
        // Returns and cancellations: the cancelled order, and the open one for its cancelled item.
        tag(2)
        shown(2)
        // Tag 0 removes the filter and brings back all three orders.
        tag(0)
        shown(3)
        // The last month: the order of a year ago drops out.
        run.tap(list.findViewById(R.id.n11_et_search))
        run.click(R.id.os_tv_date)
        // The date sheet is registered under the list fragment's full class name, not its own.
        val sheet = run.await { run.home.supportFragmentManager.findFragmentByTag(NewOrderListFragment::class.java.name) as? OrderSelectDateBottomSheet }
        sheet.requireView().findViewById<WheelOrderDatePicker>(R.id.wp_order_date).selectPosition(1)
        run.click(R.id.os_tv_ok, sheet.requireView())
        // Two remain: both three-day-old orders.
        shown(2)
    }

    /** A search's second page is loaded, then the field's clear icon brings back all orders from their first page, not appended to the search's rows. */
    @Test
    fun clearingASearchShowsTheFirstPageOfAllOrders() {
        member()
        // Twelve orders of the product shown as "Nimbus 12" match the search, across two pages.
        repeat(12) { order("""{"productId":103,"skuId":1031,"status":"DELIVERED"}""") }
        // Three orders of another product come later, so the last of them is the newest and does
        // not match the search.
        val newest = List(3) { order("""{"productId":101,"skuId":1011,"status":"DELIVERED"}""") }.last()["orderNumber"].asString
        run.open(PageManagerFragment.ORDER_LIST)
        val search = run.page<NewOrderListFragment>().requireView().findViewById<N11SearchEditText>(R.id.n11_et_search)
        val rv = run.home.findViewById<RecyclerView>(R.id.rv_order_list)
        // The newest order shows before searching, on the unfiltered first page.
        run.await { run.texts(rv).takeIf { newest in it } }
        val field = search.n11TextInputEditText!!
        field.requestFocus()
        run.type(field, "Nimbus")
        // The search runs on the keyboard's search action, not on typing.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        run.await { run.texts(rv).takeIf { it.isNotEmpty() && newest !in it } }
        rv.scrollBy(0, 5000)
        // Scrolling loads the search's second page: 10 + 2 = 12 matches.
        run.await { rv.adapter?.takeIf { it.itemCount == 12 } }
        run.click(R.id.ivClose, search)
        // Waits until the count moves off 12; with fifteen orders, the first page of all orders
        // holds 10.
        val shown = run.await { rv.adapter?.takeIf { it.itemCount != 12 } }.itemCount
        assertEquals(10, shown)
        rv.scrollToPosition(0)
        run.idle()
        // The newest order is back on top, which it would not be if the cleared list had been
        // appended to the search rows.
        assertTrue(run.texts(rv).toString(), newest in run.texts(rv))
    }

    @Test
    fun buyAgain() {
        member()
        val order = order("""{"productId":101,"skuId":1011,"status":"DELIVERED"}""")
        openOrder(order["orderNumber"].asString)
        run.click(R.id.n11_btn_buy_again)
        run.awaitText("The product was added to your basket.")
        // The basket gets one unit of the ordered sku; `null` matches the `null` used when basket
        // lines are added.
        assertEquals(mapOf(1011L to 1), run.backend.basket.lines(7, null))
    }

    /** A delivered order is hidden from its detail: the sheet asks, its close keeps the order, Hide takes it off the list. */
    @Test
    fun hideAnEndedOrder() {
        member()
        val open = order("""{"productId":102,"skuId":1021}""")
        val delivered = order("""{"productId":107,"skuId":1071,"status":"DELIVERED"}""")
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_orders_and_returns)
        fun rows() = run.page<NewOrderListFragment>().requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        // Two orders; the delivered one was added last and heads the list at position 0.
        run.await { rows().adapter?.takeIf { it.itemCount == 2 } }
        rows().findViewHolderForAdapterPosition(0)!!.itemView.let(run::tap)
        run.awaitText(delivered["orderNumber"].asString)
        fun sheet() = run.home.supportFragmentManager.fragments.filterIsInstance<OrderHideBottomSheet>().firstOrNull()?.view
        run.click(R.id.iv_hide)
        // `reading` gives the sheet's texts joined by spaces in screen order.
        assertEquals("Hide order A hidden order no longer shows in Orders and returns. Do you want to hide this order? Not now Hide", run.reading(run.await { sheet() }))
        run.click(R.id.iv_close, sheet()!!)
        run.await { true.takeIf { sheet() == null } }
        // After the close, the sheet opens again from the detail's hide card.
        run.click(R.id.cv_order_hide)
        run.click(R.id.btn_primary, run.await { sheet() })
        run.await { rows().adapter?.takeIf { it.itemCount == 1 } }
        // The backend marks the hidden order with a "hidden" key, so the one without it is the
        // open order.
        assertEquals(open["orderNumber"].asString, run.backend.orders.of(7).single { !it.has("hidden") }["orderNumber"].asString)
        assertFalse(run.texts(rows()).any { delivered["orderNumber"].asString in it })
    }

    /** A seller that issues no e-invoice: its order's Show invoice says so, and the sheet's button asks the seller. */
    @Test
    fun invoiceOfASellerWithoutEInvoice() {
        member()
        // Product 118's seller issues no e-invoice, so Show invoice opens the sheet instead of a
        // viewer.
        val order = order("""{"productId":118,"skuId":1181,"status":"DELIVERED"}""")
        openOrder(order["orderNumber"].asString)
        fun sheet() = run.home.supportFragmentManager.fragments.filterIsInstance<InvoiceNotFoundBottomSheet>().firstOrNull()?.view
        run.click(R.id.cl_show_invoice)
        assertTrue(run.reading(run.await { sheet() }).startsWith("Invoice not available"))
        run.click(R.id.iv_close, sheet()!!)
        run.await { true.takeIf { sheet() == null } }
        run.click(R.id.cl_show_invoice)
        run.click(R.id.btn_primary, run.await { sheet() })
        // The sheet's primary button opens the ask-the-seller dialog.
        run.await { run.home.supportFragmentManager.fragments.firstOrNull { it is AskQuestionToSellerDialog }?.view }
    }

    /** The account page's orders row opens the list, whose title names it as the row does. */
    @Test
    fun listTitleIsTheAccountRowsName() {
        member()
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        // The row's title is a single text, read from the account page itself.
        val name = run.texts(run.home.findViewById(R.id.tv_orders_and_returns_title)).single()
        run.click(R.id.cl_orders_and_returns)
        val list = run.page<NewOrderListFragment>().requireView()
        // The toolbar shows only that same text.
        assertEquals(listOf(name), run.texts(list.findViewById(R.id.baseToolbar)))
    }
}
