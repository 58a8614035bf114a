package com.priberix.mfandroid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.fragment.push_inbox.presentation.PushInboxFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The push inbox from the home page's bell: the member's messages newest first, read and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class PushInboxTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    @Test
    fun inbox() {
        run.start().login(EMAIL, "Secret12")
        val buyer = run.backend.mobileApi.buyerId(EMAIL).toString()
        run.backend.telnenix.send(buyer, "Eski", "Dünkü indirim", null)
        Thread.sleep(5)
        run.backend.telnenix.send(buyer, "Yeni", "Bugünkü indirim", null)
        run.tab(R.id.navigation_home)
        run.click(R.id.ivNotificationsHomeSearchBar)
        val page = run.page<PushInboxFragment>()
        val list = page.requireView().findViewById<RecyclerView>(R.id.fragmentPushInboxRV)
        val rows = run.await { rows(list).takeIf { it.size == 2 } }
        assertEquals(listOf("Bugünkü indirim", "Dünkü indirim"), rows.map { row -> run.texts(row).single { it.contains("indirim") } })

        // Opening one marks it read; deleting the other takes it off the server.
        rows[0].performClick()
        run.await { run.backend.telnenix.inbox().takeIf { "2 read $buyer" in it } }
        rows[1].findViewById<View>(R.id.pushInboxItemDeleteLL).performClick()
        run.await { run.backend.telnenix.inbox().takeIf { it == listOf("2 read $buyer") } }
        assertEquals(1, rows(list).size)
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private companion object {
        const val EMAIL = "ayse@example.com"
    }
}
