package com.priberix.mfandroid

import com.priberix.mfandroid.fragment.categories.CategoryLandingPageFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The category tab's tree and a sub-category's landing page, from the stand-in's catalogue. */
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

        tapText(run, "Electronics")
        val landing = run.page<CategoryLandingPageFragment>()
        assertTrue(run.texts(landing.requireView()).containsAll(listOf("Electronics", "Phones", "Headphones")))
    }
}
