/*
 * Turns checkout parameters into the price summary for the payment screen: an ordered list of
 * labelled amount rows plus the final price and coupon amount. Labels come from string resources
 * through ContextManager, and discount rows use the M50 colour for both title and value.
 */
package com.priberix.mfandroid.newpayment.data.mapper

import com.priberix.mfandroid.R
import com.priberix.mfandroid.mappers.AbstractMapper
import com.priberix.mfandroid.newpayment.domain.model.ParametersResponse
import com.priberix.mfandroid.newpayment.domain.model.PriceInfo
import com.priberix.mfandroid.newpayment.domain.model.PriceInfoUIModel
import com.priberix.mfandroid.util.ContextManager

object OrderDetailToUIModel :
    AbstractMapper<ParametersResponse?, PriceInfoUIModel>() {
    override fun map(input: ParametersResponse?): PriceInfoUIModel {
        val priceInfoList = mutableListOf<PriceInfo>()
        // The order amount and cargo amount rows are always added, with an empty value when the
        // amount is missing, so even a null input yields these rows.
        priceInfoList.add(
            PriceInfo(
                title = ContextManager.getString(R.string.order_amount),
                value = input?.shoppingCartAmountInfo?.totalCost.orEmpty()
            )
        )
        priceInfoList.add(
            PriceInfo(
                title = ContextManager.getString(R.string.cargo_amount),
                value = input?.shoppingCartAmountInfo?.totalCostOfCargo.orEmpty()
            )
        )
        // The cargo discount row appears only when scpDiscountPrice is non-null, and then sits
        // between the cargo row and the discount rows.
        input?.shoppingCartAmountInfo?.scpDiscountPrice?.let {
            priceInfoList.add(
                PriceInfo(
                    title = ContextManager.getString(R.string.cargo_discount_scp_amount),
                    value = it,
                    valueTextColor = R.color.M50,
                    titleTextColor = R.color.M50
                )
            )
        }

        // The total discount row is always present, even when its amount is missing.
        priceInfoList.add(
            PriceInfo(
                title = ContextManager.getString(R.string.instant_discount),
                value = input?.shoppingCartAmountInfo?.totalDiscountAmount.orEmpty(),
                valueTextColor = R.color.M50,
                titleTextColor = R.color.M50
            )
        )

        input?.shoppingCartAmountInfo?.let {
            // Blank amounts are skipped. The title is the server text, not a resource, and the row
            // gets a green rounded background.
            if (!it.instantDiscountAmount.isNullOrBlank())
                priceInfoList.add(
                    PriceInfo(
                        title = it.instantDiscountText.orEmpty(),
                        value = it.instantDiscountAmount.orEmpty(),
                        valueTextColor = R.color.M50,
                        titleTextColor = R.color.M50,
                        background = R.drawable.bg_rounded_green
                    )
                )
        }
        priceInfoList.add(
            PriceInfo(
                title = ContextManager.getString(R.string.maturity_amount),
                value = input?.shoppingCartAmountInfo?.installmentChargeWithVat.orEmpty()
            )
        )

        // The reward row is added only when totalRewardAmount is non-null and always comes last in
        // the list.
        input?.totalRewardAmount?.let {
            priceInfoList.add(
                PriceInfo(
                    title = ContextManager.getString(R.string.reward_discount),
                    value = input.totalRewardAmount.orEmpty(),
                    valueTextColor = R.color.M50,
                    titleTextColor = R.color.M50,
                )
            )
        }


        // Final price and coupon amount are passed through unformatted and may be null.
        return PriceInfoUIModel(
            list = priceInfoList,
            finalPrice = input?.shoppingCartAmountInfo?.finalPrice,
            couponAmount = input?.shoppingCartAmountInfo?.totalCouponAmount
        )
    }
}
