/*
 * Pairs a term's text value with its nullable offset.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.address

import java.io.Serializable

data class TermDTO(
    val offset: Int?,
    val value: String?
): Serializable
