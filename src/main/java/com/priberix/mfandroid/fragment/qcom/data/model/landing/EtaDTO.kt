package com.priberix.mfandroid.fragment.qcom.data.model.landing

import java.io.Serializable

/**
 * The delivery estimate of a quick-commerce answer: a time range.
 */
data class EtaDTO(
    val duration: DurationDTO?
) : Serializable
