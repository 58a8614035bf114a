/*
 * Checks the push inbox end to end on the app driven through `run` and its backend. The first test
 * sends three messages with fixed clocks, opens the inbox from the home bell, and checks their
 * order and age labels. It then checks that opening a row marks it read and that a quick double
 * delete removes only that message on the server. The second test hands the list adapter a shorter
 * list directly and checks that the old rows go. Each test follows the same steps: start, log in,
 * pick the home tab, tap the bell, then read the `PushInboxFragment` list.
 */
package com.priberix.mfandroid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.adapter.PushInboxListAdapter
import com.priberix.mfandroid.fragment.push_inbox.presentation.PushInboxFragment
import com.priberix.mfandroid.mdomains.dto.push.PushInboxModel
import com.telnenix.sdk.domain.inboxmessage.model.InboxMessage
import com.telnenix.sdk.domain.inboxmessage.model.InboxMessageData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/** The push inbox from the home page's bell: the member's messages newest first, read and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class PushInboxTest {

    /**
     * Assigned fresh before each test and closed after it, so no test sees another's messages or
     * login.
     */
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
        // The inbox entries checked later have the form "<id> <read|unread> <buyer>", so the buyer
        // is kept as a string.
        val buyer = run.backend.mobileApi.buyerId(EMAIL).toString()
        // Three messages 1.3 s apart, two and a half hours ago, on the stand-in's clock.
        val sent = Instant.now().minus(Duration.ofMinutes(150)).truncatedTo(ChronoUnit.SECONDS).plusMillis(700)
        // With `sent` ending in .700 s, the three clocks fall at +0 s, +1.3 s and +2.6 s, that is
        // at .700, .000 and .300 of three different seconds. Pazartesi is the oldest and Çarşamba
        // the newest.
        listOf("Pazartesi", "Salı", "Çarşamba").forEachIndexed { i, day ->
            run.backend.telnenix.clock = Clock.fixed(sent.plusMillis(1300L * i), ZoneOffset.UTC)
            run.backend.telnenix.send(buyer, day, "$day indirimi", null)
        }
        run.tab(R.id.navigation_home)
        run.click(R.id.ivNotificationsHomeSearchBar)
        val page = run.page<PushInboxFragment>()
        val list = page.requireView().findViewById<RecyclerView>(R.id.fragmentPushInboxRV)
        // `await` retries until three rows are attached, then returns them.
        val rows = run.await { rows(list).takeIf { it.size == 3 } }
        // `single` fails if a row has no text, or more than one, containing "indirim". Newest
        // first gives Çarşamba, Salı, Pazartesi.
        assertEquals(listOf("Çarşamba indirimi", "Salı indirimi", "Pazartesi indirimi"), rows.map { row -> run.texts(row).single { it.contains("indirim") } })
        // 150 minutes is counted down to whole hours, so all three read "2 saat önce". "şimdi" is
        // also picked up, so a row with that label fails the equality check rather than `single`.
        assertEquals(List(3) { "2 saat önce" }, rows.map { row -> run.texts(row).single { it.contains("önce") || it == "şimdi" } })

        // Opening one marks it read; deleting another (tapped twice quickly) takes it off the server.
        rows[0].let(run::tap)
        // The newest row is message 3, so tapping it must show up as "3 read".
        run.await { run.backend.telnenix.inbox().takeIf { "3 read $buyer" in it } }
        // Two taps in a row on the second row, which is message 2.
        rows[1].findViewById<View>(R.id.pushInboxItemDeleteLL).let { it.performClick(); run.tap(it) }
        // Exact equality: message 1 is still unread, message 3 is read, and an extra or repeated
        // removal would fail.
        run.await { run.backend.telnenix.inbox().takeIf { it == listOf("1 unread $buyer", "3 read $buyer") } }
        run.await { rows(list).takeIf { it.size == 2 } }
    }

    @Test
    fun shorterListReplacesTheRows() {
        run.start().login(EMAIL, "Secret12")
        val buyer = run.backend.mobileApi.buyerId(EMAIL).toString()
        listOf("Pazartesi", "Salı", "Çarşamba").forEach { day -> run.backend.telnenix.send(buyer, day, "$day indirimi", null) }
        run.tab(R.id.navigation_home)
        run.click(R.id.ivNotificationsHomeSearchBar)
        val list = run.page<PushInboxFragment>().requireView().findViewById<RecyclerView>(R.id.fragmentPushInboxRV)
        run.await { rows(list).takeIf { it.size == 3 } }

        (list.adapter as PushInboxListAdapter).onDataChanged(listOf(PushInboxModel(0L, InboxMessage(id = "9", data = InboxMessageData(message = "Cuma indirimi")))))
        val rows = run.await { rows(list).takeIf { it.size == 1 } }
        assertEquals(listOf("Cuma indirimi"), run.texts(rows.single()).filter { it.contains("indirim") })
    }

    /**
     * Only the attached child views are counted, not the adapter's items.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private companion object {
        const val EMAIL = "ayse@example.com"
    }
}
