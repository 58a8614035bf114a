/*
 * Serializable upload response holding a single nullable url.
 */
package com.priberix.mfandroid.fragment.influencerinvoice.data.network.model

import java.io.Serializable

data class InvoiceUploadDTO(
    val url: String?
) : Serializable
