/*
 * Mutable holder of an optional realTimeAnalytics string and a string map; each instance gets its
 * own empty map by default.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable
import java.util.HashMap

class HarvesterAnalyticsModel(
    var realTimeAnalytics: String? = null,
    var params: Map<String, String> = HashMap()
) : Serializable
