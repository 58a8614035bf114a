package com.priberix.mfandroid.fragment.qcom.domain.data.model.landing

/**
 * Not Serializable, unlike its siblings, so it cannot be put into a Bundle as is.
 */
data class FakeLandingModel(
    val dummyLandingImageUrl: String?,
    val dummyLandingSellerId: Int?,
    val dummyLandingAddressText: String?
)
