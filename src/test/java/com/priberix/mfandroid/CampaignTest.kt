/*
 * Drives the app under Robolectric as pushes open campaign pages and games, and checks what the
 * screens show and what the backend records. Each test gets a fresh AppRun from setUp and starts
 * the app, logging in when a member is needed. It then hands the app a push intent with pt and pd
 * extras, waits for the expected fragment and reads the texts in its views. Backend state such as
 * the campaign clock, the prize order and the basket is set through run.backend before the screens
 * that use it load. Waits use run.await and main-looper idling, so countdowns and delayed work run
 * without real time passing.
 */
package com.priberix.mfandroid

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.priberix.mfandroid.adapter.flipcard.FlipCardGameItemAdapter
import com.priberix.mfandroid.fragment.campaign.CampaignFragment
import com.priberix.mfandroid.fragment.flipcard.FlipCardDashboardFragment
import com.priberix.mfandroid.fragment.flipcard.FlipCardGameFragment
import com.priberix.mfandroid.fragment.flipcard.FlipCardSelectCategoryFragment
import com.priberix.mfandroid.fragment.giybi.ListingFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import com.priberix.mfandroid.fragment.main.WheelOfFortuneCouponBottomSheet
import com.priberix.mfandroid.fragment.main.WheelOfFortuneFragment
import com.priberix.mfandroid.newpayment.presentation.NewPaymentFragment
import com.priberix.mfandroid.fragment.promotions.MobileSpecialBannerFragment
import com.priberix.mfandroid.fragment.mypage.coupon.CouponCenterFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Campaign pages and the games of chance, reached by the pushes that open them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class], qualifiers = "h2000dp")
class CampaignTest {

    /**
     * Built anew for every test in setUp and closed in tearDown, so no test sees another's app or
     * backend state.
     */
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() {
        run.close()
    }

    @Test
    fun pushedCampaignShowsItsCoupons() {
        run.start()
        // The push carries only the pt and pd extras; which page opens follows from them, and the
        // next line waits for that page to be a CampaignFragment.
        run.deliver(Intent().putExtra("pt", "c").putExtra("pd", "501"))
        run.page<CampaignFragment>()
        // awaitText waits until the given text is on screen and returns all the texts shown, which
        // the assertions below search.
        val page = run.awaitText("Electronics orders over 1.000,00 TL")
        assertTrue(page.containsAll(listOf("Electronics week", "Coupons for the week's phones and headphones.", "Electronics coupons", "100", "500")))
        assertTrue(page.contains("One coupon a member, while they last."))
        // Each coupon's amount and currency read apart.
        assertTrue(run.reading(), "100 TL" in run.reading() && "500 TL" in run.reading())
        // Its button opens the campaign's products.
        run.click(R.id.enterBtn)
        run.page<ListingFragment>()
        assertTrue(run.awaitText("Pulse Wireless Headphones").contains("Aurora X5 Smartphone 128 GB"))
    }

    @Test
    fun clickAndWinGivesAMemberTheCouponOnce() {
        run.start().login("ayse@example.com", "Secret12")
        run.deliver(Intent().putExtra("pt", "c").putExtra("pd", "501"))
        val campaign = run.page<CampaignFragment>()
        run.awaitText("Electronics orders over 1.000,00 TL")
        val list = campaign.requireView().findViewById<RecyclerView>(R.id.campaignItemRV)
        // The 500 TL coupon has run out; the 100 TL one can be taken.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.couponCampaignRowEndBtn).visibility)
        // The click is scoped to the row's item view, so it hits that row's load button and not
        // another row's.
        run.click(R.id.couponCampaignRowLoadBtn, list.findViewHolderForAdapterPosition(2)!!.itemView)
        assertTrue(run.texts(dialog("in your account").window!!.decorView).contains("The 100 TL coupon is in your account."))
        ShadowDialog.getLatestDialog().dismiss()
        // The same row's button pressed a second time must give the duplicate message, so the
        // backend hands the coupon out once per member.
        run.click(R.id.couponCampaignRowLoadBtn, list.findViewHolderForAdapterPosition(2)!!.itemView)
        dialog("You already have this coupon.").dismiss()
        // The coupon is one of the member's coupons.
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_coupons_area)
        run.page<CouponCenterFragment>()
        assertTrue(run.awaitText("100 TL Electronics coupon").contains("100,00 TL off Electronics orders of 1.000,00 TL or more"))
        // It is for the campaign's category: a basket of shoes over its minimum can't use it.
        run.backend.basket.add(1000L, null, 1121, 1)
        run.tab(R.id.navigation_basket)
        // Tapping the coupon in the basket tries to apply it; the message then names the category
        // and minimum it requires.
        basketCoupon("100 TL Electronics coupon").let(run::tap)
        run.awaitText("100 TL Electronics coupon needs a basket of at least 1.000,00 TL of Electronics products")
    }

    @Test
    fun specialBannerCampaignShowsItsCampaignsAsTabs() {
        run.start()
        run.deliver(Intent().putExtra("pt", "c").putExtra("pd", "503"))
        val banners = run.page<MobileSpecialBannerFragment>()
        val tabs = banners.requireView().findViewById<TabLayout>(R.id.specialBannerSlidingTabLayout)
        // One tab for each campaign behind the banner, here two.
        assertEquals(2, tabs.tabCount)
        assertTrue(run.awaitText("Electronics coupons").containsAll(listOf("Electronics week", "Home festival")))
        // Each tab is its campaign's page.
        tabs.getTabAt(1)!!.select()
        // Selecting the tab only queues the pager's page change; idling lets it run before
        // currentItem is read.
        run.idle()
        assertEquals(1, banners.requireView().findViewById<ViewPager>(R.id.specialBannerViewPager).currentItem)
        // The pager keeps each campaign's page as a child fragment, so the one with campaignId 502
        // is the page for the second tab.
        val home = banners.childFragmentManager.fragments.filterIsInstance<CampaignFragment>().first { it.campaignId == 502L }
        assertTrue(run.texts(home.requireView()).containsAll(listOf("Home festival", "Home coupons", "Home orders over 400,00 TL")))
    }

    @Test
    fun couponSalesCampaignSellsItsCouponsInDate() {
        run.start().login("ayse@example.com", "Secret12")
        run.deliver(Intent().putExtra("pt", "cs").putExtra("pd", "504"))
        val campaign = run.page<CampaignFragment>()
        val page = run.awaitText("Winter coupons")
        assertTrue(page.containsAll(listOf("Coupon market", "200 TL", "150,00 TL", "400 TL", "300,00 TL")))
        // Each coupon's amount and the word after it read apart.
        assertTrue(run.reading(), "200 TL " + run.home.getString(R.string.active_coupon_campaign_row_money) in run.reading())
        // The autumn coupons' dates have passed: they are under the finished campaigns.
        assertFalse(page.contains("Autumn coupons"))
        val view = campaign.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.see_finished_campaigns_layout).visibility)
        // The 400 TL coupon has sold out; the 200 TL one is paid for.
        val rows = view.findViewById<ViewGroup>(R.id.couponSalesContainerLL)
        // Child 2 is the 400 TL row and child 1 the 200 TL row; the end button shows only on the
        // sold-out one.
        assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById<View>(R.id.couponCampaignRowEndBtn).visibility)
        run.click(R.id.couponCampaignRowLoadBtn, rows.getChildAt(1))
        // The dialog's first button confirms the purchase, which leads on to the payment page.
        dialog("Do you want to buy this coupon?").findViewById<View>(R.id.customInfoDialogBtn1).let(run::tap)
        run.page<NewPaymentFragment>()
    }

    @Test
    fun couponSaleWhoseDatesPassedReloadsThePage() {
        run.start().login("ayse@example.com", "Secret12")
        run.deliver(Intent().putExtra("pt", "cs").putExtra("pd", "504"))
        val campaign = run.page<CampaignFragment>()
        run.awaitText("Winter coupons")
        // The winter coupons' sale ends while the page is open.
        run.backend.campaigns.clockAhead = Duration.ofDays(5 * 365)
        run.click(R.id.couponCampaignRowLoadBtn, campaign.requireView().findViewById<ViewGroup>(R.id.couponSalesContainerLL).getChildAt(1))
        dialog("Do you want to buy this coupon?").findViewById<View>(R.id.customInfoDialogBtn1).let(run::tap)
        // The page, reloaded, has no coupons left on sale.
        run.await { campaign.requireView().findViewById<View>(R.id.empty_coupon_row).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, campaign.requireView().findViewById<View>(R.id.couponSalesContainerLL).visibility)
    }

    @Test
    fun hotDealsCampaignShowsTheDealOfTheHour() {
        run.start()
        run.deliver(Intent().putExtra("pt", "c").putExtra("pd", "505"))
        val campaign = run.page<CampaignFragment>()
        val deals = campaign.requireView().findViewById<RecyclerView>(R.id.hotDealsRV)
        // The lambda limits the text search to the deals list, so the prices read are those of the
        // deal rows.
        val page = run.awaitText("Steel Kettle 1.7 L") { deals }
        // The running deal's products at their deal prices, the next deal's, and the past deal's at the price it had.
        assertTrue(page.containsAll(listOf("On now: 01.01.2026 00:00 - 01.01.2030 00:00", "Aurora X5 Smartphone 128 GB", "9.999,00 TL", "12.999,00 TL", "499,00 TL")))
        assertTrue(page.containsAll(listOf("01.01.2030 00:00 - 02.01.2030 00:00", "Running Shoes Air Step", "Pulse Wireless Headphones", "999,00 TL")))
        // Position 1 is a product row inside the running deal; tapping it opens that product's
        // details.
        deals.findViewHolderForAdapterPosition(1)!!.itemView.let(run::tap)
        run.page<ProductDetailsFragment>()
    }

    @Test
    fun hotDealsPageMovesOnWhenTheDealsHoursEnd() {
        // The running deal has three seconds left.
        run.backend.campaigns.clockAhead = Duration.between(Instant.now(), Instant.parse("2030-01-01T00:00:00Z")).minusSeconds(3)
        run.start()
        run.deliver(Intent().putExtra("pt", "c").putExtra("pd", "505"))
        val campaign = run.page<CampaignFragment>()
        run.awaitText("Steel Kettle 1.7 L")
        // The page reloads when its countdown ends: the next deal is running.
        val page = run.await {
            // Each poll advances the main looper by one second, so the page's countdown ticks down
            // until it reloads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            run.texts(campaign.requireView()).takeIf { it.contains("On now: 01.01.2030 00:00 - 02.01.2030 00:00") }
        }
        assertTrue(page.containsAll(listOf("Running Shoes Air Step", "999,00 TL", "01.01.2026 00:00 - 01.01.2030 00:00")))
    }

    @Test
    fun htmlCampaignShowsItsPageAndFollowsItsLinks() {
        run.start()
        run.deliver(Intent().putExtra("pt", "c").putExtra("pd", "506"))
        val campaign = run.page<CampaignFragment>()
        val web = campaign.requireView().findViewById<WebView>(R.id.campaignWV)
        // The page's HTML goes in through loadDataWithBaseURL; the await waits until the shadow
        // WebView has recorded that call.
        val html = run.await { shadowOf(web).lastLoadDataWithBaseURL }
        assertTrue(html.data.contains("<h1>Sneaker days</h1>"))
        // A tap on the page's link to the shoes opens their listing.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "n11mf://campaign?pt=mcs&pd=3001")
        run.page<ListingFragment>()
        assertTrue(run.awaitText("Running Shoes Air Step").contains("Trail Hiking Boots"))
    }

    @Test
    fun wheelGivesThePrizeTheServerPicksOnce() {
        run.start().login("ayse@example.com", "Secret12")
        // The 10 % prize comes first.
        run.backend.catalogue.list("wheelPrizes").let { it.add(it.remove(0)); it.add(it.remove(0)) }
        run.deliver(Intent().putExtra("pt", "km"))
        val wheel = run.page<WheelOfFortuneFragment>()
        // The wheel's vouchers request must have reached the backend, and idling then lets its
        // response reach the screen, before the game starts.
        run.await { run.backend.received().find { it.path().endsWith("wheelOfFortuneVouchers") } }
        run.idle()
        run.click(R.id.tvStartGame)
        // The wheel is spun by a touch that goes down at (10, 10) and up at (300, 300) 100 ms
        // later.
        swipe(wheel.requireView().findViewById(R.id.luckyWheel))
        // The server set aside its first prize in stock: the 10 % coupon.
        val sheet = run.await {
            // Every poll runs one more second of main-looper time, so the spin's delayed work
            // finishes and the prize sheet is added.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            wheel.childFragmentManager.fragments.filterIsInstance<WheelOfFortuneCouponBottomSheet>().firstOrNull()?.view
        }
        assertTrue(run.texts(sheet).containsAll(listOf("Congratulations!", "You won a 10 % coupon.", "10 % wheel coupon", "10")))
        // Its close icon closes it.
        run.click(R.id.closeIcon, sheet)
        // takeIf turns false into null, so the await yields nothing until no prize sheet is left
        // among the child fragments.
        run.await { wheel.childFragmentManager.fragments.none { it is WheelOfFortuneCouponBottomSheet }.takeIf { it } }

        // The wheel turns once a member.
        run.deliver(Intent().putExtra("pt", "km"))
        // A second push to the wheel gives the already-spun dialog; its first vertical button
        // closes it.
        run.click(R.id.customDialogInfoFirstVerticalButton, dialog("You have spun the wheel").window!!.decorView)
        // The prize is one of the member's coupons, which takes 10 % off the basket.
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_coupons_area)
        run.page<CouponCenterFragment>()
        assertTrue(run.awaitText("10 % wheel coupon").contains("10% off orders of 100,00 TL or more"))
        run.backend.basket.add(1000L, null, 1051, 1)
        run.tab(R.id.navigation_basket)
        assertTrue(run.texts(basketCoupon("10 % wheel coupon")).contains("10% off"))
        basketCoupon("10 % wheel coupon").let(run::tap)
        // The wheel coupon's 10 % must be taken off the basket, leaving a total of 809,10 TL once
        // the coupon is applied.
        run.await { run.home.findViewById<TextView>(R.id.totalAmountOfBasket)?.text?.takeIf { it == "809,10 TL" } }
    }

    @Test
    fun flipCardGameEndsWithTheScoresPrize() {
        run.start().login("ayse@example.com", "Secret12")
        run.deliver(Intent().putExtra("pt", "ek"))
        run.page<FlipCardDashboardFragment>()
        run.awaitText("Turn 0 of 1")
        run.click(R.id.btn_flip_dashboard_start_game)
        run.page<FlipCardSelectCategoryFragment>()
        // The category pager is searched through the activity, because its contents arrive later
        // than the fragment itself.
        run.await { run.home.findViewById<View>(R.id.vp_flip_select_category_list)?.takeIf { run.texts(it).contains("ELECTRONICS") } }
        run.click(R.id.fl_flip_card_select_category_area)
        val game = run.page<FlipCardGameFragment>()
        // Level one: its two pairs matched, each pair's two cards one after the other.
        val grid = game.requireView().findViewById<RecyclerView>(R.id.rv_flip_card_game_item_list)
        // The grid's four children are the two pairs of cards; the await waits until all four are
        // laid out and returns their tap areas.
        val cards = run.await { grid.takeIf { it.childCount == 4 }?.let { (0 until 4).map { i -> it.getChildAt(i).findViewById<View>(R.id.flFlipCardItemContainer) } } }
        // Each card's tag holds its item id, and the two cards of a pair share it, so grouping by
        // that id gives the pairs.
        for (pair in cards.groupBy { (it.tag as FlipCardGameItemAdapter.GameItemTag).itemId }.values) {
            // One second of looper time after each tap lets the card's turn finish before the next
            // tap.
            pair.forEach { run.tap(it); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        }
        // Level two runs out of time; the server scores the game and gives its prize.
        run.await {
            // Level two is never played; ten seconds of looper time per poll let its timer run out
            // until the dashboard is resumed again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            (run.home.lastFragment as? FlipCardDashboardFragment)?.takeIf { it.isResumed }
        }
        // 6 and 16 points for the two matches and 2 for the two moves left: 24, the 20 TL prize's score.
        assertTrue(run.awaitText("20 TL").contains("24"))
        // Today's one game has been played.
        run.click(R.id.btn_flip_dashboard_start_game)
        // Waits until the dialog with the no-turns text is shown; that it appears at all is the
        // check.
        dialog("You have used all your turns for today.")
    }

    /**
     * Waits first for the basket's coupon list to have rows, then for a row whose texts contain
     * the title, and returns that row.
     */
    private fun basketCoupon(title: String): View {
        val list = run.await { run.home.findViewById<RecyclerView>(R.id.rv_basket_coupon_list)?.takeIf { it.childCount > 0 } }
        return run.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in run.texts(it) } }
    }

    /**
     * Both events are stamped from a single uptime, with the up event 100 ms later; dispatching
     * them straight to the view skips the activity's touch handling.
     */
    private fun swipe(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 300f, 300f, 0))
        run.idle()
    }

    /** The alert the app shows, once it holds [text]. */
    private fun dialog(text: String) = run.dialog { run.texts(it.window!!.decorView).any { shown -> shown.contains(text) } }
}
