package com.priberix.mfandroid

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.adapter.giybi.GiybiCategoryListAdapter
import com.priberix.mfandroid.fragment.categories.CategoryLandingPageBottomSheetFragment
import com.priberix.mfandroid.fragment.categories.CategoryLandingPageFragment
import com.priberix.mfandroid.fragment.giybi.ListingFragment
import com.priberix.mfandroid.model.giybi.Categories
import com.priberix.mfandroid.model.giybi.SubCategories
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The category tab's tree, a category's landing page and a sub-category's sheet, from the stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class CategoryTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun treeAndLandingPage() {
        run.start()
        run.click(R.id.navigation_category)
        val tree = run.awaitText("Electronics")
        assertTrue(tree.containsAll(listOf("Home", "Fashion", "Pets")))

        tapText(run, "Fashion")
        val landing = run.page<CategoryLandingPageFragment>()
        assertTrue(run.texts(landing.requireView()).containsAll(listOf("Fashion", "Shoes", "T-shirts")))

        // A sub-category's sheet lists the categories under it; one opens its listing.
        tapText(run, "Shoes", landing.requireView())
        val sheet = run.await { run.home.supportFragmentManager.fragments.firstOrNull { it is CategoryLandingPageBottomSheetFragment }?.view }
        assertTrue(run.awaitText("Boots") { sheet }.containsAll(listOf("Shoes", "Running shoes", "Sneakers")))
        assertEquals("Shoes", run.texts(sheet).first())
        tapText(run, "Boots", sheet)
        val listing = run.page<ListingFragment>()
        val shown = run.awaitText("Trail Hiking Boots") { listing.requireView() }
        assertFalse(shown.toString(), "Running Shoes Air Step" in shown || "Leather Sneakers Classic" in shown)

        // A category with none under it: its sheet lists the category itself, which opens its listing.
        run.settle()
        run.home.onBackPressed()
        tapText(run, "T-shirts", run.page<CategoryLandingPageFragment>().requireView())
        val leaf = run.await { run.home.supportFragmentManager.fragments.firstOrNull { it is CategoryLandingPageBottomSheetFragment && it.view != sheet }?.view }
        val rows = leaf.findViewById<View>(R.id.rvCategory)
        run.awaitText("T-shirts") { rows }
        tapText(run, "T-shirts", rows)
        run.awaitText("Cotton T-shirt Basic") { run.page<ListingFragment>().requireView() }

        // The landing page's back button, in its toolbar over the page, goes back to the tree.
        run.home.onBackPressed()
        run.click(R.id.ivBackButton, run.page<CategoryLandingPageFragment>().requireView())
        run.awaitText("Electronics")
    }

    @Test
    fun fashionRowWithoutSubCategoriesShowsNoneOfTheLastOnes() {
        run.start()
        // The fashion categories' row last bound to shoes, with sneakers under it, is bound again to an expanded category with none.
        val shoes = Categories(categoryName = "Shoes", subCategories = listOf(SubCategories(1, "sneakers", null, null, "Sneakers", null)))
        val bags = Categories(isExpanded = true, categoryName = "Bags", subCategories = emptyList())
        val rows = GiybiCategoryListAdapter(run.home, listOf(shoes, bags)) {}
        val row = rows.createViewHolder(RecyclerView(run.home).apply { layoutManager = LinearLayoutManager(run.home) }, 0)
        rows.bindViewHolder(row, 0)
        rows.bindViewHolder(row, 1)
        assertNull(row.itemView.findViewById<RecyclerView>(R.id.rvSubCategory).adapter)
    }
}
