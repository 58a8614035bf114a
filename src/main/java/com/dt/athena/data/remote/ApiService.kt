package com.dt.athena.data.remote

import com.dt.athena.data.model.AthenaDataEvent
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ApiService {

    @POST("events")
    fun sendEvent(@Body event: AthenaDataEvent): Call<Void>
}
