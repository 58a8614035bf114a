/*
 * Wraps one nullable SkuModal under the JSON key skuModal for Gson.
 */
package com.priberix.mfandroid.mdomains.dto.casefront

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SkuModalResponse(

    @SerializedName("skuModal")
    var skuModal: SkuModal?

) : Serializable
