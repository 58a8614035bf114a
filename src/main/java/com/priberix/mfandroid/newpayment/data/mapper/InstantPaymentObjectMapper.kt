/*
 * Converts an instant-payment DTO into the instant-pay context used at checkout, copying product,
 * quantity, shipment and channel fields.
 */
package com.priberix.mfandroid.newpayment.data.mapper

import com.priberix.mfandroid.mappers.AbstractMapper
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment
import com.priberix.mfandroid.newpayment.domain.model.InstantPayContext
import com.priberix.mfandroid.util.helper.ProductHelper

object InstantPaymentObjectMapper :
    AbstractMapper<InstantPayment?, InstantPayContext?>() {

    public override fun map(input: InstantPayment?): InstantPayContext? {
        // A null DTO gives a null context, not an empty one.
        return input?.run {
            // The complementary product id is parsed to an Int and becomes null when it is not
            // numeric, a wish-list id of 0 counts as absent and maps to null, and the custom text
            // options are turned into a map by ProductHelper.
            InstantPayContext(
                compProductId = complementaryProductId?.toIntOrNull(),
                payOnPlatform = isPayOnPlatform,
                quantity = quantity,
                shipmentCompanyId = shipmentCompanyId,
                skuId = skuId,
                subChannelType = subChannel,
                wishListProductId = if (wishListProductId != 0L) wishListProductId else null,
                customTextOptionValues = ProductHelper.generateCustomTextOptionMap(customTextOptions)
            )
        }
    }
}
