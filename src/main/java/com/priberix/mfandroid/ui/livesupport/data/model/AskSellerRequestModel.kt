/*
 * A mutable, Serializable bundle of the fields for one question sent to a seller.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

/**
 * Only exposed is non-null, so every other field may stay unset.
 */
data class AskSellerRequestModel(
    var productId: String?,
    var title: String?,
    var content: String?,
    var type: String?,
    var exposed: Boolean,
    var sellerId: String?,
    var _forgeryToken: String?,
    var _deviceId: String?
) : Serializable
