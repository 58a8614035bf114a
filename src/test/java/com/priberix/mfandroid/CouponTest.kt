/*
 * Exercises the coupon centre and the basket's benefits list under Robolectric with a logged-in
 * member, and checks the screens against the backend's coupon records. Each test starts the app,
 * logs in and gets the member's buyer id from the backend where it needs to read or seed that
 * member's coupons and points. Codes typed into the centre go to the backend, and their effect is
 * checked there (coupons, balance, transfer code) as well as on screen. The added, rows and
 * pointsSheet helpers find the sheet or list rows that are currently shown. Waits poll through
 * run.await, and a fragment is matched by type and isResumed so that an older, closing sheet is
 * not picked up.
 */
package com.priberix.mfandroid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.fragment.card.BasketFragment
import com.priberix.mfandroid.fragment.info.InfoFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.BenefitCouponListFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.BenefitMyCouponsFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.BenefitUcUcCouponsFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.adapter.BenefitCouponListPagerAdapter
import com.priberix.mfandroid.fragment.mypage.coupon.CouponCenterFragment
import com.priberix.mfandroid.fragment.mypage.coupon.coupondetail.CouponDetailDialog
import com.priberix.mfandroid.fragment.mypage.coupon.createUcUcCouponDialog.CreateUcUcCouponDialog
import com.priberix.mfandroid.fragment.mypage.coupon.successcupondialog.SuccessCouponBottomSheet
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation.CouponHistoryFragment
import com.priberix.mfandroid.fragment.mypage.coupon.pointsharedialog.PointShareDialog
import com.priberix.mfandroid.fragment.mypage.coupon.transferBalanceDialog.TransferBalanceBottomSheet
import com.priberix.mfandroid.fragment.mypage.coupon.verifygsmdialog.CouponsVerifyGsmDialog
import com.priberix.mfandroid.widget.GsmVerificationOtpView
import com.priberix.mfandroid.widget.N11FilledEditText
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The coupon centre from the account tab: a coupon collected by its code; a wrong code's message; points sent and the history; points into a coupon and back. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class CouponTest {

    /**
     * Built anew for every test in setUp and closed in tearDown.
     */
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun basketBenefits() {
        run.start().login(EMAIL, "Secret12")
        // The backend's id for the logged-in member, used to give it basket items, coupons and
        // points directly.
        val buyer = run.backend.mobileApi.buyerId(EMAIL)
        run.backend.basket.add(buyer, null, 1051, 1)
        // The coupon is given in the backend, not collected on screen, so the benefits page must
        // load it from the server.
        run.backend.coupons.give(buyer, "HOSGELDIN50")
        run.tab(R.id.navigation_basket)
        run.page<BasketFragment>()
        run.awaitText("Pulse Buds In-Ear Earphones")
        // "See all" opens the member's benefits for this basket: the coupon collected in the coupon centre.
        run.click(R.id.basket_see_all_coupons)
        val page = run.page<BenefitCouponListFragment>()
        // The member's coupons are a child fragment of the benefits page; the await waits until it
        // has a view.
        val mine = run.await { page.childFragmentManager.fragments.filterIsInstance<BenefitMyCouponsFragment>().firstOrNull()?.view }
        val list = mine.findViewById<RecyclerView>(R.id.coupon_list)
        run.await { list.getChildAt(0)?.takeIf { "Welcome coupon" in run.texts(it) } }
        // A page the system recreates builds its pager anew while its tabs come back restored: a
        // fresh list (here none) still reaches the tab on screen.
        run.await { page.childFragmentManager.fragments.filterIsInstance<BenefitUcUcCouponsFragment>().firstOrNull()?.view }
        // A second pager adapter on the same page is handed empty lists; the await below checks
        // that this empties the list already on screen, down to zero items.
        BenefitCouponListPagerAdapter(page, arrayListOf(), arrayListOf(), null, false, page).updateData(arrayListOf(), arrayListOf(), null)
        run.await { list.adapter!!.itemCount.takeIf { it == 0 } }
    }

    @Test
    fun collectCoupon() {
        run.start().login(EMAIL, "Secret12")
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_coupons_area)
        val centre = run.page<CouponCenterFragment>()
        // The centre's first coupons request must have gone out before the field and buttons are
        // used.
        run.await { run.backend.received().find { it.path().endsWith("v2/coupon-center/coupons") } }
        assertEquals("Coupon code", centre.requireView().findViewById<N11FilledEditText>(R.id.coupon_code_et).hint)

        // A wrong code comes first, so the valid one below must still work after an error message.
        run.type(R.id.coupon_code_et, "YANLISKOD")
        run.click(R.id.create_coupon_button)
        run.awaitText("This coupon code is not valid.")

        run.type(R.id.coupon_code_et, "HOSGELDIN50")
        run.click(R.id.create_coupon_button)
        val buyer = run.backend.mobileApi.buyerId(EMAIL)
        // singleOrNull stays null until the member has exactly one coupon, so the await ends once
        // the valid code has been recorded.
        run.await { run.backend.coupons.coupons(buyer).singleOrNull() }
        // couponName is read from the backend's stored coupon, not from the screen.
        assertEquals("Welcome coupon", run.backend.coupons.coupons(buyer)[0]["couponName"].asString)
        // A sheet says so; its button closes it.
        val added = added(centre)
        run.awaitText("Your coupon has been added to your account.") { added }
        run.click(R.id.btn_ok, added)
        // The centre reloads and lists the coupon; tapping it opens its details.
        val list = centre.requireView().findViewById<RecyclerView>(R.id.couponCenterListRV)
        val row = run.await { rows(list).firstOrNull { "Welcome coupon" in run.texts(it) } }
        assertTrue(list.visibility == View.VISIBLE && run.texts(row).containsAll(listOf("50", "TL", "Show details")))
        // The amount and its currency read apart, as in the details below.
        val discount = "50 TL " + run.home.getString(R.string.coupon_campaign_row_discount)
        assertTrue(run.reading(row), discount in run.reading(row))
        run.click(R.id.couponCenterListClickArea, row)
        val detail = run.await { centre.childFragmentManager.fragments.filterIsInstance<CouponDetailDialog>().firstOrNull()?.view }
        run.awaitText("50,00 TL off orders of 250,00 TL or more") { detail }
        assertTrue(run.reading(detail), discount in run.reading(detail))
        run.click(R.id.closeView, detail)
        run.await { centre.childFragmentManager.fragments.none { it is CouponDetailDialog }.takeIf { it } }
    }

    /**
     * Only a resumed success sheet is taken, so a sheet still closing from an earlier step is not
     * found instead.
     */
    private fun added(centre: CouponCenterFragment): View =
        run.await { centre.childFragmentManager.fragments.filterIsInstance<SuccessCouponBottomSheet>().firstOrNull { it.isResumed }?.view }

    /**
     * Only the rows the RecyclerView has laid out as children are included.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun sendPointsAndHistory() {
        run.start().login(EMAIL, "Secret12")
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_coupons_area)
        val centre = run.page<CouponCenterFragment>()
        // Points last a year from the day they are earned.
        val end = LocalDate.now().plusYears(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        // Any text containing "null" would mean a value was shown before it was set.
        assertTrue(run.awaitText("Your points expire on $end").none { "null" in it })
        // None waiting: the title and its count read apart.
        assertTrue(run.reading(centre.requireView()), run.home.getString(R.string.waiting_uc_uc_point_text) + " 0" in run.reading(centre.requireView()))
        // Without points there is nothing to send: the sheet says why.
        run.click(R.id.share_button, centre.requireView())
        // With a zero balance the share button opens the transfer sheet with its refusal and not
        // the send form.
        val refused = run.await { centre.childFragmentManager.fragments.filterIsInstance<TransferBalanceBottomSheet>().firstOrNull()?.view }
        run.awaitText("You have no points to share.") { refused }
        run.click(R.id.closeView, refused)

        run.type(R.id.coupon_code_et, "PUAN100")
        run.click(R.id.create_coupon_button)
        val buyer = run.backend.mobileApi.buyerId(EMAIL)
        // The PUAN100 code puts 100 points in the backend balance.
        run.await { run.backend.coupons.balance(buyer).takeIf { it == 100.0 } }
        run.click(R.id.iv_close, added(centre))
        // A second coupons request means the centre reloaded after the sheet closed; idling then
        // lets the new balance reach the screen.
        run.await { run.backend.received().count { it.path().endsWith("v2/coupon-center/coupons") }.takeIf { it >= 2 } }
        run.idle()

        // Sending 30 points to a phone number takes the code the shop sends the member by SMS.
        run.click(R.id.share_button, centre.requireView())
        val sheet = run.await { centre.childFragmentManager.fragments.filterIsInstance<PointShareDialog>().firstOrNull()?.view }
        assertEquals(listOf("Phone number", "Points to send"), listOf(R.id.et_phone_number, R.id.et_point_value).map { sheet.findViewById<N11FilledEditText>(it).hint })
        run.type(R.id.et_phone_number, "5339876543", sheet)
        run.type(R.id.et_point_value, "30", sheet)
        run.click(R.id.btn_transfer_point, sheet)
        val otp = run.await { centre.childFragmentManager.fragments.filterIsInstance<CouponsVerifyGsmDialog>().firstOrNull()?.view }
        // The code is read from the backend's record of the transfer and typed into the OTP view,
        // the step a member does from the SMS.
        otp.findViewById<GsmVerificationOtpView>(R.id.gsmVerificationOtpView).setOtp(run.await { run.backend.coupons.transferCode(buyer) })
        // 100 points less the 30 sent leaves 70.
        run.await { run.backend.coupons.balance(buyer).takeIf { it == 70.0 } }

        // The history lists both, newest first.
        run.click(R.id.tv_coupon_history, centre.requireView())
        val history = run.page<CouponHistoryFragment>()
        val list = history.requireView().findViewById<RecyclerView>(R.id.rv_transaction_list)
        // Only rows whose texts start with a sign are transactions; the await waits until there
        // are exactly two.
        val shown = run.await { rows(list).map { run.texts(it) }.filter { row -> row.any { it.startsWith("+") || it.startsWith("-") } }.takeIf { it.size == 2 } }
        // Newest first: the send of 30 is at the top and the 100 collected is below it.
        assertTrue(shown[0].contains("-30") && shown[1].contains("+100"))
        // The header: the balance, when the points run out, and none waiting.
        val header = run.texts(history.requireView())
        assertTrue(header.containsAll(listOf("70", "Your points expire on $end", "0")))
        assertTrue(header.none { "null" in it })
    }

    @Test
    fun pointsIntoACouponAndBack() {
        run.start().login(EMAIL, "Secret12")
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_coupons_area)
        val centre = run.page<CouponCenterFragment>()
        run.type(R.id.coupon_code_et, "PUAN100")
        run.click(R.id.create_coupon_button)
        run.click(R.id.iv_close, added(centre))
        run.await { run.backend.received().count { it.path().endsWith("v2/coupon-center/coupons") }.takeIf { it >= 2 } }

        // The sheet: its two choices, the balance and when it runs out, and what a point is worth.
        run.click(R.id.create_uc_uc_coupon_button, centre.requireView())
        // var because the sheet is reopened after it is closed, and the new view replaces this
        // one.
        var sheet = pointsSheet(centre)
        val end = LocalDate.now().plusYears(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        val words = listOf(R.string.create_uc_uc_coupon_use_all, R.string.create_uc_uc_coupon_enter_point).map(run.home::getString)
        assertTrue(run.texts(sheet).toString(), run.texts(sheet).containsAll(words + listOf("100", "Your points expire on $end", "Each point takes 1,00 TL off your order.")))
        // More than the balance, or none: the sheet's own message, and nothing is sent.
        run.click(R.id.btnEnterPoint, sheet)
        // 150 is more than the balance of 100, and 0 is no points at all; each gets its own
        // warning string.
        for ((typed, message) in listOf("150" to R.string.point_share_low_point_warning, "0" to R.string.coupon_point_amount_warning)) {
            run.type(R.id.editTextPointInput, typed, sheet)
            run.click(R.id.btnCouponAction, sheet)
            // The message is looked for in the sheet's whole root view, not only in the sheet
            // itself.
            run.awaitText(run.home.getString(message)) { sheet.rootView }
        }
        // Neither wrong amount may have reached the backend's create-coupon path.
        assertTrue(run.backend.received().none { it.path().endsWith("create-coupon") })
        // Its icon closes it; 30 typed points become a 30 TL coupon.
        run.click(R.id.btnClose, sheet)
        run.await { centre.childFragmentManager.fragments.none { it is CreateUcUcCouponDialog }.takeIf { it } }
        run.click(R.id.create_uc_uc_coupon_button, centre.requireView())
        sheet = pointsSheet(centre)
        run.click(R.id.btnEnterPoint, sheet)
        run.type(R.id.editTextPointInput, "30", sheet)
        run.click(R.id.btnCouponAction, sheet)
        // The success text is searched in the added sheet, which appears once the 30-point coupon
        // is made.
        run.awaitText(run.home.getString(R.string.ucuc_coupon_success_desc)) { added(centre) }
        run.click(R.id.iv_close, added(centre))
        val list = centre.requireView().findViewById<RecyclerView>(R.id.couponCenterListRV)
        // The row must show both the coupon's title and its 30, the points it was made from.
        val row = run.await { rows(list).firstOrNull { "Coupon from 30 points" in run.texts(it) && "30" in run.texts(it) } }
        // 100 points less the 30 turned into the coupon leaves 70.
        run.awaitText("70") { centre.requireView().findViewById(R.id.tv_point_value) }
        // Its button turns it back into points once confirmed: the coupon is gone and the balance back.
        run.click(R.id.restore_point_button, row)
        // The confirmation is shown in the activity's fragment manager, not the centre's, and is
        // taken only once it is resumed.
        val confirm = run.await { run.home.supportFragmentManager.fragments.filterIsInstance<InfoFragment>().firstOrNull { it.isResumed }?.view }
        run.awaitText(run.home.getString(R.string.restore_point_warning_text)) { confirm }
        run.click(R.id.btn_primary, confirm)
        run.awaitText("30 points are back in your balance.")
        run.await { rows(list).none { "Coupon from 30 points" in run.texts(it) }.takeIf { it } }
        // With the 30 points back the balance is 100 again.
        run.awaitText("100") { centre.requireView().findViewById(R.id.tv_point_value) }
        // The history lists the points turned, and given back.
        run.click(R.id.tv_coupon_history, centre.requireView())
        val history = run.page<CouponHistoryFragment>().requireView().findViewById<RecyclerView>(R.id.rv_transaction_list)
        run.await { rows(history).firstOrNull { "-30" in run.texts(it) && "Turned into a coupon" in run.texts(it) } }
        run.await { rows(history).firstOrNull { "+30" in run.texts(it) && "Coupon turned back into points" in run.texts(it) } }
    }

    /**
     * Only a resumed points sheet is taken, so the one closed earlier in the test is never
     * returned.
     */
    private fun pointsSheet(centre: CouponCenterFragment): View =
        run.await { centre.childFragmentManager.fragments.filterIsInstance<CreateUcUcCouponDialog>().firstOrNull { it.isResumed }?.view }

    private companion object {
        /**
         * The member every test logs in as; its buyer id is looked up from this address.
         */
        const val EMAIL = "ayse@example.com"
    }
}
