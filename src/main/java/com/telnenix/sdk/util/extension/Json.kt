/*
 * Serializes any object to a JSON string with a new default Gson each call.
 */
package com.telnenix.sdk.util.extension

import com.google.gson.Gson

fun Any.toJson(): String = Gson().toJson(this)
