package com.priberix.mfandroid

import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import com.priberix.mfandroid.fragment.card.BasketFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.newpayment.presentation.NewPaymentFragment
import com.priberix.mfandroid.newpayment.presentation.PaymentResultFragment
import com.priberix.mfandroid.newpayment.presentation.components.AddCardView
import com.priberix.mfandroid.nonbir.NApplication
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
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

    /** The basket tab, then the payment page on the route and with the data the basket's pay button gives it. */
    private fun checkout(): NewPaymentFragment {
        run.tab(R.id.navigation_basket)
        run.page<BasketFragment>()
        run.awaitText("Aurora X5 Smartphone 128 GB")
        run.open(PageManagerFragment.PAYMENT, Bundle().apply { putSerializable("paymentData", PaymentData()) })
        return run.page()
    }

    private fun payWithCard(page: NewPaymentFragment, number: String, month: String = "12", year: String = "2030") {
        val card = page.requireView().findViewById<AddCardView>(R.id.addCardView)
        card.findViewById<TextView>(R.id.paymentCardOwnerNameET).text = "Ayse Kaya"
        card.findViewById<TextView>(R.id.paymentCardNumberET).text = number
        card.setDate(month, year)
        card.findViewById<TextView>(R.id.paymentCvcET).text = "123"
        run.idle()
        run.home.findViewById<CheckBox>(R.id.agreement_check_box).isChecked = true
        run.click(R.id.confirm_button)
    }

    @Test
    fun memberPaysFromTheBasketsPayButton() {
        run.start()
        run.login("ayse@example.com", "secret")
        // The stand-in's first member.
        val member = 1000L
        run.backend.basket.defaultAddress[member] = JsonParser.parseString(
            """{"id": 71, "title": "Home", "fullName": "Ayse Kaya", "address": "Moda Cd. 5", "cityName": "Istanbul", "districtName": "Kadikoy"}""",
        ).asJsonObject
        run.backend.basket.add(member, null, 1011, 1)
        run.backend.payment.approve = true
        run.tab(R.id.navigation_basket)
        run.page<BasketFragment>()
        run.awaitText("Aurora X5 Smartphone 128 GB")
        run.click(R.id.basketActionLayout)
        payWithCard(run.page(), "5528 7900 0000 0008")
        run.page<PaymentResultFragment>()
        val order = run.backend.orders.of(member).single()
        assertTrue(run.awaitText("Your order has been received").contains(order.get("orderNumber").asString))
    }

    @Test
    fun cardFormRefusesAShortNumberAndAPastDateBeforeAnyCall() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 1)
        val page = checkout()
        payWithCard(page, "4543 6000")
        run.awaitText("Kart numarasını girebilir misin?")
        payWithCard(page, "4543 6000 0000 0003", "01", "2020")
        run.awaitText("Son kullanma tarihi geçersiz, kontrol edebilir misin?")
        assertTrue(run.backend.received().none { it.path().contains("checkout/start") })
    }

    @Test
    fun cardPaymentDeclinedThenApprovedMakesTheOrder() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 2)
        payWithCard(checkout(), "4543 6000 0000 0003")
        run.page<PaymentResultFragment>()
        assertTrue(run.awaitText("The bank declined the payment").contains("Your payment was not made"))
        assertTrue(run.backend.orders.of(0).isEmpty())
        assertEquals(2, run.backend.basket.lines(null, NApplication.recoSessionId)[1011])
        // The installment table the server gave for the card's first digits.
        val installments = run.backend.received().last { it.path().endsWith("checkout-query/installments") }
        assertTrue(installments.body().contains("4543600000000003"))

        run.backend.payment.approve = true
        payWithCard(checkout(), "4543 6000 0000 0003")
        run.page<PaymentResultFragment>()
        val order = run.backend.orders.of(0).single()
        assertTrue(run.awaitText("Your order has been received").contains(order.get("orderNumber").asString))
        assertEquals("25.998,00 TL", order.get("total").asString)
        assertTrue(run.backend.basket.lines(null, NApplication.recoSessionId).isEmpty())
    }
}
