/*
 * Carries a return request's selectable options and its current values, including images already
 * uploaded.
 */
package com.priberix.mfandroid.mdomains.dto.order

import java.io.Serializable

data class ReturnRequestInfoResponse(
    val shipmentCompanies: List<ShipmentCompaniesDTO>? = null,
    val returnReasonDTOList: List<ReturnReasonDTO>? = null,
    val quantity: Int?,
    val claimQuantity: Int?,
    val selectedReturnReason: Int?,
    val returnDetail: String? = null,
    val ptsInfoMessageForOtherCargo: String? = null,
    val uploadedImageUrls : List<ReturnRequestInfoImage>? = null
) : Serializable
