/*
 * Sends a purchase event as a JSON POST to a fixed push endpoint. A caller fills a
 * SignalSightPurchaseEvent and awaits sendPurchaseEvent. That method builds a root object with the
 * order id and event type, a nested "p" object with device, price and per-product contents, and an
 * "amp" object with a session id and SHA-256 hashes of email and phone. It posts the payload
 * through the instance's OkHttpClient with a bearer token from SecretsManager. IO and JSON errors
 * are logged and not rethrown to the caller.
 */
package com.priberix.mfandroid.util

import android.util.Log
import com.priberix.mfandroid.core.util.manager.analytics.SecretsManager
import com.priberix.mfandroid.extension.sha256
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsProductDTO
import com.priberix.mfandroid.nonbir.NApplication
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SignalSightEventHelper {

    /**
     * One client per helper instance, so each new helper gets its own connection pool and
     * dispatcher.
     */
    val client = OkHttpClient()

    companion object {
        private const val BASE_URL = "https://cpi.ssevt.com/push"
    }

    /**
     * Input for one purchase; email and phone may be null, and then their hashed fields are left
     * out of the payload.
     */
    data class SignalSightPurchaseEvent(
        val orderId: String,
        val totalPrice: Double,
        val products: List<GoogleAnalyticsProductDTO>,
        val userEmail: String?,
        val userPhoneNumber: String?,
    )

    /**
     * Runs on Dispatchers.IO because execute() below blocks the thread until the server answers.
     */
    suspend fun sendPurchaseEvent(
        purchaseEvent: SignalSightPurchaseEvent
    ): Any = withContext(Dispatchers.IO) {

            val JSON = "application/json".toMediaType()

            // Root JSON Object
            val rootJson = JSONObject().apply {
                put("eid", purchaseEvent.orderId)
                put("et", "Purchase")
                put("ua", "App")
            }

            // Parameters Object ("p")
            val paramsJson = JSONObject().apply {
                // Epoch milliseconds taken when the payload is built, not a time carried by the
                // event.
                put("event_time", (System.currentTimeMillis()))
                put("platform", "android")
                put("os_version", NApplication.getCurrentOsVersion())
                put("ate", 1)
                put("device_model", NApplication.getDeviceModel())
                put("currency", "TRY")
                put("value", purchaseEvent.totalPrice)

                // Build the contents array
                val contentsArray = JSONArray()
                // Each product becomes one {id, quantity} entry; an empty list yields an empty
                // contents array.
                for (product in purchaseEvent.products) {
                    val contentObj = JSONObject().apply {
                        put("id", product.productId)
                        put("quantity", product.quantity)
                    }
                    contentsArray.put(contentObj)
                }
                put("contents", contentsArray)

                put("content_type", "product")
            }

            rootJson.put("p", paramsJson)

            // User Object ("amp")
            val userJson = JSONObject().apply {
                put("anon_id", NApplication.recoSessionId)
                // Hashed only when present; org.json removes a key whose put value is null, so a
                // null phone or email omits ph or em entirely.
                put("ph", purchaseEvent.userPhoneNumber?.sha256())
                put("em", purchaseEvent.userEmail?.sha256())
            }
            rootJson.put("amp", userJson)

            val jsonString = rootJson.toString()

            // Build HTTP POST Request
            val requestBody = jsonString.toRequestBody(JSON)

            val request = Request.Builder()
                .url(BASE_URL)
                .post(requestBody)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer ${SecretsManager.signalSightToken}")
                .build()

            try {
                // use closes the response on every path, including when parsing below throws.
                client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    val responseBody = response.body?.string()
                    // Parsed only so that a non-JSON body raises JSONException and gets logged;
                    // the parsed object is discarded.
                    JSONObject(responseBody)
                    Unit
                } else {
                    // Non-2xx responses are logged with status code and message and are not
                    // retried.
                    Log.e("SignalSight", "SignalSight Error: ${response.code} ${response.message}")
                }
                }
            } catch (e: IOException) {
                Log.e("SignalSight", "IOException")
                e.printStackTrace()
            } catch (e: JSONException) {
                Log.e("SignalSight", "JSONException")
                e.printStackTrace()
            }
        }
}
