package com.priberix.mfandroid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.fragment.mypage.coupon.CouponCenterFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The coupon centre from the account tab: a coupon collected by its code; a wrong code's message. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class CouponTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun collectCoupon() {
        run.start().login(EMAIL, "Secret12")
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_coupons_area)
        val centre = run.page<CouponCenterFragment>()
        run.await { run.backend.received().find { it.path().endsWith("v2/coupon-center/coupons") } }

        run.type(R.id.coupon_code_et, "YANLISKOD")
        run.click(R.id.create_coupon_button)
        run.awaitText("Kupon kodu geçersiz.")

        run.type(R.id.coupon_code_et, "HOSGELDIN50")
        run.click(R.id.create_coupon_button)
        val buyer = run.backend.mobileApi.buyerId(EMAIL)
        run.await { run.backend.coupons.coupons(buyer).singleOrNull() }
        assertEquals("Hoş Geldin Kuponu", run.backend.coupons.coupons(buyer)[0]["couponName"].asString)
        // The centre reloads and lists the coupon.
        val list = centre.requireView().findViewById<RecyclerView>(R.id.couponCenterListRV)
        run.await {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 6000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Hoş Geldin Kuponu" in run.texts(it) }
        }
        assertTrue(list.visibility == View.VISIBLE)
    }

    private companion object {
        const val EMAIL = "ayse@example.com"
    }
}
