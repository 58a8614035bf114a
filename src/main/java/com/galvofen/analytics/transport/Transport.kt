package com.galvofen.analytics.transport

import com.galvofen.analytics.domain.ApiData
import okhttp3.RequestBody

/** Delivers one encoded batch; throws when the server did not take it. */
interface Transport {
    suspend fun send(apiData: ApiData, body: RequestBody)
}
