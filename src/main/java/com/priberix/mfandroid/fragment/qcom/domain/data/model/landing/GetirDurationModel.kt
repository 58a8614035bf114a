/*
 * Serializable wrapper for one optional duration, null when not given.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model.landing

import java.io.Serializable

data class GetirDurationModel(
    val duration: Int? = null
): Serializable
