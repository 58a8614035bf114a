// Stand-in for Firebase Analytics' Kotlin extensions (not served here): builds the event bundle.
package com.google.firebase.analytics

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) = bundle.putString(key, value)

    fun param(key: String, value: Long) = bundle.putLong(key, value)

    fun param(key: String, value: Double) = bundle.putDouble(key, value)

    fun param(key: String, value: Bundle) = bundle.putBundle(key, value)

    fun param(key: String, value: Array<Bundle>) = bundle.putParcelableArray(key, value)
}

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) =
    logEvent(name, ParametersBuilder().apply(block).bundle)

inline fun parametersBundle(block: ParametersBuilder.() -> Unit): Bundle =
    ParametersBuilder().apply(block).bundle
