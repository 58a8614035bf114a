/*
 * Holds a single voucher entry whose title, images, spec and list type may each be null.
 */
package com.priberix.mfandroid.model.campaign

import com.priberix.mdomains.dto.voucher.VoucherSpecDTO
import java.io.Serializable

data class VoucherData(
    val title: String?,
    val mobileImages: List<String>?,
    val voucherSpecDTO: VoucherSpecDTO?,
    val listType: VoucherListType?
) : Serializable
