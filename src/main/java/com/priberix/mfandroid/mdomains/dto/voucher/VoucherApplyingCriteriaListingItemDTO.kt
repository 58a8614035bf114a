/*
 * Leaf of the listing tree: one item's label and link, plus its seller's id and nickname, all
 * optional.
 */
package com.priberix.mfandroid.mdomains.dto.voucher

import java.io.Serializable

data class VoucherApplyingCriteriaListingItemDTO(
    val id: Long? =null,
    val itemLabel:String? =null,
    val itemUrl:String? =null,
    val sellerNickname:String? =null,
    val sellerId:Long? =null
) : Serializable
