/*
 * Mutable, serializable form state; productId, sellerId and next have no defaults and must be
 * passed, while isAskCompleted starts false.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class AskSellerFormData(
    var productId: String?,
    var title: String? = null,
    var content: String? = null,
    var type: String? = null,
    var sellerId: String?,
    var exposed: Boolean? = null,
    var isAskCompleted: Boolean = false,
    var next: String?
): Serializable
