package com.priberix.mfandroid

import android.view.KeyEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.fragment.giybi.ListingFragment
import com.priberix.mfandroid.fragment.main.MainSearchFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search and the listing, from the stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class SearchTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun suggestionsListingAndNextPage() {
        run.backend.catalog.pageSize = 2
        run.start()
        search("phone")
        // Suggestions: the categories and the products whose words match.
        val suggested = run.awaitText("Headphones")
        assertTrue(suggested.containsAll(listOf("Phones", "Aurora X5 Smartphone 128 GB")))

        search("smartphone")
        enter()
        val listing = run.page<ListingFragment>()
        run.awaitText("Aurora X5 Lite Smartphone 64 GB")
        // Two a page: the third phone comes with the next page as the list scrolls down.
        val list = listing.requireView().findViewById<RecyclerView>(R.id.listingRV)
        run.await { list.scrollToPosition(list.adapter!!.itemCount - 1); run.texts().takeIf { "Nimbus 12 Smartphone 256 GB" in it } }
        assertTrue(run.backend.received().any { it.path().endsWith("/search") && it.query().contains("page=2") })
    }

    @Test
    fun emptyResult() {
        run.start()
        search("zzzz")
        enter()
        run.page<ListingFragment>()
        run.awaitText("No results for \"zzzz\"")
    }

    private fun search(words: String) {
        if (run.home.lastFragment !is MainSearchFragment) run.click(R.id.clHomeSearchBar)
        run.page<MainSearchFragment>().requireView().findViewById<EditText>(R.id.etSearch).setText(words)
        run.idle()
    }

    private fun enter() {
        run.page<MainSearchFragment>().requireView().findViewById<EditText>(R.id.etSearch)
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        run.idle()
    }
}
