package com.priberix.mfandroid.model.market

import java.io.Serializable

/**
 * One day of the delivery slot answer: its name (today, tomorrow) and its date, as the server
 * writes them.
 */
data class DeliverySlotsDay(
    val day: String?,
    val date: String?,
) : Serializable
