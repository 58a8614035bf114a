/*
 * Serializable wrapper around a nullable list of date entries, typed as java.util.ArrayList, so
 * callers must pass that concrete class.
 */
package com.priberix.mfandroid.model.order

import java.io.Serializable
import java.util.ArrayList

data class ArasPickOnDoorUpModel(
    val dates: ArrayList<ArasPickOnDoorUpDateModel>?,
) : Serializable
