/*
 * Wraps a list of date entries, which may be null rather than empty.
 */
package com.priberix.mfandroid.mdomains.dto.order

import java.io.Serializable
import java.util.ArrayList

data class ArasPickOnDoorUpModel(
    val dates: ArrayList<ArasPickOnDoorUpDateModel>?
) : Serializable
