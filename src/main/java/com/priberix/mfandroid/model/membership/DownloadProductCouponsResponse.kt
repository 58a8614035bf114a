/*
 * Data class carrying one non-null count of downloaded vouchers, with value-based equality.
 */
package com.priberix.mfandroid.model.membership

data class DownloadProductCouponsResponse(
    val downloadedVoucherCount: Int
)
