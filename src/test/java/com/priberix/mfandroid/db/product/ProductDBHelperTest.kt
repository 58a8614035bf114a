/*
 * Checks the recently viewed product list that ProductDBHelper keeps, by recording views through
 * productViewed and reading the list back as ids. The store has to be opened with
 * ModelPreferencesManager.with before any helper call, so the setup step does that first and then
 * empties whatever an earlier test left.
 */
package com.priberix.mfandroid.db.product

import android.app.Application
import android.os.Bundle
import com.priberix.mfandroid.db.ModelPreferencesManager
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDBHelperTest {

    @Before
    fun openStore() {
        // as NApplication.onCreate does
        ModelPreferencesManager.with(RuntimeEnvironment.getApplication())
        ProductDBHelper.clearRecentlyViewedItems()
    }

    private fun product(id: Long, addable: Boolean = true) =
        ProductDTO(id = id, title = "Urun $id", isAddableInLastViewed = addable)

    private fun ids() = ProductDBHelper.getRecentlyViewedItems()?.items?.map { it.id }

    @Test
    fun keepsTheLastViewedProductsNewestFirstWithoutRepeats() {
        ProductDBHelper.productViewed(product(1))
        ProductDBHelper.productViewed(product(2))
        // Product 3 is not addable and never enters the list, and viewing 1 again moves it to the
        // front instead of adding a second entry, so the views 1, 2, 3, 1 give [1, 2].
        ProductDBHelper.productViewed(product(3, addable = false))
        ProductDBHelper.productViewed(product(1))
        assertEquals(listOf(1L, 2L), ids())
        // the product on screen is left out of its own list
        assertEquals(listOf(2L), ProductDBHelper.getRecentlyViewedItems(1L)?.items?.map { it.id })

        // Viewing 61 more products makes 63 distinct ones, and the list keeps only the newest 50,
        // with 70 first.
        for (id in 10L..70L) ProductDBHelper.productViewed(product(id))
        assertEquals(50, ids()!!.size)
        assertEquals(70L, ids()!!.first())

        ProductDBHelper.clearRecentlyViewedItems()
        // Once cleared, the list reads back as null rather than as an empty list.
        assertNull(ProductDBHelper.getRecentlyViewedItems())
    }

    @Test
    fun takesSellerShopAndGroupFromTheScreenArguments() {
        ProductDBHelper.productViewed(
            product(5),
            Bundle().apply { putString("ss", "magaza"); putLong("gi", 77L); putLong("pims_id", 0L) }
        )
        val item = ProductDBHelper.getRecentlyViewedItems()!!.items.single()
        assertEquals("magaza", item.sellerShop)
        assertEquals(77L, item.groupId)
        // A pims_id of 0 is stored as no id at all.
        assertNull(item.pimsId)

        ProductDBHelper.deleteFromRecentlyViewedList(item)
        assertEquals(emptyList<Long?>(), ids())
    }
}
