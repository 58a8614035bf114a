package com.priberix.mfandroid

import android.content.Intent
import android.net.Uri
import com.priberix.mfandroid.fragment.influencerdashboard.presentation.InfluencerDashboardFragment
import com.priberix.mfandroid.fragment.influencerlinkdetails.presentation.InfluencerLinkDetailsFragment
import com.priberix.mfandroid.fragment.influencerperformance.presentation.InfluencerPerformanceReportsFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A privileged influencer's pages from the account tab, and an influencer's link opened in the app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class], qualifiers = "h2000dp")
class InfluencerTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun dashboard() {
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        run.backend.mobileApi.member("token-7").addProperty("buyerVIPStatus", "PRIVILEGED_INFLUENCER")
        val phone = run.backend.influencers.link(7, "Aurora X5 picks", "https://urun.marketplace.example/aurora-x5-P101")
        val lamp = run.backend.influencers.link(7, "Desk lamps", "https://www.marketplace.example/arama?q=lamba")
        run.backend.influencers.sale(phone, 1000.0, false)
        run.backend.influencers.sale(phone, 300.0, true)
        run.backend.influencers.sale(lamp, 500.0, false)
        run.start().login("ada@example.com", "secret1")
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_influencer_area)
        run.page<InfluencerDashboardFragment>()
        // Sales, claims, the net and the commission on the net.
        val shown = run.awaitText("1800,00 TL")
        assertTrue(shown.containsAll(listOf("300,00 TL", "1500,00 TL", "75,00 TL")))
        // The performance report: each link with the commission on its net sales.
        run.click(R.id.cl_performance_reports)
        run.page<InfluencerPerformanceReportsFragment>()
        val links = run.awaitText("Aurora X5 picks")
        for (shown in listOf("Desk lamps", "50,00 TL", "25,00 TL")) {
            assertTrue(shown, links.any { it.contains(shown) })
        }
        // A link's page: its sales and what it earned.
        run.click(R.id.cl_link_item_card)
        run.page<InfluencerLinkDetailsFragment>()
        run.awaitText("Cancelled and returned")
        assertTrue(run.texts().containsAll(listOf("Aurora X5 picks", "1300,00 TL", "300,00 TL", "50,00 TL")))
    }

    @Test
    fun influencerLinkOpensItsTarget() {
        val key = run.backend.influencers.link(7, "Aurora X5 picks", "https://urun.marketplace.example/aurora-x5-P101")
        run.start().deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/?pt=iml&pd=$key")))
        run.page<ProductDetailsFragment>()
        run.awaitText("Aurora X5 Smartphone 128 GB")
        assertEquals(1, run.backend.influencers.visits(key))
    }
}
