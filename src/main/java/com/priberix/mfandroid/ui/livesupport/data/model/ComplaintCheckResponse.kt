/*
 * Reports whether a complaint can be created; every field defaults to null, so any may be omitted.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class ComplaintCheckResponse(
    val canCreateComplaint: Boolean? = null,
    val message: String? = null,
    val existingComplaintId: String? = null,
    val counselText: String? = null
) : Serializable
