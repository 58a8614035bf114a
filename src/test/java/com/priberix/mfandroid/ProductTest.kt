package com.priberix.mfandroid

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.fragment.product.AskQuestionToSellerDialog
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

    @Test
    fun memberAsksTheSeller() {
        run.start().login("ayse@example.com", "secret-1")
        openProduct(101)
        run.click(R.id.btnProductDetailsQuestions)
        run.page<ProductDetailsQuestionAndAnswerFragment>()
        run.awaitText("Is this product original?")
        run.click(R.id.askQuestionButton)
        val dialog = run.await { run.home.supportFragmentManager.fragments.firstOrNull { it is AskQuestionToSellerDialog }?.view }
        dialog.findViewById<Spinner>(R.id.topicsSpinner).setSelection(1)
        dialog.findViewById<EditText>(R.id.questionTitleET).setText("Charger")
        dialog.findViewById<EditText>(R.id.questionBodyET).setText("Does the box hold a charger?")
        dialog.findViewById<View>(R.id.sendButton).performClick()
        run.idle()
        // The server keeps it on the product, unanswered, and the page lists it.
        run.await { run.backend.catalogue.product(101).getAsJsonArray("questions").takeIf { it.size() == 2 } }
        run.awaitText("Does the box hold a charger?")
    }

    private fun openProduct(id: Long) {
        run.open(PageManagerFragment.PRODUCT_DETAIL, Bundle().apply { putLong("productId", id) })
        run.awaitText("tekno-store")
    }
}
