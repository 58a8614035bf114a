package com.priberix.mfandroid

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsQuestionAndAnswerFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product page's questions and reviews, from the stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class ProductTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun questionsAndReviews() {
        run.start()
        openProduct(101)
        run.awaitText("Product detail questions count 1")
        run.click(R.id.btnProductDetailsQuestions)
        run.page<ProductDetailsQuestionAndAnswerFragment>()
        val questions = run.awaitText("Is this product original?")
        assertEquals(1, questions.count { it == "Is this product original?" })
        assertTrue("Yes, it comes with the brand's warranty." in questions)

        run.home.onBackPressed()
        run.page<ProductDetailsFragment>()
        run.click(R.id.productDetailsCommentCountTV)
        run.await { run.home.lastFragment?.takeIf { it.javaClass.simpleName == "ProductReviewsFragment" && it.isResumed } }
        val list = run.home.findViewById<RecyclerView>(R.id.productReviewsRV)
        run.await {
            list.adapter?.itemCount?.let { list.scrollToPosition(it - 1) }
            run.texts().takeIf { "Arrived quickly and works as described." in it }
        }
    }

    private fun openProduct(id: Long) {
        run.open(PageManagerFragment.PRODUCT_DETAIL, Bundle().apply { putLong("productId", id) })
        run.awaitText("tekno-store")
    }
}
