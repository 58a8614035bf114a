package com.dt.athena.data

import android.util.Log
import com.dt.athena.data.model.AthenaDataEvent
import com.dt.athena.data.model.ErrorResponse
import com.dt.athena.data.remote.ApiService
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends each event on OkHttp's own threads; a refused or failed event is logged and dropped.
 */
internal class AthenaRepository(private val apiService: ApiService) : IAthenaRepository {

    override fun sendEvent(event: AthenaDataEvent) {
        apiService.sendEvent(event).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (!response.isSuccessful) {
                    val error = runCatching {
                        Gson().fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                    }.getOrNull()
                    Log.w(TAG, "${event.eventName} refused: ${error?.statusCode ?: response.code()} ${error?.message.orEmpty()}")
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                Log.w(TAG, "${event.eventName} not sent", t)
            }
        })
    }

    private companion object {
        const val TAG = "Athena"
    }
}
