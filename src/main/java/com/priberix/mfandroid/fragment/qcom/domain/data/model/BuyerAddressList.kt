/*
 * Wraps a list of buyer addresses, which is null by default rather than empty.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model

import java.io.Serializable

data class BuyerAddressList(
    val buyerAddressList: List<BuyerAddress>? = null
) : Serializable
