/*
 * Groups several voucher specs under one id, title and image list; unlike VoucherData, no field is
 * nullable.
 */
package com.priberix.mfandroid.model.campaign

import com.priberix.mdomains.dto.voucher.VoucherSpecDTO
import java.io.Serializable

data class VoucherGroupsData(
    val id: Long,
    val mobileImages: List<String>,
    val title: String,
    val voucherSpecDTOs: List<VoucherSpecDTO>
) : Serializable
