/*
 * Wraps one optional product record; it defaults to null, so a no-argument instance holds nothing.
 */
package com.priberix.mfandroid.fragment.vidyodan.data.model

import java.io.Serializable

data class VidyodanQuickCommerceProductResponse(
    val vidyodanQuickCommerceProductDTO: VidyodanQuickCommerceProductDTO? = null
) : Serializable
