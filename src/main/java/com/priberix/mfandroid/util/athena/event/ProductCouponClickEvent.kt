/*
 * Builds the productCouponClick analytics event for a coupon on a product page by combining the
 * voucher's id, advantage, validity dates and lower limit with the product, group and seller ids,
 * plus the member id when there is one.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.result.product.VoucherSpecModel
import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class ProductCouponClickEvent(
    val productId: Long?,
    val voucherSpecModel: VoucherSpecModel?,
    val groupId: Long?,
    val sellerId: Long?
) : BaseEvent {
    override fun generate(): AthenaEvent {
        return AthenaEvent("productCouponClick").apply {
            // Without a voucher the event carries only its name, because every parameter,
            // including pageType, is added inside this block.
            voucherSpecModel?.let {
                addParam("pageType", "productPage")
                addParam("productId", productId.toString())
                addParam("couponId", voucherSpecModel.id.toString())
                addParam("couponPrice", voucherSpecModel.advantage)
                addParam("startDate", voucherSpecModel.couponAvailableStartDate)
                addParam("finishDate", voucherSpecModel.couponAvailableEndDate)
                addParam("couponLowerLimit", voucherSpecModel.couponLowerLimit)
                addParam("groupId", groupId.toString())
                addParam("sellerId", sellerId.toString())
                // When no member id is returned, userId is left out rather than sent empty.
                getMemberID()?.let {
                    addParam("userId", it)
                }
            }
        }
    }
}
