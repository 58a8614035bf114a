/*
 * Each test sets what the stub backend answers, starts the app through a fresh AppRun, waits for
 * the dialog or sheet the app shows at start, and taps it. The backend is configured before
 * `run.start()`, so the splash and home page read those settings when they load. Two values
 * outlive a test's app: the VersionReminder singleton and the coupon response in ClientManager.
 * setUp and tearDown reset them so each test begins from an empty start. Dialogs are found by a
 * view they contain and clicked through their window's decor view, not the activity's.
 */
package com.priberix.mfandroid

import com.priberix.mfandroid.activity.base.AgreementActivity
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.ui.softUpdate.SoftUpdateBottomSheet
import com.priberix.mfandroid.view.VersionReminder
import com.priberix.mfandroid.widget.AppDownloadCouponDialog
import org.junit.After
import android.content.Intent
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubbackend.MobileApiService

/** What the splash and the home page show at start when the server asks for it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class StartSheetsTest {

    /**
     * Made anew in setUp for each test; every test goes through it for the backend, the app and
     * the waits.
     */
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
        // The reminder keeps the first activity it was made for, which an earlier test's app finished.
        VersionReminder::class.java.getDeclaredField("versionReminder").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        // The client data lives as long as the process, which the next test's app is not.
        ClientManager.clientData.appDownloadCouponResponse = null
        // The client data is cleared before the app is closed.
        run.close()
    }

    @Test
    fun theAppDownloadCouponOffersAGuestTheLogin() {
        // With the campaign on, the app checks the coupon at start and shows its dialog.
        run.backend.mobileApi.appDownloadCampaign = true
        run.start()
        // Robolectric's list of shown dialogs is filtered to the coupon dialog type, and the first
        // one is taken.
        val dialog = run.await { ShadowDialog.getShownDialogs().filterIsInstance<AppDownloadCouponDialog>().firstOrNull() }
        // The dialog alone does not prove the app called the coupon endpoint, so the stub's
        // received requests are checked for that path.
        assertTrue(run.backend.received().any { it.path() == MobileApiService.PATH + "checkAppDownloadCoupon" })
        run.click(R.id.appDownloadCouponLoginBtn, dialog.window!!.decorView)
        run.loginScreen()
    }

    @Test
    fun theCampaignPopUpOpensItsLink() {
        // The pop-up's image comes from the stub catalogue, so it loads without a real network.
        run.backend.mobileApi.campaignPopUp = JsonObject().apply {
            addProperty("id", 7)
            addProperty("imageUrl", run.backend.catalogue.imageUrl())
            addProperty("deepLink", "https://www.example.test/kampanya?pd=spring")
        }
        run.start()
        val dialog = run.dialog { it.findViewById<android.view.View>(R.id.dialogImageView) != null }
        run.click(R.id.dialogImageView, dialog.window!!.decorView)
        val opened = run.await { shadowOf(run.home).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The deep link already has a query, so the list name is appended with "&":
        // `...?pd=spring` becomes `...?pd=spring&ITEM_LIST_NAME=pop_up`.
        assertEquals("https://www.example.test/kampanya?pd=spring&ITEM_LIST_NAME=pop_up", opened.dataString)
    }

    @Test
    fun theSoftUpdateOpensTheStore() {
        // These settings are merged into the init response the backend already returns, not set in
        // place of it.
        run.backend.mobileApi.initSettings.apply {
            addProperty("softUpdate", true)
            addProperty("softUpdateVersionCode", 331)
            addProperty("softUpdateInventoryAvailable", true)
            addProperty("softUpdateInventoryId", 5)
        }
        run.start()
        // The reminder is a singleton per activity; this waits until its dialog is showing.
        val dialog = run.await { VersionReminder.getInstance(run.home).mDialog.takeIf { it.isShowing } }
        run.awaitText("Update the app") { dialog.window!!.decorView }
        run.click(R.id.btn_popupUpdateAndContinue, dialog.window!!.decorView)
        // The update button opens the store page of the app's own package.
        assertEquals("market://details?id=" + run.home.packageName, shadowOf(run.home).nextStartedActivity.dataString)
    }

    @Test
    fun theSoftUpdateSheetTheSystemRebuildsCloses() {
        run.start()
        // Only the sheet's class is passed; the backend is left as prepared.
        run.awaitRebuiltSheetCloses(SoftUpdateBottomSheet::class.java)
    }

    @Test
    fun theLegalAgreementChangeIsShownUntilOk() {
        run.backend.mobileApi.initSettings.addProperty("isDisplayLegalAgreement", true)
        run.start()
        val dialog = run.dialog { it.findViewById<android.view.View>(R.id.agreement_ok_button) != null }
        assertTrue(run.texts(dialog.window!!.decorView).any { it.startsWith("We have updated our membership agreement") })
        run.click(R.id.agreement_ok_button, dialog.window!!.decorView)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun anUpdatedAgreementIsShownToTheMemberUntilAccepted() {
        run.backend.account.addMember("ayse@example.com", "secret1")
        // The member exists first; being in this set makes login bring up the agreement dialog.
        run.backend.account.agreementNotAccepted.add("ayse@example.com")
        run.start().login("ayse@example.com", "secret1")
        val dialog = run.dialog { it.findViewById<android.view.View>(R.id.customInfoDialogBtn1) != null }
        assertTrue(run.texts(dialog.window!!.decorView).any { it.startsWith("We have updated our Membership Agreement") })
        // The agreement's name in the text opens it.
        val text = dialog.findViewById<android.widget.TextView>(R.id.customInfoDialogDescTV)
        (text.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.ClickableSpan::class.java).single().onClick(text) }
        // The agreement activity is not run by the app here; it is built from the intent the home
        // activity started for a result.
        val agreement = Robolectric.buildActivity(AgreementActivity::class.java, shadowOf(run.home).nextStartedActivityForResult.intent).setup().get()
        val page = run.await { agreement.findViewById<android.webkit.WebView>(R.id.privacyPolicyWV) }
        // The agreement page is loaded from the stub's content path for inventory 11.
        assertEquals(run.backend.url(MobileApiService.PATH + "inventory/general/11"), shadowOf(page).lastLoadedUrl)
        agreement.finish()
        run.click(R.id.customInfoDialogBtn1, dialog.window!!.decorView)
        // takeIf turns false into null, so the wait goes on until the dialog has closed.
        run.await { (!dialog.isShowing).takeIf { it } }
        // Accepting the agreement removes the member's email from the backend's set of members who
        // have not accepted.
        assertTrue(run.backend.account.agreementNotAccepted.isEmpty())
    }
}
