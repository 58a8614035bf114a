/*
 * Bundles a return request's carriers, reasons, quantities, images, dates and addresses into one
 * serializable value.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.mdomains.dto.order.ReturnReasonDTO
import com.priberix.mfandroid.mdomains.dto.order.ReturnRequestInfoImage
import com.priberix.mfandroid.mdomains.dto.order.ShipmentCompaniesDTO
import java.io.Serializable

/**
 * Java serialization succeeds only if each nested list element type is itself serializable.
 */
data class ReturnRequestInfoResponse(
    val shipmentCompanies: List<ShipmentCompaniesDTO>? = null,
    val returnReasonDTOList: List<ReturnReasonDTO>? = null,
    val quantity: Int?,
    val claimQuantity: Int?,
    val selectedReturnReason: Int?,
    val returnDetail: String? = null,
    val ptsInfoMessageForOtherCargo: String? = null,
    val uploadedImageUrls: List<ReturnRequestInfoImage>? = null,
    val availableDates: List<AvailableDate>? = null,
    val buyerAddressList: List<BuyerAddressDTO>? = null
) : Serializable
