package com.priberix.mfandroid

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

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
    fun myPaymentMethodsOpenTheWalletsSavedCardsAndAddOneWithTheSmsCode() {
        val wallet = openWallet()
        val shown = run.await { cards(wallet)?.takeIf { texts -> texts.any { "My Bonus card" in it } } }
        assertTrue(shown.toString(), shown.any { "552879" in it && "0008" in it })

        // A new card, saved with the code the wallet sends by SMS.
        val pin = addCard(wallet)
        pin.text = run.await { run.backend.masterpass.lastCode("905321234567") }
        wallet.findViewById<View>(R.id.btnOk).let(run::tap)
        // The code page tells the list through the app's bus a moment later.
        val both = run.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            cards(wallet)?.takeIf { texts -> texts.any { "My Maximum card" in it } }
        }
        assertTrue(both.toString(), both.any { "My Bonus card" in it })
    }

    @Test
    fun aWrongSmsCodeShowsTheErrorAndSavesNoCard() {
        val wallet = openWallet()
        val pin = addCard(wallet)
        val code = run.await { run.backend.masterpass.lastCode("905321234567") }
        pin.text = if (code == "111111") "222222" else "111111"
        wallet.findViewById<View>(R.id.btnOk).let(run::tap)
        // The error dialog, among the shown ones (the wallet's loading dialog may be the latest).
        val message = wallet.getString(R.string.mp_invalid_pin_exception_msg)
        run.dialog { message in run.texts(it.window!!.decorView) }
        run.backend.masterpass.cards("905321234567").let { assertTrue(it.toString(), it == listOf("My Bonus card")) }
    }

    /** A member whose wallet holds a card, on the wallet's card list opened from my payment methods. */
    private fun openWallet(): MasterPassActivity {
        run.start()
        run.login("ayse@example.com", "secret")
        // The stand-in's first member, whose wallet holds a card.
        run.backend.masterpass.phones[1000L] = "905321234567"
        run.backend.masterpass.addCard("905321234567", "My Bonus card", "5528790000000008")
        run.open(PageManagerFragment.MY_PAYMENT_METHODS_PAGE)
        val page = run.page<MyPaymentMethodsFragment>()
        val row = run.await {
            page.requireView().findViewById<RecyclerView>(R.id.myPaymentMethodsFragmentRV).layoutManager?.findViewByPosition(1)
                ?.takeIf { it.findViewById<Button>(R.id.paymentTypeMainButton).text == run.home.getString(R.string.my_payment_methods_button_text) }
        }
        // The wallet's row opens to its buttons.
        run.click(R.id.myPaymentMethodsRowLL, row)
        run.click(R.id.paymentTypeMainButton, row)
        return run.screen(MasterPassActivity::class.java)
    }

    /** Fills the new card form and saves it; the code field the wallet then shows. */
    private fun addCard(wallet: MasterPassActivity): TextView {
        wallet.findViewById<View>(R.id.addNewCardBtn).let(run::tap)
        val save = run.await { wallet.findViewById<View>(R.id.saveCardBtn)?.takeIf { it.isShown } }
        wallet.findViewById<TextView>(R.id.cardNameET).text = "My Maximum card"
        wallet.findViewById<TextView>(R.id.cardNumberET).text = "4543600000000003"
        wallet.findViewById<Spinner>(R.id.monthSP).setSelection(12)
        wallet.findViewById<Spinner>(R.id.yearSP).setSelection(5)
        wallet.findViewById<CheckBox>(R.id.agreementCB).isChecked = true
        run.tap(save)
        return run.await { wallet.findViewById<TextView>(R.id.pin)?.takeIf { it.isShown } }
    }

    /** The wallet's card list the screen shows. */
    private fun cards(wallet: MasterPassActivity): List<String>? =
        wallet.findViewById<RecyclerView>(R.id.masterPassCardLV)?.takeIf { it.isShown }?.let(run::texts)
}
