package com.priberix.mfandroid

import android.view.View
import com.priberix.mfandroid.fragment.card.BasketFragment
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.widget.basket.NewBasketDeleteOptionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The basket tab against the stand-in's basket. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class BasketTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    private fun basketTab(): BasketFragment {
        run.home.bottomNavigationView.selectedItemId = R.id.navigation_basket
        return run.page()
    }

    private fun guestLines() = run.backend.basket.lines(null, NApplication.recoSessionId)

    private fun calls(path: String) = run.backend.received().count { it.path().endsWith(path) }

    @Test
    fun guestBasketLinesQuantityStockLimitRemoveAndEmpty() {
        run.start()
        // Aurora X5 black has 8 in stock.
        run.backend.basket.add(null, NApplication.recoSessionId, 1011, 7)
        run.backend.basket.add(null, NApplication.recoSessionId, 1051, 1)
        basketTab()
        val shown = run.awaitText("Aurora X5 Smartphone 128 GB")
        assertTrue(shown.toString(), shown.containsAll(listOf("90.993,00 TL", "899,00 TL", "91.892,00 TL", "tekno-store")))

        run.click(R.id.increaseQuantityButton)
        run.awaitText("103.992,00 TL")
        assertEquals(8, guestLines()[1011])
        // At the stock the plus does nothing and nothing is sent.
        val updates = calls("cartItemQuantityUpdate")
        run.click(R.id.increaseQuantityButton)
        assertEquals(updates, calls("cartItemQuantityUpdate"))

        // The earphones' minus at one is a delete, with the choice of saving for later.
        val minus = ArrayList<View>()
        run.home.window.decorView.findViewsById(R.id.decreaseQuantityButton, minus)
        minus[1].performClick()
        deleteDialog().requireView().findViewById<View>(R.id.deleteTv).performClick()
        run.await { guestLines().takeIf { it.keys == setOf(1011L) } }
        run.await { run.texts().takeIf { "Pulse Buds In-Ear Earphones" !in it } }
    }

    private fun deleteDialog() = run.await {
        run.home.supportFragmentManager.fragments.filterIsInstance<NewBasketDeleteOptionDialog>().firstOrNull()?.takeIf { it.isResumed }
    }

    private fun View.findViewsById(id: Int, out: MutableList<View>) {
        if (this.id == id && isShown) out.add(this)
        if (this is android.view.ViewGroup) (0 until childCount).forEach { getChildAt(it).findViewsById(id, out) }
    }
}
