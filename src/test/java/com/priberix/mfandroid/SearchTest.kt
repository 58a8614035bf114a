package com.priberix.mfandroid

import android.view.KeyEvent
import android.widget.EditText
import com.priberix.mfandroid.fragment.main.MainSearchFragment
import org.junit.After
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
    fun searchOpensTheListing() {
        run.start()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("CRASH in $t"); e.printStackTrace(System.out) }
        run.click(R.id.clHomeSearchBar)
        val search = run.page<MainSearchFragment>()
        val box = search.requireView().findViewById<EditText>(R.id.etSearch)
        box.setText("aurora")
        run.idle()
        Thread.sleep(1500)
        run.idle()
        run.texts().forEach { println("typed: $it") }
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        run.idle()
        Thread.sleep(3000)
        run.idle()
        println("page: ${run.home.lastFragment}")
        run.texts().forEach { println("screen: $it") }
        run.backend.received().forEach { println("server received: ${it.method()} ${it.path()} ${it.query()}") }
    }
}
