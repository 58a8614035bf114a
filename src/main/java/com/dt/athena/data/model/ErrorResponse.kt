/*
 * Gson-mapped error body carrying a message and a numeric status code.
 */
package com.dt.athena.data.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("statusCode")
    val statusCode: Int
)
