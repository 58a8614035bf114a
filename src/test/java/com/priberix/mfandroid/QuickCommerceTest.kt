package com.priberix.mfandroid

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.priberix.mfandroid.fragment.giybi.ListingFragment
import com.priberix.mfandroid.fragment.qcom.presentation.add_address.QcomAddAddressMapFragment
import com.priberix.mfandroid.fragment.qcom.presentation.landing.QcomLandingPageFragment
import com.priberix.mfandroid.fragment.qcom.presentation.landing.QcomLandingPageViewModel
import com.priberix.mfandroid.fragment.qcom.presentation.onboarding.QcomAddressBottomSheet
import com.priberix.mfandroid.fragment.qcom.presentation.onboarding.QcomOnboardingFragment
import com.priberix.mfandroid.fragment.qcom.presentation.verify_address.QcomVerifyAddressDialog
import com.priberix.mfandroid.fragment.qcom.presentation.verify_address.QcomVerifyAddressPickerDialog
import com.priberix.mfandroid.network.NetworkResult
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Quick commerce from its pushes: the landing, the delivery address chosen from the member's book, and the onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class], qualifiers = "h2000dp")
class QuickCommerceTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun landingDeliversToTheChosenAddress() {
        // The cat food comes with an empty badge list.
        run.backend.catalogue.product(118).add("topLeftBadges", JsonArray())
        run.start().login(EMAIL, "Secret12")
        home()
        run.deliver(Intent().putExtra("pt", "qlp"))
        val landing = run.page<QcomLandingPageFragment>()
        // No address chosen yet: the landing asks for one and shows the quick seller's shelves.
        run.awaitText("Choose your address for delivery in 15 minutes")
        // Its products come after a pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        run.awaitText("Adult Cat Food Chicken 2 kg")
        // The banner's first page asks for the address: the member's book offers the placed one.
        tapText("Choose your address for delivery in 15 minutes", landing.requireView().findViewById(R.id.qcomLandingRV))
        tapText("Home", sheet(landing))
        // The landing reloads for the chosen address, with the delivery time.
        run.awaitText("Moda Cd. 12")
        run.awaitText("15 min")

        // A shelf opens the listing of the quick seller's products in it.
        tapText("Cat food")
        val listing = run.page<ListingFragment>()
        run.await { run.texts(listing.requireView()).takeIf { "Kitten Food Salmon 1.5 kg" in it } }
        assertTrue(run.backend.received().any { it.path().endsWith("/search") && "sellerId=4" in it.query() && "categoryids=4001" in it.query() })
    }

    @Test
    fun landingKeepsItsDataForALateCollector() {
        run.start().login(EMAIL, "Secret12")
        home()
        run.deliver(Intent().putExtra("pt", "qlp"))
        val landing = run.page<QcomLandingPageFragment>()
        // A landing page stopped while it loaded reads only the latest state when it starts again:
        // that is the landing itself, not the loading flag.
        run.await { (landing.getBaseViewModel() as QcomLandingPageViewModel).landingPageData.value as? NetworkResult.Success<*> }
    }

    @Test
    fun addressSheetsTheSystemRebuildsClose() {
        run.start()
        for (type in listOf(QcomVerifyAddressDialog::class.java, QcomVerifyAddressPickerDialog::class.java)) run.awaitRebuiltSheetCloses(type)
    }

    @Test
    fun onboardingOffersTheMembersAddresses() {
        run.start().login(EMAIL, "Secret12")
        home()
        run.deliver(Intent().putExtra("pt", "qob"))
        val onboarding = run.page<QcomOnboardingFragment>()
        run.click(R.id.btn_startShopping)
        tapText("Home", sheet(onboarding))
        // The chosen address opens on the map, to place its point.
        run.page<QcomAddAddressMapFragment>()
    }

    /** Gives the member a home address placed on the map. */
    private fun home() {
        run.backend.addresses.add(
            run.backend.mobileApi.buyerId(EMAIL),
            mapOf(
                "title" to "Home", "fullName" to "Ayse Kaya", "phone" to "5551234567", "cityId" to "34",
                "cityName" to "İstanbul", "districtName" to "Kadıköy", "detail" to "Moda Cd. 12",
                "latitude" to "40.987", "longitude" to "29.026"
            )
        )
    }

    /** The address sheet [page] shows. */
    private fun sheet(page: Fragment): View = run.await {
        (page.childFragmentManager.fragments + run.home.supportFragmentManager.fragments)
            .filterIsInstance<QcomAddressBottomSheet>().firstOrNull()?.view
    }

    /** Taps the nearest tappable view around the text [text] under [root]. */
    private fun tapText(text: String, root: View = run.home.window.decorView) {
        var view: View? = run.await { find(root, text) }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing tappable around $text" }.let(run::tap)
        run.idle()
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private companion object {
        const val EMAIL = "ayse@example.com"
    }
}
