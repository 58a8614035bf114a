/*
 * Pairs a date held as a Long with its text form; both are required.
 */
package com.priberix.mfandroid.mdomains.dto.order

import java.io.Serializable

class ArasPickOnDoorUpDateModel(
    val date: Long,
    val dateStr: String
)  : Serializable
