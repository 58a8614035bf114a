/*
 * Holds one named metric with a nullable id, listed under BestOfNResponse.metrics.
 */
package com.priberix.mfandroid.fragment.bestofn11.data.model

import java.io.Serializable

data class Metric(
    val id: Long?,
    val metricName: String?
) : Serializable
