/*
 * Sends an add-to-cart app event through the Facebook SDK logger. The logged value is the
 * product's display price. The parameter bundle carries a fixed currency and content type, the SKU
 * as content id, and a one-item content list serialized to JSON with Gson.
 */
package com.priberix.mfandroid.util.helper

import android.content.Context
import android.os.Bundle
import com.priberix.mfandroid.mdomains.dto.FacebookContentData
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.json.GsonBuilder
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

object FacebookEventHelperNew {

    private fun generateParameters(skuId: Long?): Bundle {

        return Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "TRY")
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
            // A null skuId is stored as the text "null", since toString on a null Long gives that.
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, skuId.toString())
        }
    }

    fun logEventAddToCart(
        context: Context?,
        productDTO: ProductDTO,
        quantity: Int,
        skuId: Long?
    ) {
        // Nothing is logged without a context. Any exception is caught and only its message is
        // passed to L.e.
        context?.let {
            try {
                val logger = AppEventsLogger.newLogger(context)
                val parameters: Bundle = generateParameters(skuId)
                val dataList = arrayListOf<FacebookContentData>()
                val value = productDTO.displayPriceNumber?.toDouble()
                // Without a display price no event is sent, so the event value is never missing.
                if (value != null) {
                    dataList.add(FacebookContentData(skuId, quantity, value))
                    parameters.putString(
                        AppEventsConstants.EVENT_PARAM_CONTENT,
                        GsonBuilder.getGsonInstance().toJson(dataList)
                    )
                    logger.logEvent(
                        AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                        value,
                        parameters
                    )
                }
            } catch (e: Exception) {
                L.e(e.message)
            }
        }
    }

}
