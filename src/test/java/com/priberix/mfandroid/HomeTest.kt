package com.priberix.mfandroid

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class HomeTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun homeWidgets() {
        run.backend.mobileApi.homeLayout.addAll(listOf("homePageTopBanner", "homePageShockingDealProduct", "getRecentlyViewedProducts"))
        run.start()
        run.awaitText("Deals of the day")
        run.texts().forEach { println("screen: $it") }
        tapText("Aurora X5 Smartphone 128 GB")
        try { run.page<ProductDetailsFragment>() } catch (e: Throwable) { e.printStackTrace() }
        run.texts().forEach { println("pdp: $it") }
        run.backend.received().forEach { println("server received: ${it.method()} ${it.path()} ${it.query()}") }
    }

    private fun tapText(text: String) {
        var view: View? = find(run.home.window.decorView, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing to tap for $text" }.performClick()
        run.idle()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
