package com.priberix.mfandroid.fragment.card

import java.io.Serializable

/**
 * The cargo selection screen's result: the chosen shipment payment options and the address they
 * were chosen for.
 */
data class CargoSelectionReturnModel(
    val shipmentPaymentOptionIdList: List<String> = emptyList(),
    val shipmentAddressId: String? = null,
) : Serializable
