/*
 * Serializable pairing of a Long date with its text form; a plain class, so equality is by
 * reference.
 */
package com.priberix.mfandroid.model.order

import java.io.Serializable

class ArasPickOnDoorUpDateModel(
    val date: Long,
    val dateStr: String
) : Serializable
