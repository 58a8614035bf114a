package com.priberix.mfandroid.ui.livesupport.data.model

/**
 * Fields default so an empty form exists before the user picks an order item or type.
 */
data class ComplaintFormData(
    val orderItemId: String? = null,
    val complaintType: ComplaintType? = null,
    val description: String = "",
    val isImageUploadRequired: Boolean = false
)
