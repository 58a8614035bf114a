package com.priberix.mfandroid

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Spinner
import androidx.core.view.children
import com.google.gson.JsonParser
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.fragment.mypage.FollowedSellersFragment
import com.priberix.mfandroid.fragment.mypage.MyGarageActionFormFragment
import com.priberix.mfandroid.fragment.mypage.RecentlyViewedProductsFragment
import com.priberix.mfandroid.fragment.mypage.registered_pet.Pet11BottomSheetFragment
import com.priberix.mfandroid.fragment.mypage.registered_pet.PetProductsFragment
import com.priberix.mfandroid.fragment.mypage.registered_pet.RegisteredPetFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.fragment.mypage.MyGarageListFragment
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The member's lists from the account tab: the garage, pets, recently viewed products, followed sellers. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class MyListsTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
        // Spinners report a selection once laid out, as on a device; Robolectric's default also
        // reports it at once, twice in all, which runs the garage form's prefill ahead of itself.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
        run.close()
    }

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
        return (0 until view.childCount).map { view.getChildAt(it) }
    }

    /** The windows on screen, the latest last: the app's pages, its dialogs and popups. */
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let {
        (it.getDeclaredField("mViews").apply { isAccessible = true }.get(it.getMethod("getInstance").invoke(null)) as List<*>).map { v -> v as View }
    }

    private fun lists(view: View): Sequence<ListView> =
        if (view is ListView) sequenceOf(view) else (view as? ViewGroup)?.children?.flatMap(::lists).orEmpty()

    /**
     * Taps the form's box [id], once the server's list holds [choice], and then [choice] in the
     * list it opens. (A view over each later box passes its tap on to the box once the box before
     * is chosen; and a list's row has no click of its own: the list takes the tap for its item.)
     */
    private fun pick(id: Int, choice: String) {
        val box = run.home.findViewById<Spinner>(id)
        run.await { (0 until (box.adapter?.count ?: 0)).firstOrNull { box.adapter.getItem(it)?.toString() == choice } }
        val before = windows()
        run.tap(box)
        val list = run.await { (windows() - before.toSet()).firstNotNullOfOrNull { lists(it).firstOrNull() } }
        val row = run.await { list.children.firstOrNull { choice in run.texts(it) } }
        list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)))
        run.await { run.texts(box).takeIf { choice in it } }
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

        // Remove from the row's options, confirmed in the dialog: the garage is empty on the server and on screen.
        row.findViewById<View>(R.id.vehicle_detail_row_settings).let(run::tap)
        row.findViewById<View>(R.id.mygarage_detail_row_setting_delete).let(run::tap)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.customInfoDialogBtn1).let(run::tap)
        run.await { run.backend.memberSettings.garage(buyer()).takeIf { it.isEmpty() } }
        run.await { rows(list.requireView(), R.id.mygarage_list).takeIf { it.isEmpty() } }
    }

    @Test
    fun garageEdit() {
        run.backend.account.addMember(EMAIL, PASSWORD)
        run.backend.memberSettings.addVehicle(buyer(), JsonParser.parseString(
            """{"name":"Aile arabası","type":"Otomobil","typeKey":"CAR","year":2021,"brand":"Fiat","model":"Egea"}""").asJsonObject)
        fromAccount(R.id.rl_my_garage)
        val list = run.page<MyGarageListFragment>()
        val row = run.await { rows(list.requireView(), R.id.mygarage_list).singleOrNull() }
        row.findViewById<View>(R.id.vehicle_detail_row_settings).let(run::tap)
        row.findViewById<View>(R.id.mygarage_detail_row_setting_edit).let(run::tap)
        // The form shows the vehicle's choices; a new brand and model and a name replace them.
        run.page<MyGarageActionFormFragment>()
        run.await { run.texts(run.home.findViewById(R.id.vehicleModelSpinner)).takeIf { "Egea" in it } }
        pick(R.id.vehicleBrandSpinner, "Renault")
        pick(R.id.vehicleModelSpinner, "Clio")
        run.type(R.id.vehicleNameET, "İş arabası")
        run.click(R.id.my_garage_action_form_ok_btn)
        run.page<MyGarageListFragment>()
        val saved = run.await { run.backend.memberSettings.garage(buyer()).singleOrNull()?.takeIf { it["model"].asString == "Clio" } }
        assertEquals("İş arabası", saved["name"].asString)
        assertEquals(2021, saved["year"].asInt)
        run.await { rows(list.requireView(), R.id.mygarage_list).singleOrNull()?.takeIf { "İş arabası" in run.texts(it) } }
    }

    /** Taps the row showing [text] in the pet sheet's button list [listId]. */
    private fun tap(sheet: View, listId: Int, text: String) =
        run.await { rows(sheet, listId).firstOrNull { text in run.texts(it) } }.findViewById<View>(R.id.clEditPet11Item).let(run::tap)

    /** The pet sheet once shown; a pet of [name], species and gender tapped, saved. */
    private fun savePet(name: String) {
        val sheet = run.await { run.home.supportFragmentManager.fragments.filterIsInstance<Pet11BottomSheetFragment>().firstOrNull()?.view }
        tap(sheet, R.id.rvEditPet11, "Cat")
        run.await { sheet.findViewById<Spinner>(R.id.spBreedEditPet11).selectedItem }
        run.type(R.id.etPetNameEditPet11, name, sheet)
        tap(sheet, R.id.rvGenderPet11, "Dişi")
        tap(sheet, R.id.rvNeuterPet11, run.home.getString(R.string.yes))
        run.click(R.id.btEditPet11, sheet)
    }

    @Test
    fun pets() {
        fromAccount(R.id.rl_pet_11)
        val page = run.page<RegisteredPetFragment>()
        run.click(R.id.btOpenPet11)
        // The birth date comes from the sheet's date picker.
        val sheet = run.await { run.home.supportFragmentManager.fragments.filterIsInstance<Pet11BottomSheetFragment>().firstOrNull()?.view }
        run.click(R.id.flPickerEditPet11, sheet)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(2021, 4, 3)
            getButton(DialogInterface.BUTTON_POSITIVE).let(run::tap)
        }
        savePet("Pamuk")
        val saved = run.await { run.backend.pets.pets(buyer()).singleOrNull() }
        assertEquals("03/05/2021", saved["dateOfBirth"].asString)
        assertEquals("FEMALE", saved["gender"].asString)
        run.dialog { it.findViewById<View>(R.id.btOkSavePetDialog) != null }.findViewById<View>(R.id.btOkSavePetDialog).let(run::tap)
        var row = run.await { rows(page.requireView(), R.id.rvRegisteredPet).singleOrNull()?.takeIf { "Pamuk" in run.texts(it) } }

        // Edit: the sheet opens with the pet; a new name is saved in place.
        row.findViewById<View>(R.id.tvEditPetItem).let(run::tap)
        savePet("Pamuk Hanım")
        run.await { run.backend.pets.pets(buyer()).singleOrNull()?.takeIf { it["name"].asString == "Pamuk Hanım" } }
        run.dialog { it.findViewById<View>(R.id.customDialogInfoFirstVerticalButton) != null }.findViewById<View>(R.id.customDialogInfoFirstVerticalButton).let(run::tap)
        row = run.await { rows(page.requireView(), R.id.rvRegisteredPet).singleOrNull()?.takeIf { "Pamuk Hanım" in run.texts(it) } }

        // The pet's products page lists its species' categories.
        row.findViewById<View>(R.id.tvShowProductsPetItem).let(run::tap)
        val products = run.page<PetProductsFragment>()
        run.await { rows(products.requireView(), R.id.rvCompatibleProducts).firstOrNull { "Cat food" in run.texts(it) } }

        // Remove from the account tab's list, confirmed: gone from the server and the page.
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.rl_pet_11)
        val list = run.page<RegisteredPetFragment>()
        run.await { rows(list.requireView(), R.id.rvRegisteredPet).singleOrNull() }.findViewById<View>(R.id.tvRemovePetItem).let(run::tap)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.customInfoDialogBtn1).let(run::tap)
        run.await { run.backend.pets.pets(buyer()).takeIf { it.isEmpty() } }
        run.await { list.requireView().findViewById<View>(R.id.llEmptyRegisteredPet).takeIf { it.isShown } }
    }

    @Test
    fun recentlyViewed() {
        run.start().login(EMAIL, PASSWORD)
        run.open(PageManagerFragment.PRODUCT_DETAIL, Bundle().apply { putLong("productId", 101) })
        run.awaitText("tekno-store")
        // The product page hides the bottom bar: back first, as a user goes.
        run.home.onBackPressed()
        run.tab(R.id.navigation_account)
        run.page<MyAccountFragment>()
        run.click(R.id.rl_recently_viewed)
        val page = run.page<RecentlyViewedProductsFragment>()
        val row = run.await {
            rows(page.requireView(), R.id.recentlyViewedRV).singleOrNull()?.takeIf { "Aurora X5 Smartphone 128 GB" in run.texts(it) }
        }
        // Removed from the list, it is gone: the page opened again shows none.
        row.findViewById<View>(R.id.ivRecentlyViewProductDelete).let(run::tap)
        run.click(R.id.ivSearchBarBack)
        run.page<MyAccountFragment>()
        run.click(R.id.rl_recently_viewed)
        val again = run.page<RecentlyViewedProductsFragment>()
        run.await { again.requireView().findViewById<View>(R.id.emptyStateRL).takeIf { it.isShown } }
    }

    @Test
    fun recentlyViewedOpenedToHideTheBottomBarHidesIt() {
        run.start()
        // As the product page's recently viewed strip opens it.
        run.open(PageManagerFragment.RECENTLY_VIEWED_PRODUCTS, Bundle().apply { putBoolean("hideBottomNavigationView", true) })
        run.page<RecentlyViewedProductsFragment>()
        assertEquals(View.GONE, run.home.bottomNavigationView.visibility)
    }

    @Test
    fun followedSellers() {
        run.backend.account.addMember(EMAIL, PASSWORD)
        run.backend.sellers.follow(buyer(), 1)
        run.backend.sellers.follow(buyer(), 2)
        fromAccount(R.id.rl_followed_stores)
        val page = run.page<FollowedSellersFragment>()
        val row = run.await { rows(page.requireView(), R.id.rvFollowingSellers).takeIf { it.size == 2 }?.get(0) }
        assertTrue("tekno-store" in run.texts(row))

        // Unfollow, confirmed in the dialog: only the other seller is left.
        row.findViewById<View>(R.id.btnUnfollowSeller).let(run::tap)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.customInfoDialogBtn2).let(run::tap)
        run.await { run.backend.sellers.followedBy(buyer()).takeIf { it == setOf(2L) } }
        run.await { rows(page.requireView(), R.id.rvFollowingSellers).singleOrNull()?.takeIf { "evim" in run.texts(it) } }
    }

    private companion object {
        const val EMAIL = "ayse@example.com"
        const val PASSWORD = "Secret12"
    }
}
