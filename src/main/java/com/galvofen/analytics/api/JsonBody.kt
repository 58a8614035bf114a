/*
 * Wraps a value and its serialization strategy as an OkHttp request body that encodes the value to
 * JSON directly into the request sink, without building an intermediate string.
 */
package com.galvofen.analytics.api

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

internal class JsonBody<out T>(private val value: T, private val serializer: SerializationStrategy<T>) : RequestBody() {
    companion object {
        private val jsonContentType = "application/json; charset=utf-8".toMediaType()
    }

    override fun contentType(): MediaType = jsonContentType

    /**
     * Each call re-encodes the value with the default Json configuration; contentLength is not
     * overridden, so the length stays unknown (-1).
     */
    override fun writeTo(sink: BufferedSink) =
        Json.encodeToStream(serializer, value, sink.outputStream())
}
