/*
 * Wraps a single nullable ResultDTO as the top-level Serializable response.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.landing

import java.io.Serializable

data class GetirDurationResponse(
    val result: ResultDTO?
) : Serializable
