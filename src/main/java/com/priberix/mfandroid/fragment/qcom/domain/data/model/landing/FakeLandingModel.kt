package com.priberix.mfandroid.fragment.qcom.domain.data.model.landing

import java.io.Serializable

/**
 * Serializable, like its siblings, so it can be put into a Bundle as is.
 */
data class FakeLandingModel(
    val dummyLandingImageUrl: String?,
    val dummyLandingSellerId: Int?,
    val dummyLandingAddressText: String?
) : Serializable
