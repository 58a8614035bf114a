package com.priberix.mfandroid

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.priberix.mfandroid.fragment.card.BasketFragment
import com.priberix.mfandroid.fragment.card.BasketGuestLoginBottomSheetFragment
import com.priberix.mfandroid.fragment.mypage.coupon.CouponCenterFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.BenefitCouponListFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.BenefitUcUcCouponsFragment
import com.priberix.mfandroid.fragment.mypage.coupon.createUcUcCouponDialog.CreateUcUcCouponDialog
import com.priberix.mfandroid.fragment.mypage.mylists.FavoritesAndWishListsFragment
import com.priberix.mfandroid.fragment.mypage.mylists.FavoritesFragment
import com.priberix.mfandroid.mdomains.dto.cart.BasketBankCampaignModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.product.service.cargo.ProductShipmentOptionDTO
import com.priberix.mfandroid.mdomains.dto.product.service.cargo.SelectedDeliveryPointDetailDTO
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import com.priberix.mfandroid.widget.basket.NewBasketDeleteOptionDialog
import com.priberix.mfandroid.widget.basket.alternativeproducts.BasketAlternativeProductsDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubbackend.BasketService
import stubbackend.Catalogue

/** The basket tab against the stand-in's basket. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class BasketTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    private fun basketTab(): BasketFragment {
        run.tab(R.id.navigation_basket)
        return run.page()
    }

    private fun guestLines() = run.backend.basket.lines(null, NApplication.recoSessionId)

    private fun calls(path: String) = run.backend.received().count { it.path().endsWith(path) }

    @Test
    fun guestBasketLinesQuantityStockAndPurchaseLimitsAndRemove() {
        // The earphones are sold one to a basket.
        run.backend.catalogue.product(105).addProperty("purchaseLimit", 1)
        run.start()
        // Aurora X5 black has 8 in stock.
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 7)
        run.backend.basket.add(null, NApplication.recoSessionId, 1051, 1)
        val basket = basketTab()
        val shown = run.awaitText("Aurora X5 Smartphone 128 GB")
        assertTrue(shown.toString(), shown.containsAll(listOf("90.993,00 TL", "899,00 TL", "91.892,00 TL", "tekno-store")))
        // The discount lines the code hides without a discount are hidden with their texts.
        assertTrue(shown.toString(), shown.none { "null" in it })
        // Each of the totals reads after its title: the products, the discount and what is to pay.
        val totals = run.texts()
        fun after(title: Int) = totals.getOrNull(totals.indexOf(run.home.getString(title)) + 1)
        assertEquals(listOf("91.892,00 TL", "0,00 TL", "91.892,00 TL"), listOf(R.string.order_amount, R.string.instant_discount, R.string.payment_bottom_price_title).map(::after))

        run.click(R.id.increaseQuantityButton)
        run.awaitText("103.992,00 TL")
        assertEquals(8, guestLines()[1011])
        // At the stock the plus does nothing and nothing is sent.
        val updates = calls("cartItemQuantityUpdate")
        run.click(R.id.increaseQuantityButton)
        assertEquals(updates, calls("cartItemQuantityUpdate"))

        // The earphones' plus passes their purchase limit: the server's refusal is shown.
        val plus = ArrayList<View>()
        run.home.window.decorView.findViewsById(R.id.increaseQuantityButton, plus)
        plus[1].let(run::tap)
        run.awaitText("You can buy at most 1 of Pulse Buds In-Ear Earphones")
        assertEquals(1, guestLines()[1051])

        // The earphones' minus at one is a delete, with the choice of saving for later.
        val minus = ArrayList<View>()
        run.home.window.decorView.findViewsById(R.id.decreaseQuantityButton, minus)
        minus[1].let(run::tap)
        deleteDialog().requireView().findViewById<View>(R.id.deleteTv).let(run::tap)
        run.await { guestLines().takeIf { it.keys == setOf(1011L) } }
        run.await { run.texts().takeIf { "Pulse Buds In-Ear Earphones" !in it } }

        // The pay button asks a guest to log in or go on without; the sheet's cross closes it.
        run.click(R.id.basketActionLayout)
        val sheet = run.await { basket.childFragmentManager.fragments.filterIsInstance<BasketGuestLoginBottomSheetFragment>().firstOrNull()?.view }
        val words = listOf(R.string.basket_guest_dialog_desc, R.string.btn_login_or_register, R.string.btn_continue_without_login).map(run.home::getString)
        assertTrue(run.texts(sheet).toString(), run.texts(sheet).containsAll(words))
        run.click(R.id.iv_close, sheet)
        run.await { basket.childFragmentManager.fragments.none { it is BasketGuestLoginBottomSheetFragment }.takeIf { it } }
    }

    @Test
    fun guestBasketJoinsAtLoginCouponsApplyByRuleSaveForLaterEmptyBasketAndBack() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1051, 1)
        basketTab()
        run.awaitText("Pulse Buds In-Ear Earphones")
        run.login("ayse@example.com", "secret")
        // The stand-in's first member.
        val member = 1000L
        run.backend.basket.coupons[member] = listOf(
            BasketService.Coupon(5001, "500 TL off", 500.0, 10_000.0),
            BasketService.Coupon(5002, "50 TL off", 50.0, 100.0),
        )
        basketTab()
        // The basket shown before the login stays until the member's own has loaded, which holds the guest's line.
        assertEquals(mapOf(1051L to 1), run.await { run.backend.basket.lines(member, null).takeIf { it.isNotEmpty() } })
        run.awaitText("Pulse Buds In-Ear Earphones")
        assertTrue(run.backend.basket.lines(null, NApplication.recoSessionId).isEmpty())

        coupon("500 TL off").let(run::tap)
        run.awaitText("500 TL off needs a basket of at least 10.000,00 TL")
        coupon("50 TL off").let(run::tap)
        run.awaitText("849,00 TL")
        Thread.sleep(1000)
        coupon("50 TL off").let(run::tap)
        run.await { run.texts().takeIf { "849,00 TL" !in it } }

        // Save for later: the line leaves the basket for the member's saved products.
        run.click(R.id.decreaseQuantityButton)
        deleteDialog().requireView().findViewById<View>(R.id.deleteAndAddFavoriteTv).let(run::tap)
        run.await { run.backend.basket.savedForLater(member).takeIf { it == listOf(1051L) } }
        run.awaitText(run.home.getString(R.string.success_favorite_message))
        // The empty basket.
        run.awaitText(run.home.getString(R.string.new_basket_empty_view_logged_user_button))
        assertTrue("Pulse Buds In-Ear Earphones" !in run.texts())
        assertTrue(run.backend.basket.lines(member, null).isEmpty())

        // The saved line waits among the favourites, which the empty basket's button opens; its
        // basket button moves it back.
        val emptyBasketButton = ArrayList<View>()
        run.home.window.decorView.findViewsById(R.id.emptyBasketBtn, emptyBasketButton)
        emptyBasketButton.single().let(run::tap)
        val tab = run.page<FavoritesAndWishListsFragment>()
        val favourites = run.await { tab.childFragmentManager.fragments.filterIsInstance<FavoritesFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val row = run.await {
            favourites.requireView().findViewById<RecyclerView>(R.id.favoritesRV).getChildAt(0)
                ?.takeIf { "Pulse Buds In-Ear Earphones" in run.texts(it) }
        }
        row.findViewById<View>(R.id.addToBasketButton).let(run::tap)
        run.page<BasketFragment>()
        run.awaitText("Pulse Buds In-Ear Earphones")
        assertEquals(mapOf(1051L to 1), run.backend.basket.lines(member, null))
        assertTrue(run.backend.basket.savedForLater(member).isEmpty())
    }

    @Test
    fun couponsOnTheFirstVisitAndWrongCodeShowsTheServersMessage() {
        run.start().login("ayse@example.com", "secret")
        run.backend.basket.coupons[1000L] = listOf(BasketService.Coupon(5002, "50 TL off", 50.0, 100.0))
        run.backend.basket.add(1000L, null, 1051, 1)
        basketTab()
        run.awaitText("Pulse Buds In-Ear Earphones")
        // The basket's first visit shows the member's coupons; ticking one takes it off the total.
        // The coupon's button reads its text without a placeholder, before and after the tick.
        assertTrue(run.texts(coupon("50 TL off")).none { "%1\$s" in it })
        coupon("50 TL off").let(run::tap)
        run.await { run.home.findViewById<TextView>(R.id.totalAmountOfBasket)?.text?.takeIf { it == "849,00 TL" } }
        assertTrue(run.texts(coupon("50 TL off")).none { "%1\$s" in it })
        // All the coupons, where a code is entered; the server's refusal is shown.
        run.await { run.home.findViewById<View>(R.id.basket_see_all_coupons)?.takeIf { it.isShown } }.let(run::tap)
        run.idle()
        run.page<BenefitCouponListFragment>()
        run.await { run.home.findViewById<View>(R.id.coupon_code_edit_text) }
        run.type(R.id.coupon_code_edit_text, "YANLISKOD")
        run.click(R.id.create_coupon_button)
        run.awaitText("This coupon code is not valid.")
    }

    /** A member with 100 points from a code in the coupon centre, and a basket of 899,00 TL. */
    private fun hundredPointsAndABasket(): BasketFragment {
        run.start().login("ayse@example.com", "secret")
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_coupons_area)
        run.page<CouponCenterFragment>()
        run.type(R.id.coupon_code_et, "PUAN100")
        run.click(R.id.create_coupon_button)
        run.await { run.backend.coupons.balance(1000L).takeIf { it == 100.0 } }
        run.backend.basket.add(1000L, null, 1051, 1)
        val basket = basketTab()
        run.awaitText("899,00 TL")
        return basket
    }

    @Test
    fun pointsPanelTurnsAllThePointsIntoACouponThatApplies() {
        val basket = hundredPointsAndABasket()
        // The points panel reads the balance; its button opens the sheet, where all the points are chosen.
        val panel = run.await { run.home.findViewById<View>(R.id.lnrPointBalanceInfoCoupon) }
        assertTrue(run.reading(panel), run.reading(panel).startsWith(run.home.getString(R.string.coupon_center_points_title) + " 100"))
        run.click(R.id.btnUse, panel)
        val sheet = run.await { basket.childFragmentManager.fragments.filterIsInstance<CreateUcUcCouponDialog>().firstOrNull { it.isResumed }?.view }
        run.click(R.id.btnUseAll, sheet)
        run.click(R.id.btnCouponAction, sheet)
        // The 100 TL coupon applies: the amount to pay drops by it, and the points are spent.
        run.await { run.home.findViewById<TextView>(R.id.totalAmountOfBasket)?.text?.takeIf { it == "799,00 TL" } }
        assertEquals(0.0, run.backend.coupons.balance(1000L), 0.0)
        // Its saving reads once, as the coupons and points used, not as an instant discount.
        val totals = run.awaitText(run.home.getString(R.string.basket_used_coupon_text))
        fun after(title: Int) = totals.getOrNull(totals.indexOf(run.home.getString(title)) + 1)
        assertEquals(listOf("100,00 TL", "0,00 TL"), listOf(R.string.basket_used_coupon_text, R.string.instant_discount).map(::after))
    }

    @Test
    fun pointsCouponsTabListsTheCouponsMadeFromPointsAndOneChosenApplies() {
        hundredPointsAndABasket()
        run.click(R.id.basket_see_all_coupons)
        val page = run.page<BenefitCouponListFragment>()
        run.tap(run.await { page.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1) }.view)
        val tab = run.await { page.childFragmentManager.fragments.filterIsInstance<BenefitUcUcCouponsFragment>().firstOrNull()?.view }
        // None made yet: the tab says so. 30 points typed there become a coupon it lists.
        run.awaitText("You have no coupons made from points yet.") { tab }
        run.click(R.id.btnEnterPoint, tab)
        run.type(R.id.editTextPointInput, "30", tab)
        run.click(R.id.btnCreateCoupon, tab)
        val list = tab.findViewById<RecyclerView>(R.id.coupon_list)
        val coupon = run.await { list.getChildAt(0)?.takeIf { "Coupon from 30 points" in run.texts(it) } }
        // The points left are offered whole for the next coupon.
        run.settle()
        assertEquals("70", tab.findViewById<EditText>(R.id.editTextPointInput).text.toString())
        // Choosing it applies it: back in the basket, the amount to pay drops by it.
        run.tap(coupon)
        run.page<BasketFragment>()
        run.await { run.home.findViewById<TextView>(R.id.totalAmountOfBasket)?.text?.takeIf { it == "869,00 TL" } }
    }

    @Test
    fun soldOutLineOffersOtherSellersOffers() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 1)
        run.backend.basket.add(null, NApplication.recoSessionId, 1051, 1)
        Catalogue.sku(run.backend.catalogue.product(101), 1011).addProperty("stock", 0)
        basketTab()
        run.awaitText("Sold out")
        // Only the sold-out phone is badged, not the earphones after it in the same seller's group.
        assertEquals(1, run.texts().count { it == "Out of stock" })
        // The sold-out phone is left out of the total.
        assertEquals("899,00 TL", run.home.findViewById<TextView>(R.id.totalAmountOfBasket).text.toString())
        // The same phone from another seller, offered in its place and added from the offer.
        run.click(R.id.basketAlternativeProductButton)
        val offers = run.await { run.home.supportFragmentManager.fragments.firstOrNull { it is BasketAlternativeProductsDialog }?.view }
        run.awaitText("evim") { offers }
        offers.findViewById<View>(R.id.alternativeProductAddToBasketLL).let(run::tap)
        run.await { guestLines().takeIf { 1211L in it } }
    }

    @Test
    fun cargoChosenByItsBox() {
        run.start()
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 1)
        basketTab()
        run.awaitText("Aurora X5 Smartphone 128 GB")
        // The same-day courier's box adds its fee to the total; the standard cargo's box takes it off again.
        run.click(R.id.selectAgt)
        run.awaitText("13.048,90 TL")
        run.click(R.id.selectCargo)
        run.await { run.texts().takeIf { "13.048,90 TL" !in it } }
        // The cargo's "what is it" and the toolbar's installments each open their page.
        run.click(R.id.tnWhatIsTV)
        run.await { run.home.lastFragment?.takeIf { it !is BasketFragment && it.isResumed } }
        run.home.onBackPressed()
        run.click(R.id.tvBasketInstallment, run.page<BasketFragment>().requireView())
        run.await { run.home.lastFragment?.takeIf { it !is BasketFragment && it.isResumed } }
    }

    @Test
    fun cartResponseWritesOutWithWhatItHolds() {
        // The cart response is Serializable, so what it holds must write out with it.
        fun write(value: Serializable) = ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(value) }
        write(ShoppingCartResponse(basketBankCampaign = BasketBankCampaignModel("https://img.example/bank.png", null, "app://campaign/7")))
        // A pick-up option with its chosen delivery point, in both shipment option models.
        write(ProductShipmentOptionDTO(ktnShipping = true, selectedDeliveryPointDetailDTO = SelectedDeliveryPointDetailDTO(id = "P1", title = "Kadıköy")))
        write(com.priberix.mdomains.dto.product.service.cargo.ProductShipmentOptionDTO().apply {
            selectedDeliveryPointDetailDTO = com.priberix.mdomains.dto.product.service.cargo.SelectedDeliveryPointDetailDTO()
        })
    }

    /** The row of the basket's coupon titled [title]. */
    private fun coupon(title: String): View {
        val list = run.await { run.home.findViewById<RecyclerView>(R.id.rv_basket_coupon_list)?.takeIf { it.childCount > 0 } }
        return run.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in run.texts(it) } }
    }

    private fun deleteDialog() = run.await {
        run.home.supportFragmentManager.fragments.filterIsInstance<NewBasketDeleteOptionDialog>().firstOrNull()?.takeIf { it.isResumed }
    }

    private fun View.findViewsById(id: Int, out: MutableList<View>) {
        if (this.id == id && isShown) out.add(this)
        if (this is android.view.ViewGroup) (0 until childCount).forEach { getChildAt(it).findViewsById(id, out) }
    }
}
