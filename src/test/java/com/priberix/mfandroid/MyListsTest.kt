package com.priberix.mfandroid

import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.fragment.mypage.MyGarageActionFormFragment
import com.priberix.mfandroid.fragment.mypage.MyGarageListFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The member's lists from the account tab: the garage. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class MyListsTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    /** Logs a member in and follows the account tab's row [rowId]. */
    private fun fromAccount(rowId: Int) {
        run.start().login(EMAIL, PASSWORD)
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(rowId)
    }

    private fun buyer() = run.backend.mobileApi.buyerId(EMAIL)

    private fun rows(page: View, listId: Int): List<View> {
        val view = page.findViewById<RecyclerView>(listId)
        view.measure(0, 0)
        view.layout(0, 0, 1000, 3000)
        return (0 until view.childCount).map { view.getChildAt(it) }
    }

    /** Picks [choice] on the form's spinner [id] once the server's list holds it. */
    private fun pick(id: Int, choice: String) {
        val spinner = run.home.findViewById<Spinner>(id)
        val at = run.await {
            (0 until (spinner.adapter?.count ?: 0)).firstOrNull { spinner.adapter.getItem(it)?.toString() == choice }
        }
        // The host lays out no spinner row by itself, so the form is laid out as a device would and
        // the listener gets the picked row's view.
        val listener = spinner.onItemSelectedListener!!
        spinner.onItemSelectedListener = null
        spinner.setSelection(at)
        layOut()
        spinner.onItemSelectedListener = listener
        listener.onItemSelected(spinner, spinner.adapter.getView(at, null, spinner), at, spinner.adapter.getItemId(at))
        run.idle()
    }

    private fun layOut() = run.home.window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun garageAddAndRemove() {
        fromAccount(R.id.rl_my_garage)
        run.page<MyGarageListFragment>()
        run.click(R.id.add_car_btn)
        run.page<MyGarageActionFormFragment>()
        pick(R.id.vehicleTypeSpinner, "Otomobil")
        pick(R.id.vehicleYearSpinner, "2021")
        pick(R.id.vehicleBrandSpinner, "Fiat")
        pick(R.id.vehicleModelSpinner, "Egea")
        run.click(R.id.my_garage_action_form_ok_btn)
        val list = run.page<MyGarageListFragment>()
        val saved = run.await { run.backend.memberSettings.garage(buyer()).singleOrNull() }
        assertEquals("Egea", saved["model"].asString)
        assertEquals(2021, saved["year"].asInt)
        val row = run.await { rows(list.requireView(), R.id.mygarage_list).singleOrNull()?.takeIf { "Egea" in run.texts(it) } }

        // Remove, confirmed in the dialog: the garage is empty on the server and on screen.
        row.findViewById<View>(R.id.mygarage_detail_row_setting_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.customInfoDialogBtn1).performClick()
        run.await { run.backend.memberSettings.garage(buyer()).takeIf { it.isEmpty() } }
        run.await { rows(list.requireView(), R.id.mygarage_list).takeIf { it.isEmpty() } }
    }

    private companion object {
        const val EMAIL = "ayse@example.com"
        const val PASSWORD = "Secret12"
    }
}
