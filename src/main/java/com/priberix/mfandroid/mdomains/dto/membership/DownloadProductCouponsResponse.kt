/*
 * Carries a downloaded-voucher count; issuable defaults to true when not passed.
 */
package com.priberix.mfandroid.mdomains.dto.membership

data class DownloadProductCouponsResponse(
    val downloadedVoucherCount: Int,
    val issuable: Boolean = true
)
