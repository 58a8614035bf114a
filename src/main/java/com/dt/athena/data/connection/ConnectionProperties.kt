/*
 * Connection settings, built from a loosely typed key-to-value map by from().
 */
package com.dt.athena.data.connection

internal data class ConnectionProperties(

    val baseUrl: String,
    val channel: String,
    val authorization: String?,
    val timeout: Long,
    val logLevel: Int
) {
    companion object {
        const val BASE_URL = "BASE_URL"
        const val CHANNEL = "CHANNEL"
        const val AUTHORIZATION = "AUTHORIZATION"
        const val TIME_OUT = "TIME_OUT"
        const val LOG_LEVEL = "LOG_LEVEL"

        /**
         * Casts each key's value directly. A missing or null BASE_URL, CHANNEL, TIME_OUT or
         * LOG_LEVEL throws, while AUTHORIZATION may be absent. TIME_OUT must be a boxed Long,
         * since an Int value fails the cast.
         */
        fun from(map: Map<String?, Any?>): ConnectionProperties {

            return ConnectionProperties(
                map[BASE_URL] as String,
                map[CHANNEL] as String,
                map[AUTHORIZATION] as String?,
                map[TIME_OUT] as Long,
                map[LOG_LEVEL] as Int
            )
        }
    }
}
