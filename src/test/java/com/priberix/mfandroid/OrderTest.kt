package com.priberix.mfandroid

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.priberix.mfandroid.manager.DataStoreManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.security.token.TokenManager
import com.priberix.mfandroid.ui.orderlist.presentation.NewOrderListFragment
import com.priberix.mfandroid.fragment.orderdetail.presentation.NewOrderDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A member's orders: the list with its pages and tags, an order's detail, cancel, cargo and return. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSecretsManager::class])
class OrderTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        run = AppRun.prepare()
    }

    @After
    fun tearDown() = run.close()

    // Until the shell's login helper is in: the member's session as the login screen leaves it.
    private fun member() {
        run.backend.mobileApi.addMember("token-7", 7, "ada@example.com", "Ada", "Lovelace")
        run.start()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("UNCAUGHT in $t"); e.printStackTrace(System.out) }
        runBlocking { TokenManager(DataStoreManager.getDataStoreToken(RuntimeEnvironment.getApplication())).setToken("token-7") }
    }

    private fun order(vararg items: String, date: String = "2026-11-02") = run.backend.orders.add(
        7, JsonParser.parseString("""{"orderDate":"$date","items":[${items.joinToString(",")}]}""").asJsonObject
    )

    @Test
    fun listPagesAndDetail() {
        member()
        repeat(11) { order("""{"productId":101,"skuId":1011,"status":"DELIVERED"}""") }
        val newest = order("""{"productId":102,"skuId":1021}""")
        run.open(PageManagerFragment.ORDER_LIST)
        val list = run.page<NewOrderListFragment>()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        run.await { rv.adapter?.takeIf { it.itemCount == 10 } }
        rv.scrollBy(0, 5000)
        run.await { rv.adapter?.takeIf { it.itemCount == 12 } }
        rv.scrollToPosition(0)
        run.idle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.page<NewOrderDetailFragment>()
        run.awaitText(newest["orderNumber"].asString)
        run.texts().forEach { println("detail: $it") }
    }
}
