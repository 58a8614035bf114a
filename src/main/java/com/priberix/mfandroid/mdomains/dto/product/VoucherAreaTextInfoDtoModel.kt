/*
 * Holds voucher-area display settings; all four nullable fields lack defaults, so callers must
 * pass each one.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class VoucherAreaTextInfoDtoModel(
    val enabled: Boolean?,
    val imageUrl: String?,
    val text: String?,
    val useVoucherBadgeHolder: Boolean?
) : Serializable
