/*
 * Named event whose addParam writes into params, overwriting duplicate keys, and returns itself
 * for chaining.
 */
package com.dt.athena.data.model

data class AthenaEvent @JvmOverloads constructor(val eventName: String, val params: HashMap<String, String?> = HashMap()) {

    fun addParam(name: String, value: String?): AthenaEvent {
        params[name] = value
        return this
    }
}
