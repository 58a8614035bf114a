/*
 * Holds an API URL and key as a pair, with value-based equality and copy().
 */
package com.galvofen.analytics.domain

data class ApiData(
    val apiUrl: String,
    val apiKey: String,
)
