package com.priberix.mfandroid

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.CheckBox
import android.widget.ImageView
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import com.priberix.mfandroid.newpayment.presentation.AgreementFragment
import com.priberix.mfandroid.payment.Payment3dDialog
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.net.HttpURLConnection
import java.net.URL
import com.priberix.mfandroid.activity.base.SelectTimeZoneActivity
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.fragment.address.AddAddressFragment
import com.priberix.mfandroid.fragment.card.BasketFragment
import com.priberix.mfandroid.fragment.card.BasketGuestLoginBottomSheetFragment
import com.priberix.mfandroid.fragment.card.CargoDeliveryPointDetailFragment
import com.priberix.mfandroid.fragment.card.CargoDeliveryPointFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.newpayment.presentation.NewPaymentFragment
import com.priberix.mfandroid.newpayment.presentation.OtherPaymentsFragment
import com.priberix.mfandroid.newpayment.presentation.BasePaymentViewModel
import com.priberix.mfandroid.newpayment.presentation.MasterpassRewardCatchHandler
import com.priberix.mfandroid.newpayment.domain.model.PointItem
import com.priberix.mfandroid.newpayment.domain.model.getir_para.Error
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaOtpValidateResponse
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaSendOtpResponse
import com.priberix.mfandroid.newpayment.domain.model.RewardPointsResponse
import com.priberix.mfandroid.newpayment.domain.model.payment_options.InstallmentUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsMainUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.RewardPointUIModel
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.fragment.masterpass.MasterPass3DSecureFragment
import com.priberix.mfandroid.fragment.masterpass.MasterPassLoanFragment
import pelriren.masterpass.attributes.MasterPassWebView
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.priberix.mfandroid.newpayment.presentation.PaymentResultFragment
import com.priberix.mfandroid.ui.orderlist.presentation.NewOrderListFragment
import com.priberix.mfandroid.fragment.orderdetail.presentation.NewOrderDetailFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import stubbackend.BasketService
import com.priberix.mfandroid.newpayment.presentation.components.AddCardView
import com.priberix.mfandroid.widget.payment.SingleDateAndTimePickerDialog
import com.priberix.mfandroid.widget.payment.WheelMonthPicker
import com.priberix.mfandroid.widget.payment.WheelYearPicker
import java.util.Calendar
import com.priberix.mfandroid.newpayment.presentation.components.MasterPassOtpDialog
import com.priberix.mfandroid.widget.basket.CheckoutCampaignDiscountAmountDialog
import com.priberix.mfandroid.widget.GsmRegisterGetirDialog
import com.priberix.mfandroid.widget.GsmVerificationGetirDialog
import android.os.Looper
import java.time.Duration
import com.priberix.mfandroid.nonbir.NApplication
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Checkout with a card against the stand-in's bank, which declines unless the test approves. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class PaymentTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    /** Off the result page, when it is up, by its close button to the home page, whose tabs show again. */
    private fun closeResult() {
        if (run.home.lastFragment !is PaymentResultFragment) return
        run.click(R.id.closeImage)
        run.page<HomeFragment>()
    }

    /** The basket tab, then the payment page on the route and with the data the basket's pay button gives it. */
    private fun checkout(): NewPaymentFragment {
        closeResult()
        run.tab(R.id.navigation_basket)
        run.page<BasketFragment>()
        run.awaitText("Aurora X5 Smartphone 128 GB")
        run.open(PageManagerFragment.PAYMENT, Bundle().apply { putSerializable("paymentData", PaymentData()) })
        val page = run.page<NewPaymentFragment>()
        // The form is used once the page's options have come, shown with their agreements, and its loading is over.
        run.awaitText("Distance sales agreement")
        // The agreements' names read apart from the words after them.
        run.awaitText("Distance sales agreement, which I have read and accept.")
        run.settle()
        return page
    }

    /** Types the card as the form asks, and waits for the installment rows the server gives for its number. */
    private fun fillCard(page: NewPaymentFragment, number: String, month: Int = 12, year: Int = 2030) {
        val card = page.requireView().findViewById<AddCardView>(R.id.addCardView)
        run.type(R.id.paymentCardOwnerNameET, "Ayse Kaya", card)
        chooseExpiry(month, year)
        run.type(R.id.paymentCvcET, "123", card)
        run.type(R.id.paymentCardNumberET, number, card)
        run.idle()
    }

    /** Taps the expiry field, turns its sheet's wheels to [month] and [year] and taps OK, which the field then shows ("11 / 30"). */
    private fun chooseExpiry(month: Int, year: Int) {
        run.click(R.id.paymentExpireET)
        val sheet = run.await { run.home.supportFragmentManager.fragments.filterIsInstance<SingleDateAndTimePickerDialog>().firstOrNull()?.view }
        sheet.findViewById<WheelMonthPicker>(R.id.monthPicker).selectPosition(month - 1)
        sheet.findViewById<WheelYearPicker>(R.id.yearPicker).selectItem("$year")
        run.tap(sheet.findViewById(R.id.button_okey))
        assertEquals("$month / ${year % 100}", run.home.findViewById<TextView>(R.id.paymentExpireET).text.toString())
    }

    /** The installment rows the screen shows. */
    private fun installments(): List<String> = run.texts(run.home.findViewById<RecyclerView>(R.id.installmentAdapterRV))

    private fun payWithCard(page: NewPaymentFragment, number: String, month: Int = 12, year: Int = 2030) {
        fillCard(page, number, month, year)
        run.settle()
        run.home.findViewById<CheckBox>(R.id.agreement_check_box).isChecked = true
        run.click(R.id.confirm_button)
    }

    /** A member with a delivery address and the Aurora X5 in the basket, on the basket tab; the bank approves. */
    private fun memberBasket(): Long {
        run.start()
        run.login("ayse@example.com", "secret")
        // The stand-in's first member.
        val member = 1000L
        run.backend.addresses.add(member, mapOf(
            "title" to "Home", "fullName" to "Ayse Kaya", "phone" to "5321234567", "detail" to "Moda Cd. 5",
            "cityId" to "34", "cityName" to "İstanbul", "districtId" to "3401", "districtName" to "Kadıköy",
            "neighborhoodId" to "340101", "neighborhoodName" to "Moda",
        ))
        run.backend.basket.add(member, null, 1011, 1)
        run.backend.payment.approve = true
        run.tab(R.id.navigation_basket)
        run.page<BasketFragment>()
        run.awaitText("Aurora X5 Smartphone 128 GB")
        return member
    }

    /** The one order of [member] (0: a guest), once the result page says it is received, which names it and shows no failure's button. */
    private fun receivedOrder(member: Long): JsonObject {
        val shown = run.awaitText("Your order has been received")
        assertTrue(listOf(R.id.btn_primary_single_failed, R.id.btn_failed_try_again_secondary, R.id.btn_failed_n11_assistant).none { run.home.findViewById<View>(it).isShown })
        return run.backend.orders.of(member).single().also { assertTrue(shown.contains(it.get("orderNumber").asString)) }
    }

    /** The basket's pay button, a card payment and the member's one order. */
    private fun payFromTheBasket(member: Long, onThePage: (NewPaymentFragment) -> Unit = {}): JsonObject {
        run.click(R.id.basketActionLayout)
        payWithCard(run.page<NewPaymentFragment>().also(onThePage), "5528 7900 0000 0008")
        run.page<PaymentResultFragment>()
        val order = receivedOrder(member)
        return order
    }

    @Test
    fun memberPaysFromTheBasketsPayButton() {
        val member = memberBasket()
        // Kitten food ships at a fee, and a coupon ticked in the basket takes 50 TL off: the order's
        // total holds both as the payment charged it.
        run.backend.basket.add(member, null, 1191, 1)
        run.backend.basket.coupons[member] = listOf(BasketService.Coupon(5002, "50 TL off", 50.0, 100.0))
        run.settle()
        run.tab(R.id.navigation_home)
        basketAgain()
        run.awaitText("Kitten Food Salmon 1.5 kg")
        coupon("50 TL off").let(run::tap)
        run.awaitText("13.307,90 TL")
        val order = payFromTheBasket(member) {
            // The payment page names the coupon's saving once, as the coupon discount, and no instant discount.
            val titles = listOf(R.string.payment_coupon_amount_text, R.string.instant_discount).map(run.home::getString)
            val totals = run.await { run.texts().takeIf { it.containsAll(titles) } }
            assertEquals(listOf("50,00 TL", "0,00 TL"), titles.map { totals[totals.indexOf(it) + 1] })
        }
        // The result page asks for a rating: each answer's row holds its word, and "not now" closes it.
        val rate = run.dialog { it.findViewById<View>(R.id.rateMeMainCV) != null }
        assertEquals(listOf("Enjoying shopping with us?", "Yes, I like it", "Not really", "Not now"), run.texts(rate.window!!.decorView))
        assertEquals(listOf("Yes, I like it"), run.texts(rate.findViewById(R.id.ll_rate_me_positive)))
        assertEquals(listOf("Not really"), run.texts(rate.findViewById(R.id.ll_rate_me_negative)))
        run.tap(rate.findViewById(R.id.tv_rate_me_notNow))
        assertTrue(!rate.isShowing)
        // The result page names the address the order goes to; its button opens the order list, which shows the order.
        assertTrue(run.texts().contains("Moda Moda Cd. 5 Kadıköy/İstanbul"))
        run.click(R.id.btn_primary_success_btn)
        val list = run.page<NewOrderListFragment>()
        assertTrue(run.awaitText(order.get("orderNumber").asString) { list.requireView() }.contains("13.307,90 TL"))
        // The order's detail: the items' amount, the cargo and the coupon's discount the payment took, and its total.
        list.requireView().findViewById<RecyclerView>(R.id.rv_order_list).findViewHolderForAdapterPosition(0)!!.itemView.let(run::tap)
        val page = run.page<NewOrderDetailFragment>()
        val detail = run.awaitText("29,90 TL") { page.requireView() }
        assertTrue(detail.toString(), detail.containsAll(listOf("13.328,00 TL", "You saved 50,00 TL on this order", "13.307,90 TL", "12.999,00 TL")))
    }

    @Test
    fun installmentsChosenOnThePaymentPageAreNamedInTheOrdersDetail() {
        val member = memberBasket()
        run.click(R.id.basketActionLayout)
        fillCard(run.page<NewPaymentFragment>(), "4543 6000 0000 0003")
        val rows = run.home.findViewById<RecyclerView>(R.id.installmentAdapterRV)
        fun row(name: String) = run.await { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { name in run.texts(it) } }
        fun total(row: View) = row.findViewById<TextView>(R.id.paymentInstallmentTotalAmountTV).text.toString()
        // The chosen row's radio is drawn apart from the others': the first row's when the page opens, then the tapped row's.
        fun mark(row: View) = (row.findViewById<ImageView>(R.id.paymentInstallmentRadioButtonIV).drawable.current as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
        val singleRow = row("Single payment")
        val chosenRow = row("3 installments")
        val selected = mark(singleRow)
        val unselected = mark(chosenRow)
        assertNotEquals(selected, unselected)
        val single = total(singleRow)
        val chosen = total(chosenRow)
        run.tap(chosenRow)
        run.settle()
        // The amount to pay is the chosen row's total, and so is the agreements' total to pay.
        run.await { run.home.findViewById<TextView>(R.id.bottom_price).text.toString().takeIf { it == chosen } }
        assertEquals(selected, mark(row("3 installments")))
        assertEquals(unselected, mark(row("Single payment")))
        val html = salesAgreement()
        assertTrue(html, "Total to pay: $chosen" in html)
        run.home.onBackPressed()
        run.page<NewPaymentFragment>()
        run.home.findViewById<CheckBox>(R.id.agreement_check_box).isChecked = true
        run.click(R.id.confirm_button)
        run.page<PaymentResultFragment>()
        val order = receivedOrder(member)
        // Orders and returns, then the order: its payment names the installments as the payment page did.
        closeResult()
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_orders_and_returns)
        val list = run.page<NewOrderListFragment>().requireView()
        run.awaitText(order.get("orderNumber").asString) { list }
        // What was chosen is charged: the list and the detail give its total, and the detail's rows add up to it.
        val listed = list.findViewById<RecyclerView>(R.id.rv_order_list).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(run.texts(listed).toString(), chosen in run.texts(listed))
        run.tap(listed)
        val detail = run.page<NewOrderDetailFragment>().requireView()
        run.awaitText("3 installments") { detail.findViewById(R.id.os_tv_installments_info) }
        fun shown(id: Int) = detail.findViewById<TextView>(id).text.toString()
        fun tl(amount: String) = amount.removeSuffix(" TL").replace(".", "").replace(",", ".").toBigDecimal()
        assertEquals(chosen, shown(R.id.os_tv_total_payment_desc))
        assertEquals(tl(chosen) - tl(single), tl(shown(R.id.os_tv_maturity_diff_desc)))
    }

    /** The row of the basket's coupon titled [title]. */
    private fun coupon(title: String): View {
        val list = run.await { run.home.findViewById<RecyclerView>(R.id.rv_basket_coupon_list)?.takeIf { it.childCount > 0 } }
        return run.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in run.texts(it) } }
    }

    /** [memberBasket] for a member whose wallet holds a card. */
    private fun walletMember(): Long {
        val member = memberBasket()
        run.backend.masterpass.phones[member] = "905321234567"
        run.backend.masterpass.addCard("905321234567", "My Bonus card", "5528790000000008")
        return member
    }

    /**
     * Back to the basket's tab after a payment, which loads the basket (and its address) again; its
     * pay button is tapped once that load has been answered, as the user waits for the page.
     */
    private fun basketAgain() {
        fun loads() = run.backend.received().count { it.path().endsWith("shoppingCartList") }
        val before = loads()
        closeResult()
        run.tab(R.id.navigation_basket)
        run.page<BasketFragment>()
        run.await { loads().takeIf { it > before } }
        run.awaitText("Aurora X5 Smartphone 128 GB")
    }

    /** The payment page from the basket's pay button, which offers the wallet card first; agreement accepted. */
    private fun walletCardOffered() {
        run.click(R.id.basketActionLayout)
        run.page<NewPaymentFragment>()
        // The page asks the wallet a moment after the payment options arrive.
        run.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); run.texts().takeIf { "My Bonus card" in it } }
        // The chosen card's parameters (whether 3-D secure is forced) come a moment later.
        run.settle()
        run.home.findViewById<CheckBox>(R.id.agreement_check_box).isChecked = true
    }

    @Test
    fun savedMasterpassCardPaysWithTheWalletsSmsCodeDeclinedThenApproved() {
        val member = walletMember()
        for (approved in listOf(false, true)) {
            run.backend.payment.approve = approved
            walletCardOffered()
            run.click(R.id.confirm_button)
            val sheet = run.await { run.home.supportFragmentManager.fragments.filterIsInstance<MasterPassOtpDialog>().firstOrNull()?.view }
            sheet.findViewById<TextView>(R.id.masterpassOtpET).text = run.await { run.backend.masterpass.lastCode("905321234567") }
            run.click(R.id.btMasterpassGsmVerification, sheet)
            run.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(125)); run.home.lastFragment as? PaymentResultFragment }
            if (!approved) {
                assertTrue(run.awaitText("The bank declined the payment").contains("Your payment was not made"))
                assertTrue(run.backend.orders.of(member).isEmpty())
                basketAgain()
            }
        }
        val order = receivedOrder(member)
    }

    @Test
    fun savedMasterpassCardWithThreeDSecureIsConfirmedOnTheBanksPage() {
        val member = walletMember()
        walletCardOffered()
        run.home.findViewById<CheckBox>(R.id.paymentMasterPass3dCB).isChecked = true
        run.click(R.id.confirm_button)
        confirmOnTheWalletsPage<MasterPass3DSecureFragment>("Confirm your wallet payment")
        val order = receivedOrder(member)
    }

    @Test
    fun rewardPointsGivenForTheChosenCardAreListedUnderIt() {
        walletMember()
        walletCardOffered()
        val page = run.page<NewPaymentFragment>()
        // The card's reward points, as the server's answer sets them.
        page.viewModel._rewardPointsFlow.value = RewardPointUIModel(false, listOf(PointItem(25.0, "bonus", "Bonus points", false, false)))
        val card = page.requireView().findViewById<View>(R.id.ui_payment_login_0_credit_card)
        run.await { run.texts(card.findViewById(R.id.pointList)).takeIf { "Bonus points" in it } }
    }

    @Test
    fun walletAskingToVerifyTheMemberOpensTheLoanPageAndPaysOnceVerified() {
        val member = walletMember()
        run.backend.masterpass.unverified.add("905321234567")
        walletCardOffered()
        run.click(R.id.confirm_button)
        confirmOnTheWalletsPage<MasterPassLoanFragment>("Verify yourself to pay with your wallet")
        val order = receivedOrder(member)
    }

    @Test
    fun sameDaySlotChosenOnItsPageIsSentWithTheOrder() {
        val member = memberBasket()
        run.click(R.id.agtChangeTV)
        val slots = run.screen(SelectTimeZoneActivity::class.java)
        slots.findViewById<ViewGroup>(R.id.ll_select_time_zone_page_hours_area).getChildAt(1).let(run::tap)
        slots.findViewById<View>(R.id.btn_select_time_zone_page_ok).let(run::tap)
        run.back(slots)
        run.awaitText("14:00 - 18:00")
        run.awaitText("13.048,90 TL")
        val order = payFromTheBasket(member)
        assertTrue(run.backend.received().last { it.path().endsWith("checkout/start/credit-card") }.body().contains("S1-AGT2"))
        assertEquals("[\"S1-AGT2\"]", order.get("shipmentOptions").toString())
        assertEquals("13.048,90 TL", order.get("total").asString)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun pickUpPointFoundByDistrictAndChosenOnItsPageIsSentWithTheOrder() {
        val member = memberBasket()
        run.click(R.id.selectTn)
        run.page<CargoDeliveryPointFragment>()
        pick(R.id.spinnerCdpSelectCity, "İstanbul")
        pick(R.id.spinnerCdpSelectDistrict, "Kadıköy")
        run.click(R.id.btnCdpSearch)
        run.awaitText("Caferaga Parcel Locker")
        pick(R.id.spinnerCdpSelectNeighborhood, "Moda")
        run.click(R.id.btnCdpSearch)
        run.await { run.texts().takeIf { "Caferaga Parcel Locker" !in it && "Moda Cargo Branch" in it } }
        run.home.findViewById<ViewGroup>(R.id.llCdpList).getChildAt(0).let(run::tap)
        run.page<CargoDeliveryPointDetailFragment>()
        run.awaitText("Moda Cd. 12, Kadikoy")
        run.click(R.id.btnCdpSelect)
        run.page<BasketFragment>()
        run.awaitText("Moda Cargo Branch")
        val order = payFromTheBasket(member)
        assertEquals("[\"S1-KTN\"]", order.get("shipmentOptions").toString())
        assertEquals("[\"P340101\"]", order.get("deliveryPoints").toString())
        assertEquals("13.018,90 TL", order.get("total").asString)
        // The result page names the chosen point, not the member's address; the order's detail shows the point's card.
        assertTrue("Moda Cargo Branch" in run.texts() && "Moda Moda Cd. 5 Kadıköy/İstanbul" !in run.texts())
        assertTrue("Your order will be delivered to this address" !in run.texts())
        run.open(PageManagerFragment.ORDER_DETAIL, Bundle().apply { putString("orderNumber", order.get("orderNumber").asString) })
        assertTrue(run.awaitText("Moda Cd. 12, Kadikoy").contains("Moda Cargo Branch"))
    }

    /**
     * Picks [choice] on the spinner [id] once the page's lists have come and hold it; the spinner
     * reports it once laid out again, as on a device, and the next list it asks for comes.
     */
    private fun pick(id: Int, choice: String) {
        val spinner = run.home.findViewById<Spinner>(id)
        run.settle()
        val at = run.await { (0 until (spinner.adapter?.count ?: 0)).firstOrNull { spinner.adapter.getItem(it)?.toString() == choice } }
        spinner.setSelection(at)
        run.await { spinner.takeIf { it.selectedItemPosition == at && !it.isLayoutRequested } }
        run.settle()
    }

    @Test
    fun cardFormRefusesAShortNumberAPastDateAndAWrongCheckDigitBeforeAnyCall() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 1)
        val page = checkout()
        // The form labels its fields.
        val labels = listOf(R.string.payment_card_number_title, R.string.payment_card_owner_name_title, R.string.payment_expire_title, R.string.payment_cvc_title)
        assertTrue(run.texts().containsAll(labels.map { run.home.getString(it) }))
        // A number whose check digit is wrong: the card wallet refuses it as it is typed, and the page says so.
        fillCard(page, "4543 6055 9012 7781")
        run.awaitText("The card number is not valid")
        run.home.findViewById<CheckBox>(R.id.agreement_check_box).isChecked = true
        run.click(R.id.confirm_button)
        run.settle()
        assertTrue(run.backend.received().none { it.path().contains("checkout/start") })
        // Each alert goes after its time and the next waits for it, as alerts queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        payWithCard(page, "4543 6000")
        run.awaitText("Kart numarasını girebilir misin?")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // A past month: the year wheel starts at this year, so one of this year's months before this one (none in January).
        val now = Calendar.getInstance()
        if (now.get(Calendar.MONTH) > Calendar.JANUARY) {
            payWithCard(page, "4543 6000 0000 0003", now.get(Calendar.MONTH), now.get(Calendar.YEAR))
            run.awaitText("Son kullanma tarihi geçersiz, kontrol edebilir misin?")
        }
    }

    @Test
    fun cardPaymentDeclinedThenApprovedMakesTheOrder() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 2)
        payWithCard(checkout(), "4543 6000 0000 0003")
        run.page<PaymentResultFragment>()
        val declined = run.awaitText("The bank declined the payment")
        assertTrue(declined.toString(), declined.containsAll(listOf("Your payment was not made", run.home.getString(R.string.PaymentOrderAgainBtn))))
        assertTrue(run.backend.orders.of(0).isEmpty())
        assertEquals(2, run.backend.basket.lines(null, NApplication.recoSessionId)[1011])
        // The installment table the server gave for the card's first digits.
        val installments = run.backend.received().last { it.path().endsWith("checkout-query/installments") }
        assertTrue(installments.body().contains("4543600000000003"))

        run.backend.payment.approve = true
        payWithCard(checkout(), "4543 6000 0000 0003")
        run.page<PaymentResultFragment>()
        val order = receivedOrder(0)
        assertEquals("25.998,00 TL", order.get("total").asString)
        assertTrue(run.backend.basket.lines(null, NApplication.recoSessionId).isEmpty())
    }

    @Test
    fun checkoutCampaignShowsOnTheBasketAndItsLineAndIsTakenOffThePayment() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 1)
        // The espresso machine is in the data file's checkout campaign, 10% off in the basket.
        run.backend.basket.add(null, NApplication.recoSessionId, 1081, 1)
        run.backend.payment.approve = true
        run.tab(R.id.navigation_basket)
        val basket = run.page<BasketFragment>()
        // The header names the campaign and what it takes off; the machine's line costs that less.
        val shown = run.awaitText("Kitchen days: 459,90 TL off your basket.")
        assertTrue(shown.toString(), shown.containsAll(listOf("4.139,10 TL", "12.999,00 TL", "17.138,10 TL")))
        // Only the machine's line shows the discount; tapped, it opens the discount's sheet with the line's prices.
        val discount = run.home.getString(R.string.basket_checkout_discount_amount, "459,90 TL")
        assertEquals(1, shown.count { it == discount })
        val line = run.await { ArrayList<View>().apply { run.home.window.decorView.findViewsWithText(this, discount, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
        run.tap(line.parent as View)
        val sheet = run.await { basket.parentFragmentManager.fragments.filterIsInstance<CheckoutCampaignDiscountAmountDialog>().firstOrNull()?.view }
        val texts = run.awaitText("Kitchen days") { sheet }
        assertTrue(texts.toString(), texts.containsAll(listOf("Espresso Machine 15 bar", "459,90 TL", "4.599,00 TL", "4.139,10 TL")))
        sheet.findViewById<View>(R.id.returnToBasketButton).let(run::tap)
        run.await { basket.parentFragmentManager.fragments.none { it is CheckoutCampaignDiscountAmountDialog }.takeIf { it } }
        // The payment page's amount to pay is the discounted total, which the card is charged.
        val page = checkout()
        run.await { run.texts(page.requireView().findViewById(R.id.price_group)).takeIf { "17.138,10 TL" in it } }
        payWithCard(page, "4543 6000 0000 0003")
        run.page<PaymentResultFragment>()
        assertEquals("17.138,10 TL", receivedOrder(0).get("total").asString)
    }

    @Test
    fun threeDSecurePageDeclinedThenApprovedMakesTheOrder() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 1)
        for (approved in listOf(false, true)) {
            run.backend.payment.approve = approved
            val page = checkout()
            fillCard(page, "4543 6000 0000 0003")
            run.await { installments().takeIf { "6 installments" in it } }
            // The card's parameters (whether 3-D secure is forced) may come after its installments.
            run.settle()
            page.requireView().findViewById<CheckBox>(R.id.payment3dCB).isChecked = true
            run.home.findViewById<CheckBox>(R.id.agreement_check_box).isChecked = true
            run.click(R.id.confirm_button)
            assertTrue(confirmOnTheBanksPage().contains("Confirm the payment of 12.999,00 TL with the card ending 0003"))
            run.page<PaymentResultFragment>()
            if (!approved) {
                run.awaitText("The bank declined the payment")
                assertTrue(run.backend.orders.of(0).isEmpty())
            }
        }
        val order = receivedOrder(0)
        assertTrue(run.backend.basket.lines(null, NApplication.recoSessionId).isEmpty())
    }

    /** From the payment page, once its options have come, to the other ways to pay, where the member picks [way] and accepts the agreement. */
    private fun payAnotherWay(way: String, open: () -> Unit = { checkout() }) {
        open()
        // The ways to pay come with the page's options, shown with their agreements.
        run.awaitText("Distance sales agreement")
        run.click(R.id.paymentOtherPaymentsTV)
        val others = run.page<OtherPaymentsFragment>().requireView()
        val groups = others.findViewById<RecyclerView>(R.id.list)
        run.await { (0 until groups.childCount).map { groups.getChildAt(it) }.firstOrNull { "Other ways to pay" in run.texts(it) } }.let(run::tap)
        run.await { ArrayList<View>().apply { others.findViewsWithText(this, way, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.firstOrNull() }.let(run::tap)
        run.settle()
        others.findViewById<CheckBox>(R.id.agreement_check_box).isChecked = true
        run.click(R.id.confirm_button, others)
    }

    /** The basket's pay button for a guest, who the [first] time goes on without logging in and fills the address form, back to the basket to pay. */
    private fun guestPaysFromTheBasket(first: Boolean) {
        closeResult()
        run.tab(R.id.navigation_basket)
        val basket = run.page<BasketFragment>()
        run.awaitText("Aurora X5 Smartphone 128 GB")
        run.click(R.id.basketActionLayout)
        if (!first) return
        run.await { basket.childFragmentManager.fragments.filterIsInstance<BasketGuestLoginBottomSheetFragment>().firstOrNull()?.view }
            .findViewById<View>(R.id.btn_continue_without_login).let(run::tap)
        run.page<AddAddressFragment>()
        choose(run, R.id.dd_city, "İstanbul")
        choose(run, R.id.dd_district, "Beşiktaş")
        choose(run, R.id.dd_neighborhood, "Levent")
        run.type(R.id.et_user_name, "Mehmet Yilmaz")
        run.type(R.id.et_phone_number, "5359876543")
        run.type(R.id.et_address_detail, "Levent Cd. 40")
        run.type(R.id.et_address_title, "Office")
        run.click(R.id.btn_save_address)
        run.page<BasketFragment>()
        // The address line reads the address's title and the address.
        run.await { run.texts().firstOrNull { it.startsWith("Office: ") && "Levent Cd. 40" in it } }
        run.click(R.id.basketActionLayout)
        // GetirPara is a member's: a guest's payment page, once loaded, shows neither of its blocks.
        val page = run.page<NewPaymentFragment>().requireView()
        run.awaitText("Distance sales agreement")
        assertFalse(page.findViewById<View>(R.id.paymentUseGetir).isShown || page.findViewById<View>(R.id.payWithGetir).isShown)
    }

    @Test
    fun otherWayToPayConfirmedOnTheProvidersPageDeclinedThenApprovedMakesTheOrder() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 1)
        for (approved in listOf(false, true)) {
            run.backend.payment.approve = approved
            // A guest from the basket, whose address is kept for the session's next payment.
            payAnotherWay("paycell") { guestPaysFromTheBasket(first = !approved) }
            // The app opens the provider's page in the browser, where the guest confirms it.
            val browser = run.await { shadowOf(run.home).nextStartedActivity?.takeIf { it.dataString != null } }
            assertEquals(Intent.ACTION_VIEW, browser.action)
            val page = URL(browser.dataString).readText()
            assertTrue(page, page.contains("Paycell") && page.contains("12.999,00 TL"))
            // The browser hands the provider's return link to the app.
            run.deliver(Intent(Intent.ACTION_VIEW, Uri.parse(submit(page))).addCategory(Intent.CATEGORY_BROWSABLE).setClass(run.home, NHomeActivity::class.java))
            run.page<PaymentResultFragment>()
            if (!approved) {
                assertTrue(run.awaitText("The bank declined the payment").contains("Your payment was not made"))
                assertTrue(run.backend.orders.of(0).isEmpty())
            }
        }
        val order = receivedOrder(0)
        // The order and its result page carry the address the guest gave.
        assertTrue(run.texts().contains("Levent Levent Cd. 40 Beşiktaş/İstanbul"))
        assertEquals("Mehmet Yilmaz", order.getAsJsonObject("address")["fullName"].asString)
        assertTrue(run.backend.basket.lines(null, NApplication.recoSessionId).isEmpty())
    }

    @Test
    fun walletLoanTakenOnTheLoanBanksPageDeclinedThenApprovedMakesTheOrder() {
        val member = walletMember()
        for (approved in listOf(false, true)) {
            run.backend.payment.approve = approved
            // The basket's pay button, whose page sets up the member's wallet.
            payAnotherWay("masterpassloan") { walletCardOffered() }
            // The wallet's loan link is opened in the browser, where the member takes the loan.
            val browser = run.await { shadowOf(run.home).nextStartedActivity?.takeIf { it.dataString != null } }
            val page = URL(browser.dataString).readText()
            assertTrue(page, page.contains("Masterpass loan") && page.contains("12.999,00 TL"))
            run.deliver(Intent(Intent.ACTION_VIEW, Uri.parse(submit(page))).addCategory(Intent.CATEGORY_BROWSABLE).setClass(run.home, NHomeActivity::class.java))
            run.page<PaymentResultFragment>()
            if (!approved) {
                assertTrue(run.awaitText("The bank declined the payment").contains("Your payment was not made"))
                assertTrue(run.backend.orders.of(member).isEmpty())
                basketAgain()
            }
        }
        val order = receivedOrder(member)
    }

    @Test
    fun bkmExpressWithoutItsAppIsConfirmedOnItsWebPageAndMakesTheOrder() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 1)
        run.backend.payment.approve = true
        payAnotherWay("bkmexpress")
        // No BKM app is installed, so the app opens BKM's web page with the payment's token.
        val browser = run.await { shadowOf(run.home).nextStartedActivity }
        val page = URL(browser.dataString).readText()
        assertTrue(page, page.contains("BKM Express") && page.contains("12.999,00 TL"))
        run.deliver(Intent(Intent.ACTION_VIEW, Uri.parse(submit(page))).addCategory(Intent.CATEGORY_BROWSABLE).setClass(run.home, NHomeActivity::class.java))
        run.page<PaymentResultFragment>()
        val order = receivedOrder(0)
    }

    @Test
    fun bkmExpressWithItsAppInstalledHandsTheAppThePaymentsToken() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 1)
        val bkm = ComponentName("com.bkm.mobil", "com.bkm.mobil.MainActivity")
        shadowOf(run.home.packageManager).run {
            addActivityIfNotPresent(bkm)
            addIntentFilterForActivity(bkm, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        payAnotherWay("bkmexpress")
        val app = run.await { shadowOf(run.home).nextStartedActivity }
        assertEquals(bkm, app.component)
        // The token is the payment's own at BKM, whose page shows it.
        val page = URL(run.backend.url("/web/bkm-express?token=" + app.getStringExtra("bkm-merchant-token"))).readText()
        assertTrue(page, page.contains("BKM Express") && page.contains("12.999,00 TL"))
    }

    @Test
    fun garantiPayOpensTheBanksAppWhichConfirmsAndReturnsAndMakesTheOrder() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 1)
        run.backend.payment.approve = true
        payAnotherWay("garantipay")
        // The app hands the payment to the bank's app, which confirms it and returns to the app.
        val garanti = Uri.parse(run.await { shadowOf(run.home).nextStartedActivity }.dataString)
        assertEquals("garantipay", garanti.scheme)
        val page = URL(run.backend.url("/provider/" + garanti.getQueryParameter("garantiPayId"))).readText()
        run.deliver(Intent(Intent.ACTION_VIEW, Uri.parse(submit(page))).addCategory(Intent.CATEGORY_BROWSABLE).setClass(run.home, NHomeActivity::class.java))
        run.page<PaymentResultFragment>()
        val order = receivedOrder(0)
    }

    @Test
    fun compayShowsItsPageInTheAppAndMakesTheOrder() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 1)
        run.backend.payment.approve = true
        payAnotherWay("compay")
        assertTrue(confirmOnTheBanksPage().contains("Compay"))
        run.page<PaymentResultFragment>()
        val order = receivedOrder(0)
    }

    /** Submits the form of a bank's or provider's [page] as its browser would; the address the answer sends the browser to. */
    private fun submit(page: String): String {
        val bank = URL(Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]).openConnection() as HttpURLConnection
        bank.instanceFollowRedirects = false
        bank.requestMethod = "POST"
        bank.doOutput = true
        bank.outputStream.close()
        return bank.getHeaderField("Location")
    }

    /** The wallet's bank page that page [T] loads, once it shows [text]: submitted as its browser would, the page told of the bank's answer, until the result page opens. */
    private inline fun <reified T : BaseFragment> confirmOnTheWalletsPage(text: String) {
        val web = run.page<T>().requireView().findViewById<MasterPassWebView>(R.id.webView)
        val page = URL(run.await { shadowOf(web).lastLoadedUrl }).readText()
        assertTrue(page, page.contains(text))
        shadowOf(web).webViewClient.onPageStarted(web, submit(page), null)
        run.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); run.home.lastFragment as? PaymentResultFragment }
    }

    /** The bank's 3-D secure page the app shows: submitted as its browser would, and the bank's answer handed back to the page. */
    private fun confirmOnTheBanksPage(): String {
        val dialog = run.dialog { it is Payment3dDialog }
        val web = dialog.findViewById<WebView>(R.id.payment3dDialogWV)
        val page = run.await { shadowOf(web).lastLoadDataWithBaseURL?.data }
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, submit(page))
        run.idle()
        return page
    }

    @Test
    fun installmentRowsFollowTheCardNumberAndTheSalesAgreementShowsTheBasket() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 1)
        val page = checkout()
        fillCard(page, "5528 7900 0000 0008")
        run.await { installments().takeIf { "9 installments" in it } }
        // Only the number changes, so the last installment request is the second card's.
        page.requireView().findViewById<TextView>(R.id.paymentCardNumberET).text = "4543 6000 0000 0003"
        run.idle()
        run.await { installments().takeIf { "6 installments" in it && "9 installments" !in it } }

        val html = salesAgreement()
        assertTrue(html, html.contains("Distance sales agreement") && html.contains("1 x Aurora X5 Smartphone 128 GB, seller tekno-store: 12.999,00 TL"))
    }

    /** The other ways to pay as the page's card form builds them: with no reward use allowed, the installment row comes right after the card's. */
    @Test
    fun otherPaymentsListPutsTheInstallmentRowAfterTheCardWhenRewardsAreNotAllowed() {
        // The app is up, so the wallet helper the card form resets is built on the stand-in.
        run.start()
        val model = BasePaymentViewModel()
        model._rewardPointsFlow.value = RewardPointUIModel(rewardUsageNotPermitted = true)
        val card = OtherPaymentOptionsUIModel(paymentGroup = "CREDIT_CARD", list = null)
        val others = OtherPaymentOptionsUIModel(paymentGroup = "OTHER", list = null)
        model.onCardDataFilled(true, arrayListOf<OtherPaymentOptionsMainUIModel>(card, others))
        run.idle()
        assertEquals(listOf(card, InstallmentUIModel(model.installmentFlow.value), others), model.installmentPointsFlow.value)
    }

    /** A wallet reward request that fails clears the wallet's rewards and leaves the typed card's own. */
    @Test
    fun aFailedWalletRewardRequestClearsTheWalletRewardsOnly() {
        val model = BasePaymentViewModel()
        val own = RewardPointUIModel(false, listOf(PointItem(10.0, "card", "Card points", false, false)))
        model._rewardPointsFlow.value = own
        model._masterpassRewardState.value = RewardPointUIModel(false, listOf(PointItem(20.0, "wallet", "Wallet points", false, false)))
        runBlocking { MasterpassRewardCatchHandler(model)(FlowCollector<NetworkResult<RewardPointsResponse>> {}, IllegalStateException("no answer")) }
        assertEquals(RewardPointUIModel(), model.masterpassRewardState.value)
        assertEquals(own, model.rewardPointsFlow.value)
    }

    /** The GetirPara number and code sheets that the system rebuilds from their class names alone close, as no page takes their number or code. */
    @Test
    fun getirSheetsTheSystemRebuildsClose() {
        run.start()
        for (type in listOf(GsmRegisterGetirDialog::class.java, GsmVerificationGetirDialog::class.java)) run.awaitRebuiltSheetCloses(type)
    }

    @Test
    fun getirOtpResponsesWriteOutWithTheirError() {
        // The GetirPara OTP responses are Serializable, so the error they carry must write out with them.
        val error = Error(401, "invalid", "Wrong code", "The code you entered is wrong.")
        ObjectOutputStream(ByteArrayOutputStream()).use {
            it.writeObject(GetirParaOtpValidateResponse(error))
            it.writeObject(GetirParaSendOtpResponse(error = error))
        }
    }

    /** The distance sales agreement, opened by its name under the payment page's pay button. */
    private fun salesAgreement(): String {
        val links = run.home.findViewById<TextView>(R.id.agreement_text)
        (links.text as Spanned).getSpans(0, links.text.length, ClickableSpan::class.java)
            .first { links.text.substring((links.text as Spanned).getSpanStart(it)).startsWith("Distance sales agreement") }
            .onClick(links)
        val agreement = run.page<AgreementFragment>()
        return run.await { shadowOf(agreement.requireView().findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL?.data }
    }
}
