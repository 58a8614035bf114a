/*
 * Pairs a numeric date with its text form in one Serializable value.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

/**
 * Nothing checks that date and dateStr agree.
 */
data class AvailableDate(
    val date: Long?,
    val dateStr: String?
) : Serializable
