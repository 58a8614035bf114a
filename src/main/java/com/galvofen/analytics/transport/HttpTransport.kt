/*
 * Posts each batch as a blocking OkHttp call and turns any status outside 200 to 299 into an
 * IOException, which callers take as refusal.
 */
package com.galvofen.analytics.transport

import com.galvofen.analytics.domain.ApiData
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/** Posts the batch to the event's URL with its API key in the X-Api-Key header. */
class HttpTransport(
    private val client: OkHttpClient = OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build()
) : Transport {

    /**
     * Runs on the IO dispatcher because execute blocks the calling thread until the reply or the
     * 30-second call timeout.
     */
    override suspend fun send(apiData: ApiData, body: RequestBody) = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(apiData.apiUrl).header("X-Api-Key", apiData.apiKey).post(body).build()
        // use closes the response and its body whether or not the status passes.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Batch refused: HTTP ${response.code}")
        }
    }
}
