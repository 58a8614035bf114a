/*
 * Carries a voucher's title, mobile images, spec and list type; each field must be passed
 * explicitly but may be null.
 */
package com.priberix.mfandroid.mdomains.dto.campaign

import com.priberix.mfandroid.mdomains.dto.voucher.VoucherSpecDTO
import java.io.Serializable

data class VoucherData(
    val title: String?,
    val mobileImages: List<String>?,
    val voucherSpecDTO: VoucherSpecDTO?,
    val listType: VoucherListType?
) : Serializable
