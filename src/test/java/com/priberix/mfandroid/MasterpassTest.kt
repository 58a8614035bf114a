package com.priberix.mfandroid

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.MasterPassActivity
import com.priberix.mfandroid.fragment.MyPaymentMethodsFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member's saved cards in the Masterpass wallet, against the stand-in wallet server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class MasterpassTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun myPaymentMethodsOpenTheWalletsSavedCards() {
        run.start()
        run.login("ayse@example.com", "secret")
        // The stand-in's first member, whose wallet holds a card.
        run.backend.masterpass.phones[1000L] = "905321234567"
        run.backend.masterpass.addCard("905321234567", "My Bonus card", "5528790000000008")
        run.open(PageManagerFragment.MY_PAYMENT_METHODS_PAGE)
        val page = run.page<MyPaymentMethodsFragment>()
        val button = run.await {
            page.requireView().findViewById<RecyclerView>(R.id.myPaymentMethodsFragmentRV).layoutManager?.findViewByPosition(1)
                ?.findViewById<Button>(R.id.paymentTypeMainButton)
                ?.takeIf { it.text == run.home.getString(R.string.my_payment_methods_button_text) }
        }
        button.performClick()
        val wallet = run.screen(MasterPassActivity::class.java)
        val shown = run.await {
            wallet.findViewById<RecyclerView>(R.id.masterPassCardLV)?.run {
                measure(0, 0)
                layout(0, 0, 1000, 4000)
                run.texts(this).takeIf { texts -> texts.any { "My Bonus card" in it } }
            }
        }
        assertTrue(shown.toString(), shown.any { "552879" in it && "0008" in it })
    }
}
