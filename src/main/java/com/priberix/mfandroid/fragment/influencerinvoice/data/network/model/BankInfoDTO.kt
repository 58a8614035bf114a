/*
 * Serializable bank details: a nullable IBAN and a nullable message.
 */
package com.priberix.mfandroid.fragment.influencerinvoice.data.network.model

import java.io.Serializable

data class BankInfoDTO(
    val iban: String?,
    val message: String?
) : Serializable
