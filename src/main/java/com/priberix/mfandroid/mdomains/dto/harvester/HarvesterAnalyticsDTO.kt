/*
 * Holds two optional strings plus a parameter map filled through addParam.
 */
package com.priberix.mfandroid.mdomains.dto.harvester

import java.io.Serializable

data class HarvesterAnalyticsDTO(val realTimeAnalytics: String? = null,
                                 val params : MutableMap<String,String> = HashMap(),
                                 val harvesterEvent: String? = null) : Serializable {

    /**
     * A repeated key overwrites its value; copy() shares the same map.
     */
    fun addParam(key : String,value : String) {
        params[key] = value
    }
}
