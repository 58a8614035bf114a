package com.priberix.mfandroid

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.fragment.address.AddAddressFragment
import com.priberix.mfandroid.fragment.address.AddressListFragment
import com.priberix.mfandroid.fragment.SpecialDeliveryAddressFragment
import com.priberix.mfandroid.fragment.address.DeleteAddressBottomSheet
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.ui.accountsettings.AccountSettingsFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import com.priberix.mfandroid.widget.N11Dropdown
import com.priberix.mfandroid.widget.N11FilledEditText
import com.priberix.mfandroid.widget.address.selectiondialog.AddressSelectionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The address book from account settings: list, add with the place lists, edit, delete; the form's checks. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class AddressTest {

    /**
     * Made anew before each test; the helpers below all go through it, so none may run before
     * setUp.
     */
    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
        // Spinners report a selection once laid out, with its row, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun tearDown() {
        // System properties are JVM-wide, so the property is cleared to keep it from reaching
        // tests that run later in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        run.close()
    }

    /** Logs a member in and opens the address book the way the account settings do. */
    private fun addressBook(): AddressListFragment {
        run.start().login(EMAIL, "Secret12")
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.iv_account_settings)
        run.page<AccountSettingsFragment>()
        run.click(R.id.accountFragmentAddressRL)
        // page's type argument is inferred from the return type, so this waits until an
        // AddressListFragment is resumed.
        return run.page()
    }

    private fun buyer() = run.backend.mobileApi.buyerId(EMAIL)

    /**
     * The field is the N11FilledEditText's inner edit text; the `!!` throws if it has none.
     */
    private fun type(id: Int, text: String) = run.type(run.home.findViewById<N11FilledEditText>(id).editText!!, text)

    /** Opens the first address's edit form and waits until the server's lists have filled it. */
    private fun edit(list: AddressListFragment): AddAddressFragment {
        // Always the first row, so the tests that call this keep a single address.
        rows(list)[0].findViewById<View>(R.id.tv_edit).let(run::tap)
        val form = run.page<AddAddressFragment>()
        // Until the dropdown exists or shows "Moda", the lambda gives null, and await keeps
        // polling.
        run.await { run.home.findViewById<N11Dropdown>(R.id.dd_neighborhood)?.inputText?.takeIf { it == "Moda" } }
        return form
    }

    private fun rows(list: AddressListFragment): List<View> {
        val view = list.requireView().findViewById<RecyclerView>(R.id.addressListView)
        // A RecyclerView's children are only its laid-out rows, so rows off screen are not in this
        // list.
        return (0 until view.childCount).map { view.getChildAt(it) }
    }

    /** The words on the line of [row] that the view of [id] is on, left to right, as the screen shows them. */
    private fun line(row: View, id: Int): String {
        fun at(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }
        fun shown(view: View): List<TextView> = when {
            // A hidden or zero-sized view hides its whole subtree, so its children are never
            // visited.
            !view.isShown || view.width == 0 || view.height == 0 -> emptyList()
            view is TextView -> listOf(view).filter { it.text.isNotBlank() }
            view is ViewGroup -> view.children.flatMap { shown(it) }.toList()
            else -> emptyList()
        }
        val top = at(row.findViewById(id))[1]
        // Texts count as on the line only if their screen top equals the target's exactly. They
        // are joined with no separator, so spacing must come from the texts themselves: tops 400
        // and 400 at x 10 and 80 give "ab".
        return shown(row).filter { at(it)[1] == top }.sortedBy { at(it)[0] }.joinToString("") { it.text }
    }

    @Test
    fun addEditAndDelete() {
        val book = addressBook()
        // A new member has no addresses, so the empty placeholder is shown first.
        assertTrue(book.requireView().findViewById<View>(R.id.emptyAdressLinearLayout).isShown)

        run.click(R.id.addNewAddressBtn)
        run.page<AddAddressFragment>()
        type(R.id.et_user_name, "Ayse Kaya")
        type(R.id.et_phone_number, "5321234567")
        choose(run, R.id.dd_city, "İstanbul")
        choose(run, R.id.dd_district, "Kadıköy")
        choose(run, R.id.dd_neighborhood, "Moda")
        type(R.id.et_address_detail, "Moda Caddesi No 12 Daire 3")
        type(R.id.et_address_title, "Ev")
        run.click(R.id.btn_save_address)

        val list = run.page<AddressListFragment>()
        // Waits for exactly one row; until the list reloads after saving, the size check keeps
        // await polling.
        run.await { rows(list).takeIf { it.size == 1 } }
        val saved = run.backend.addresses.of(buyer()).single()
        assertEquals("Moda", saved["neighborhoodName"].asString)
        assertEquals(3401, saved["districtId"].asInt)
        assertTrue(run.texts(rows(list)[0]).containsAll(listOf("Ev", "Ayse Kaya")))
        // Checks the row as one string in screen order, not the phone view's own text alone.
        assertEquals("Phone: 5321234567", line(rows(list)[0], R.id.tv_phone))

        // Edit: the form opens filled from the server's lists; a new title is saved in place.
        edit(list)
        type(R.id.et_address_title, "İş")
        run.click(R.id.btn_save_address)
        run.page<AddressListFragment>()
        // singleOrNull gives null if a second address was added instead of the first being
        // changed, and the wait then times out.
        run.await { run.backend.addresses.of(buyer()).singleOrNull()?.takeIf { it["title"].asString == "İş" } }

        // Delete from the edit form: the address is gone from the server and the list.
        val form = edit(list)
        run.click(R.id.iv_delete)
        // The sheet's view is null until it is created, so await waits for it, not only for the
        // fragment.
        val sheet = run.await { form.childFragmentManager.fragments.filterIsInstance<DeleteAddressBottomSheet>().firstOrNull()?.view }
        sheet.findViewById<View>(R.id.btn_delete).let(run::tap)
        val emptied = run.page<AddressListFragment>()
        run.await { emptied.requireView().findViewById<View>(R.id.emptyAdressLinearLayout).takeIf { it.isShown } }
        assertTrue(run.backend.addresses.of(buyer()).isEmpty())
    }

    @Test
    fun missingFieldShowsTheFormsCheck() {
        addressBook()
        run.click(R.id.addNewAddressBtn)
        run.page<AddAddressFragment>()
        type(R.id.et_user_name, "Ayse Kaya")
        type(R.id.et_phone_number, "5321234567")
        run.click(R.id.btn_save_address)
        run.awaitText(run.home.getString(R.string.error_city_is_not_selected))
        assertTrue(run.backend.received().none { it.path().endsWith("addBuyerAddress") })
    }

    @Test
    fun deliveryLocationFromHome() {
        run.backend.account.addMember(EMAIL, "Secret12")
        for ((title, district) in listOf("Ev" to "Kadıköy", "İş" to "Beşiktaş")) {
            // Added in this order, so index 1 of the stored list is "İş".
            run.backend.addresses.add(buyer(), mapOf("title" to title, "cityId" to "34", "cityName" to "İstanbul",
                "districtName" to district, "neighborhoodName" to "Moda", "detail" to "$district Caddesi No 1"))
        }
        run.backend.mobileApi.homeLayout.addAll(listOf("getHomePagePersonalizedCards", "homePageTopBanner"))
        run.start().login(EMAIL, "Secret12")
        run.awaitText(run.home.getString(R.string.choose_address_personal_area))
        // The bar as a whole is the button.
        (run.home.findViewById<View>(R.id.clPersonalInfoLogin).parent as View).let(run::tap)

        // The page lists the address book; the second one is chosen and confirmed.
        val page = run.page<SpecialDeliveryAddressFragment>()
        val list = page.requireView().findViewById<ViewGroup>(R.id.specialDeliverySelectAddressListFirstLL)
        run.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "İş" in run.texts(it) } }
            .findViewById<View>(R.id.ll_special_delivery_select_address_area).let(run::tap)
        run.click(R.id.selectAddressConfirmButton)
        run.page<HomeFragment>()
        run.awaitText("Beşiktaş Caddesi No 1")
        // The location saved on the server must be the id of the second stored address, the one
        // chosen.
        assertEquals(run.backend.addresses.of(buyer())[1]["id"].asLong, run.backend.addresses.location(buyer()))
    }

    private companion object {
        const val EMAIL = "ayse@example.com"
    }
}

/** Opens the address form's dropdown of [id] and picks [name] from the list the server gave. */
internal fun choose(run: AppRun, id: Int, name: String) {
    run.home.findViewById<N11Dropdown>(id).let(run::tap)
    val dialog = run.await {
        // Only a resumed dialog is taken, so requireView below has a view.
        run.home.supportFragmentManager.fragments.filterIsInstance<AddressSelectionDialog>().firstOrNull()?.takeIf { it.isResumed }
    }
    val list = dialog.requireView().findViewById<RecyclerView>(R.id.valueRv)
    // Rows fill from the server's list, so this polls until a row shows the name.
    val row = run.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in run.texts(it) } }
    run.tap(row)
    // Runs the work the tap posted, so the pick reaches the dropdown before the next step.
    run.idle()
}
