/*
 * Pairs a discount type with an integer amount; both are required, with no defaults.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import com.priberix.mfandroid.enums.VoucherDiscountType
import java.io.Serializable

data class FollowWinCouponDTO(val discountType: VoucherDiscountType
                              ,val discountAmount : Int
) : Serializable
