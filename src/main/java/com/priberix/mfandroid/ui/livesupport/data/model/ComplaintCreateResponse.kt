/*
 * Complaint creation result; every field defaults to null, so callers must null-check each one.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class ComplaintCreateResponse(
    val success: Boolean? = null,
    val message: String? = null,
    val complaintId: String? = null,
    val counselText: String? = null,
) : Serializable
