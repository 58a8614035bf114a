/*
 * Carries SKU data that Gson reads from JSON keys matching each field name, and is Serializable
 * for Java object serialization.
 */
package com.priberix.mfandroid.mdomains.dto.casefront

import com.priberix.mfandroid.mdomains.dto.product.CustomTextOptionDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so missing keys give empty lists, a null id or false; list items
 * may be null.
 */
data class SkuModal(

    @SerializedName("customTextOptions")
    var customTextOptions: List<CustomTextOptionDTO?> = arrayListOf(),

    @SerializedName("skuDefinitions")
    var skuDefinitions: List<SkuDefinitionDTO?> = arrayListOf(),

    @SerializedName("skus")
    var skus: List<SkuDTO?> = arrayListOf(),

    @SerializedName("defaultSkuId")
    var defaultSkuId: Long? = null,

    @SerializedName("redirectToPdp")
    val redirectToPdp: Boolean? = false

) : Serializable
