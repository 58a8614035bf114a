/*
 * Serializable data holder pairing a titled group with its mobile images and voucher specs.
 */
package com.priberix.mfandroid.mdomains.dto.campaign

import com.priberix.mfandroid.mdomains.dto.voucher.VoucherSpecDTO
import java.io.Serializable

data class VoucherGroupsData(
    val id: Long,
    val mobileImages: List<String>,
    val title: String,
    val voucherSpecDTOs: List<VoucherSpecDTO>
): Serializable
