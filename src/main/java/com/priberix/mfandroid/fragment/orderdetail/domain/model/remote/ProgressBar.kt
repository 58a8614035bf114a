/*
 * Describes order progress as optional steps and an optional current location.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class ProgressBar(
    val currentLocation: Int?,
    val steps: List<Step>?
) : Serializable
