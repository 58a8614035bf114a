package com.priberix.mfandroid

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priberix.mfandroid.fragment.card.BasketFragment
import com.priberix.mfandroid.fragment.giybi.ListingFragment
import com.priberix.mfandroid.fragment.mypage.mylists.FavoritesAndWishListsFragment
import com.priberix.mfandroid.fragment.mypage.mylists.FavoritesFragment
import com.priberix.mfandroid.fragment.mypage.mylists.MyWishListsFragment
import com.priberix.mfandroid.fragment.mypage.mylists.WishListDetailFragment
import com.priberix.mfandroid.fragment.mypage.mylists.createnewlist.CreateNewListDialog
import com.priberix.mfandroid.fragment.mypage.mylists.optiondialog.MyListsOptionDialog
import com.priberix.mfandroid.fragment.mypage.mylists.sharedialog.MyListsShareDialog
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.widget.MyWishListsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import stubbackend.Catalogue

/** The favourites tab: favourites added and removed, wish lists created, opened and deleted; a product added to a list from its page; a list card's basket button asking the size. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class FavouritesTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() {
        run.close()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    private fun buyer() = run.backend.mobileApi.buyerId(EMAIL)

    /** Logs a member in, opens the favourites tab and returns its page [index] once shown. */
    private inline fun <reified T : Fragment> tabPage(index: Int): T {
        run.start().login(EMAIL, "Secret12")
        return favouritesTab(index)
    }

    /** Opens the favourites tab and returns its page [index] once shown. */
    private inline fun <reified T : Fragment> favouritesTab(index: Int): T {
        run.tab(R.id.navigation_favorite)
        val tab = run.page<FavoritesAndWishListsFragment>()
        tab.requireView().findViewById<TabLayout>(R.id.watchAndWishListTabLayout).getTabAt(index)!!.select()
        return run.await { tab.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.isResumed } }
    }

    private fun rows(parent: Fragment, id: Int): List<View> {
        val list = parent.requireView().findViewById<RecyclerView>(id)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Puts product [id], whose page shows [title], on a new list [name] from the product page's list button. */
    private fun addToNewList(id: Long, title: String, name: String) {
        run.open(PageManagerFragment.PRODUCT_DETAIL, Bundle().apply { putLong("productId", id) })
        run.awaitText(title)
        run.click(R.id.addToListButtonCV)
        val product = run.page<ProductDetailsFragment>()
        val dialog = run.await { product.childFragmentManager.fragments.filterIsInstance<MyWishListsDialog>().firstOrNull()?.view }
        // A new list made in the dialog is ticked; OK puts the product on it.
        run.click(R.id.llCreateNewListButton, dialog)
        run.type(R.id.etNewListName, name, dialog)
        run.click(R.id.btnAddNewWishList, dialog)
        run.await { run.backend.favourites.wishLists(buyer()).takeIf { it.keys == setOf(name) } }
        // The dialog slides back to its lists (250 ms) before the user taps OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        run.click(R.id.btnOk, dialog)
        run.await { run.backend.favourites.wishLists(buyer())[name]?.takeIf { it == listOf(id) } }
    }

    private fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.customInfoDialogBtn1).let(run::tap)
        run.idle()
    }

    @Test
    fun addAndRemoveFavourite() {
        val favourites = tabPage<FavoritesFragment>(0)
        // With nothing watched the page offers products; the heart adds one.
        val offered = run.await { rows(favourites, R.id.recoProductsRV).firstOrNull() }
        // Its price as every other page writes one.
        assertTrue(run.texts(offered).toString(), "12.999,00 TL" in run.texts(offered))
        offered.findViewById<View>(R.id.favoriteButton).let(run::tap)
        run.await { run.backend.favourites.watched(buyer()).takeIf { it == listOf(101L) } }
        val row = run.await { rows(favourites, R.id.favoritesRV).singleOrNull() }
        assertTrue(run.texts(row).any { it.contains("Aurora X5") })
        // The empty page goes with what it offers.
        for (id in listOf(R.id.goToHomeButton, R.id.recoProductsRV, R.id.noFavoritesIV)) {
            assertFalse(favourites.requireView().findViewById<View>(id).isShown)
        }

        // The remove dialog reads its question, then its two buttons, and shows no other; its close icon keeps the favourite.
        row.findViewById<View>(R.id.removeFromFavoritesIV).let(run::tap)
        val dialog = run.dialog { it.findViewById<View>(R.id.customInfoDialogBtn1) != null }.window!!.decorView
        val words = listOf(R.string.delete_favorite_dialog_desc, R.string.delete_favorite_dialog_confirm, R.string.delete_favorite_dialog_cancel)
        assertEquals(words.joinToString(" ") { run.home.getString(it) }, run.reading(dialog))
        assertFalse(listOf(R.id.customDialogInfoFirstVerticalButton, R.id.customDialogInfoSecondVerticalButton, R.id.customInfoDialogBtn3).any { dialog.findViewById<View>(it).isShown })
        run.click(R.id.customDialogInfoExitButtonIV, dialog)
        run.await { ShadowDialog.getShownDialogs().none { it.isShowing && it.window!!.decorView === dialog }.takeIf { it } }
        assertEquals(listOf(101L), run.backend.favourites.watched(buyer()))
        row.findViewById<View>(R.id.removeFromFavoritesIV).let(run::tap)
        confirmDialog()
        run.await { run.backend.favourites.watched(buyer()).takeIf { it.isEmpty() } }
        // The empty page reads in English, as the app's own words.
        val empty = run.await { favourites.requireView().findViewById<View>(R.id.emptyView).takeIf { it.isShown } }
        assertTrue(run.texts(empty).toString(), run.texts(empty).containsAll(listOf("You have no favorite products", "Add the products you like to your favorites.")))
    }

    @Test
    fun searchBarLookTheAppDoesNotKnowKeepsTheDefault() {
        // The remote settings name a search bar look that this version of the app doesn't have.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_ab_testing_home_search_bar" to "Z"))
        tabPage<FavoritesFragment>(0)
    }

    @Test
    fun createOpenAndDeleteWishList() {
        val lists = tabPage<MyWishListsFragment>(1)
        run.click(R.id.createNewListButton)
        val dialog = run.await { lists.childFragmentManager.fragments.filterIsInstance<CreateNewListDialog>().firstOrNull()?.takeIf { it.view != null } }
        run.type(R.id.listNameEt, "Doğum günü", dialog.requireView())
        dialog.requireView().findViewById<View>(R.id.createNewListBtn).let(run::tap)
        run.await { run.backend.favourites.wishLists(buyer()).takeIf { it.keys == setOf("Doğum günü") } }
        val row = run.await { rows(lists, R.id.myListsRV).singleOrNull() }
        assertTrue(run.texts(row).contains("Doğum günü (0)"))
        // The empty page's title, text and button go with it.
        for (id in listOf(R.id.emptyMyListsTitleTV, R.id.emptyMyListsTextTV, R.id.createNewListButton)) {
            assertFalse(lists.requireView().findViewById<View>(id).isShown)
        }

        // The list's detail page.
        run.tap(row)
        val detail = run.page<WishListDetailFragment>()
        run.awaitText("Doğum günü") { detail.requireView() }
        // Back, as the back key does: the app's own back handling takes the detail page off.
        run.home.onBackPressed()
        run.page<FavoritesAndWishListsFragment>()

        // The shared lists (none) and back to my lists.
        run.click(R.id.sharedListBtn)
        run.click(R.id.myListBtn)
        // Delete from the list's options, confirmed: gone from the server and the page.
        val again = run.await { rows(lists, R.id.myListsRV).singleOrNull() }
        again.findViewById<View>(R.id.myListsOptionBtn).let(run::tap)
        val options = run.await { lists.childFragmentManager.fragments.filterIsInstance<MyListsOptionDialog>().firstOrNull()?.takeIf { it.view != null } }
        val delete = run.await { rows(options, R.id.optionListRcv).firstOrNull() }
        run.tap(delete)
        confirmDialog()
        run.await { run.backend.favourites.wishLists(buyer()).takeIf { it.isEmpty() } }
        val empty = run.await { lists.requireView().findViewById<View>(R.id.emptyView).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, lists.requireView().findViewById<View>(R.id.myListsRV).visibility)
        // The empty page is my lists', not the shared tab's.
        assertTrue(run.texts(empty).containsAll(listOf(run.home.getString(R.string.my_lists_empty_view_title), run.home.getString(R.string.my_lists_empty_view_text))))
    }

    @Test
    fun addToListFromProductPageAndShareIt() {
        run.start().login(EMAIL, "Secret12")
        addToNewList(108, "Espresso Machine 15 bar", "Doğum günü")

        // The list's page shares it: made public in the share sheet, its follow link goes to the chooser.
        // The product page hides the bottom bar: back first, as a user goes.
        run.home.onBackPressed()
        val lists = favouritesTab<MyWishListsFragment>(1)
        run.await { rows(lists, R.id.myListsRV).singleOrNull() }.let(run::tap)
        val detail = run.page<WishListDetailFragment>()
        // The machine is in stock: its prices, not closed.
        val item = run.awaitText("Espresso Machine 15 bar") { detail.requireView() }
        assertTrue(item.toString(), item.containsAll(listOf("4.599,00 TL", "5.299,00 TL")))
        assertFalse(run.home.getString(R.string.badge_closed_text) in item)
        shadowOf(run.home).clickMenuItem(R.id.ab_options)
        val options = run.await { detail.childFragmentManager.fragments.filterIsInstance<MyListsOptionDialog>().firstOrNull()?.takeIf { it.view != null } }
        run.await { rows(options, R.id.optionListRcv).getOrNull(2) }.let(run::tap)
        val share = run.await { detail.childFragmentManager.fragments.filterIsInstance<MyListsShareDialog>().firstOrNull()?.view }
        share.findViewById<CompoundButton>(R.id.sharedListSc).let(run::tap)
        run.await { run.backend.favourites.isPublic(buyer(), "Doğum günü").takeIf { it } }
        run.click(R.id.shareRootCl, share)
        val chooser = run.await { shadowOf(run.home).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/lists/"))

        // Its basket button puts the machine in the basket, whose tab opens; back on the
        // favourites tab's list, its remove icon, confirmed, takes it off the list.
        run.click(R.id.addToBasketButton, detail.requireView())
        run.await { run.backend.basket.lines(buyer(), null).takeIf { it == mapOf(1081L to 1) } }
        run.page<BasketFragment>()
        // Sold out since: the list's page, opened again, offers the machine's category instead.
        run.backend.catalogue.product(108).let { it.addProperty("stock", 0); Catalogue.sku(it, 1081).addProperty("stock", 0) }
        run.tab(R.id.navigation_favorite)
        run.home.onBackPressed()
        run.await { rows(lists, R.id.myListsRV).singleOrNull() }.let(run::tap)
        val soldOut = run.page<WishListDetailFragment>()
        run.awaitText(run.home.getString(R.string.out_of_stock_text_favorites)) { soldOut.requireView() }
        run.click(R.id.goToListingButton, soldOut.requireView())
        run.page<ListingFragment>()
        run.awaitText(run.backend.catalogue.category(2001)["name"].asString)
        run.home.onBackPressed()
        run.click(R.id.removeFromFavoritesIV, run.page<WishListDetailFragment>().requireView())
        confirmDialog()
        run.await { run.backend.favourites.wishLists(buyer())["Doğum günü"]?.takeIf { it.isEmpty() } }
    }

    @Test
    fun wishListCardBasketButtonAsksTheSize() {
        // The sneakers (sizes) go on a new list from their page; the list is opened from the favourites tab.
        run.start().login(EMAIL, "Secret12")
        addToNewList(113, "Leather Sneakers Classic", "Ayakkabı")
        run.home.onBackPressed()
        val lists = favouritesTab<MyWishListsFragment>(1)
        run.await { rows(lists, R.id.myListsRV).singleOrNull() }.let(run::tap)
        val detail = run.page<WishListDetailFragment>()
        run.awaitText("Leather Sneakers Classic") { detail.requireView() }

        // The card's basket button opens the size sheet, which lists the sizes and the chosen one's price;
        // the size picked goes into the basket.
        run.click(R.id.addToBasketButton, detail.requireView())
        val sheet = run.await { detail.parentFragmentManager.fragments.firstOrNull { it is SkuSelectionDialog }?.view }
        run.settle()
        run.await { sheet.findViewWithTag<View>("40") }.let(run::tap)
        run.awaitText("1.299,00 TL") { sheet }
        assertTrue(run.texts(sheet).containsAll(listOf("39", "40", "41")))
        sheet.findViewById<View>(R.id.addToBasketButton).let(run::tap)
        run.await { run.backend.basket.lines(buyer(), null).takeIf { it == mapOf(1132L to 1) } }
        run.page<BasketFragment>()
        assertTrue(run.awaitText("Size: 40").contains("1.299,00 TL"))
    }

    private companion object {
        const val EMAIL = "ayse@example.com"
    }
}
