/*
 * Drives the app under Robolectric through a privileged influencer's screens and checks the
 * amounts and lists they show. Each test seeds the backend with a member, links, sales or ads
 * before starting the app, then moves by tabs and clicks and waits for the expected text. setUp
 * builds a fresh AppRun and tearDown closes it. dashboardOfInfluencer and rows are the shared
 * helpers. PickedDocument answers for a picked file during the invoice upload, and the config
 * gives a screen 2000dp tall.
 */
package com.priberix.mfandroid

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract.Document
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.priberix.mfandroid.fragment.influenceradproducts.presentation.InfluencerAdProductsFragment
import com.priberix.mfandroid.fragment.influencerads.presentation.InfluencerAdsFragment
import com.priberix.mfandroid.fragment.influencerdashboard.presentation.InfluencerDashboardFragment
import com.priberix.mfandroid.fragment.influencerinvoice.presentation.InfluencerInvoiceListFragment
import com.priberix.mfandroid.fragment.influencerinvoice.presentation.InfluencerInvoiceUploadDialog
import com.priberix.mfandroid.fragment.influencerlinkdetails.presentation.InfluencerLinkDetailsFragment
import com.priberix.mfandroid.fragment.influencerperformance.presentation.InfluencerPerformanceReportsFragment
import com.priberix.mfandroid.fragment.pdf.PdfViewerFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A privileged influencer's pages from the account tab, and an influencer's link opened in the app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class], qualifiers = "h2000dp")
class InfluencerTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        // A new run per test, so no backend data or app state carries over from one test to the
        // next.
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun dashboard() {
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        // The status is set before the app starts, so the account tab's influencer area leads to
        // the dashboard.
        run.backend.mobileApi.member("token-7").addProperty("buyerVIPStatus", "PRIVILEGED_INFLUENCER")
        val phone = run.backend.influencers.link(7, "Aurora X5 picks", "https://urun.marketplace.example/aurora-x5-P101")
        val lamp = run.backend.influencers.link(7, "Desk lamps", "https://www.marketplace.example/arama?q=lamba")
        // The boolean marks a sale as cancelled or returned. Here 1000 + 300 + 500 = 1800 in
        // sales, 300 in claims and 1500 net, and 75 on that net is 5%.
        run.backend.influencers.sale(phone, 1000.0, false)
        run.backend.influencers.sale(phone, 300.0, true)
        run.backend.influencers.sale(lamp, 500.0, false)
        run.start().login("ada@example.com", "secret1")
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_influencer_area)
        run.page<InfluencerDashboardFragment>()
        // Sales, claims, the net and the commission on the net.
        val shown = run.awaitText("1.800,00 TL")
        assertTrue(shown.containsAll(listOf("300,00 TL", "1.500,00 TL", "75,00 TL")))
        // The performance report: each link with the commission on its net sales.
        run.click(R.id.cl_performance_reports)
        run.page<InfluencerPerformanceReportsFragment>()
        val links = run.awaitText("Aurora X5 picks")
        // At the same 5%, the phone link's net of 1000 earns 50 and the lamp link's 500 earns 25.
        for (shown in listOf("Desk lamps", "50,00 TL", "25,00 TL")) {
            assertTrue(shown, links.any { it.contains(shown) })
        }
        // A link's page: its sales and what it earned.
        run.click(R.id.cl_link_item_card)
        run.page<InfluencerLinkDetailsFragment>()
        run.awaitText("Cancelled and returned")
        // The phone link's page: 1000 + 300 = 1300 in sales, 300 cancelled and 50 earned.
        assertTrue(run.texts().containsAll(listOf("Aurora X5 picks", "1.300,00 TL", "300,00 TL", "50,00 TL")))
    }

    /** Member 7, a privileged influencer, logged in and on the influencer dashboard. */
    private fun dashboardOfInfluencer() {
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.backend.mobileApi.setPassword("ada@example.com", "secret1")
        run.backend.mobileApi.member("token-7").addProperty("buyerVIPStatus", "PRIVILEGED_INFLUENCER")
        // The app starts here, so callers must seed links, sales or ads before calling.
        run.start().login("ada@example.com", "secret1")
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.cl_influencer_area)
        run.page<InfluencerDashboardFragment>()
    }

    @Test
    fun adsAndTheirProducts() {
        // The second argument is the commission shown as "%8" or "%12". The third ad ended
        // yesterday and must not be listed.
        run.backend.influencers.ad(1, 8, LocalDate.now().plusDays(3))
        run.backend.influencers.ad(2, 12, LocalDate.now().plusDays(10))
        run.backend.influencers.ad(3, 20, LocalDate.now().minusDays(1))
        dashboardOfInfluencer()
        run.awaitText("Evim Home")
        // The sellers' running ads, the highest commission first; the one that has ended is gone.
        run.click(R.id.cl_featured_influencer_ads)
        val ads = run.page<InfluencerAdsFragment>().requireView().findViewById<RecyclerView>(R.id.rv_influencer_ads)
        val shown = run.await { rows(ads).takeIf { it.contains("Tekno Store") } }
        // Filtering to the three seller names checks their order apart from every other text. The
        // 12% seller comes first, and Moda Nova is absent.
        assertEquals(listOf("Evim Home", "Tekno Store"), shown.filter { it in setOf("Evim Home", "Tekno Store", "Moda Nova") })
        assertTrue(shown.containsAll(listOf("%12", "%8")))
        // getChildAt sees only laid-out rows, so the list goes back to the top and settles before
        // the Evim Home card is searched for.
        ads.scrollToPosition(0)
        run.idle()
        val card = (0 until ads.childCount).map { ads.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_seller_name)?.text == "Evim Home" }
        card.findViewById<View>(R.id.ll_influencer_ad_card).let(run::tap)
        // All of the seller's products, then those of one category.
        val products = run.page<InfluencerAdProductsFragment>().requireView().findViewById<RecyclerView>(R.id.rv_influencer_ad_products)
        val all = listOf("Studio Pro Over-Ear Headphones", "Steel Kettle 1.7 L", "Espresso Machine 15 bar",
            "Non-stick Frying Pan 28 cm", "LED Desk Lamp", "Floor Lamp with Linen Shade")
        // Products load asynchronously, so the wait goes on until all six names have been seen.
        run.await { rows(products).takeIf { it.containsAll(all) } }
        products.scrollToPosition(0)
        run.idle()
        // The chip group sits inside the list, so it can only be found once the top row is bound
        // again after scrolling.
        val home = run.await { products.findViewById<ChipGroup>(R.id.chip_group)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) as Chip }.firstOrNull { it.text == "Home" } } }
        run.tap(home)
        // The "Home" filter drops the headphones, the first of all, and keeps the other five.
        run.await { rows(products).takeIf { !it.contains("Studio Pro Over-Ear Headphones") && it.containsAll(all.drop(1)) } }
    }

    /** The texts of a list's rows, in order, scrolled through from its top. */
    private fun rows(list: RecyclerView): List<String> {
        list.scrollToPosition(0)
        run.idle()
        // A LinkedHashSet keeps the order in which texts are first seen and drops repeats from
        // rows visible at several scroll positions. An identical text in two rows counts once.
        val seen = LinkedHashSet<String>()
        // Twenty steps of 200px cover 4000px below the top, and rows past that are not collected.
        repeat(20) {
            seen += run.texts(list)
            list.scrollBy(0, 200)
            run.idle()
        }
        return seen.toList()
    }

    @Test
    fun monthlyInvoices() {
        val phone = run.backend.influencers.link(7, "Aurora X5 picks", "https://urun.marketplace.example/aurora-x5-P101")
        // The cancelled 300 leaves 1000 net, so the month's commission is 50.
        run.backend.influencers.sale(phone, 1000.0, false)
        run.backend.influencers.sale(phone, 300.0, true)
        dashboardOfInfluencer()
        run.awaitText("Invoices to upload: 1")
        // This month's commission on the net sales, waiting for its invoice.
        run.click(R.id.cl_invoice_operations)
        run.page<InfluencerInvoiceListFragment>()
        // The full month name and year in English, as the list heads the current month.
        val month = LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))
        val shown = run.awaitText(month)
        assertTrue(shown.contains("50,00 TL"))

        // Its invoice: the PDF picked on the device goes up, and the month then opens it instead.
        run.click(R.id.rv_upload_invoice_button)
        val page = run.page<InfluencerInvoiceListFragment>()
        // The upload sheet is a child fragment of the list page, so it is looked up in that page's
        // child fragment manager.
        val sheet = run.await { page.childFragmentManager.fragments.filterIsInstance<InfluencerInvoiceUploadDialog>().firstOrNull()?.view }
        run.click(R.id.btn_select_file, sheet)
        // Selecting a file starts an activity for a result, and the wait is for that captured
        // request.
        val pick = run.await { shadowOf(run.home).nextStartedActivityForResult }
        val picked = Uri.parse("content://picked.documents/invoice.pdf")
        File(run.home.cacheDir, "invoice.pdf").writeText("%PDF-1.4\n% commission invoice\n%%EOF\n")
        // The provider is registered under the picked URI's authority, so the app's query for the
        // name and size reaches PickedDocument.
        Robolectric.setupContentProvider(PickedDocument::class.java, "picked.documents")
        // Its content comes straight from the file: Robolectric can't close a provider's file descriptor on Java 17.
        shadowOf(run.home.contentResolver).registerInputStreamSupplier(picked) { File(run.home.cacheDir, "invoice.pdf").inputStream() }
        // The captured request is answered with the picked URI, as a picker would return it.
        shadowOf(run.home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The sheet shows the display name that PickedDocument reported.
        run.awaitText("invoice.pdf") { sheet }
        run.click(R.id.btn_upload_file, sheet)
        // After the upload, the open button takes the upload button's place in the month's row.
        run.await { page.requireView().findViewById<View>(R.id.rv_open_invoice_button).takeIf { it.isShown } }
        assertEquals("You uploaded the invoice, thanks", ShadowToast.getTextOfLatestToast())
        assertFalse(page.requireView().findViewById<View>(R.id.rv_upload_invoice_button).isShown)
        // The month's invoice opens in the PDF viewer.
        run.click(R.id.rv_open_invoice_button, page.requireView())
        run.await { (run.home.lastFragment as? PdfViewerFragment)?.takeIf { it.isResumed } }
    }

    /** The device's document provider, as a file picker hands a document to the app: what it tells of the cache directory's files. */
    class PickedDocument : ContentProvider() {
        /**
         * The URI's last segment names a file in the cache directory. A missing context or segment
         * throws.
         */
        private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/pdf"
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            // length() gives 0 for a file that does not exist, so a missing file still yields a
            // row.
            val row = mapOf(Document.COLUMN_MIME_TYPE to "application/pdf", Document.COLUMN_DISPLAY_NAME to file(uri).name, Document.COLUMN_SIZE to file(uri).length())
            // A null projection returns all three columns. A requested column outside the map gets
            // null.
            val columns = projection ?: row.keys.toTypedArray()
            return MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
        }
        /**
         * Writes are refused: no inserted URI, and zero rows updated or deleted.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun influencerLinkOpensItsTarget() {
        val key = run.backend.influencers.link(7, "Aurora X5 picks", "https://urun.marketplace.example/aurora-x5-P101")
        // The link's key travels as the pd parameter of a view intent delivered to the started
        // app.
        run.start().deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/?pt=iml&pd=$key")))
        run.page<ProductDetailsFragment>()
        run.awaitText("Aurora X5 Smartphone 128 GB")
        // Opening the link must record exactly one visit.
        assertEquals(1, run.backend.influencers.visits(key))
    }
}
