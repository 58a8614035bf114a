package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

/**
 * Fields default so an empty form exists before the user picks an order item or type. Serializable
 * because Message holds it.
 */
data class ComplaintFormData(
    val orderItemId: String? = null,
    val complaintType: ComplaintType? = null,
    val description: String = "",
    val isImageUploadRequired: Boolean = false
) : Serializable
