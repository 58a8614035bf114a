/*
 * Response holding the e-invoice file as one nullable string; unlike these DTOs, not Serializable.
 */
package com.priberix.mfandroid.mdomains.dto.order.detail

data class GetManagedSellerEInvoiceFileResponse(
    val encodedEInvoiceFile: String? = null,
)
