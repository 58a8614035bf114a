/*
 * Holds one analytics event: its name, a real-time flag kept as a string, and string parameters.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

/**
 * The two key fields default to "eventName" and "realTimeAnalytics", and each instance gets its
 * own new HashMap for params.
 */
class HarvesterAnalyticsModel (
        val EVENT_NAME_KEY: String = "eventName",
        val IS_REAL_TIME_KEY: String = "realTimeAnalytics",
        var realTimeAnalytics: String? = null,
        var params: MutableMap<String, String> = HashMap<String, String>(),
        var harvesterEvent: String? = null) : Serializable
