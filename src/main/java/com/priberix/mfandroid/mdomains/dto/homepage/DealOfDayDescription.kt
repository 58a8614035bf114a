/*
 * Pairs a nullable description text with its nullable background color.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import java.io.Serializable

data class DealOfDayDescription (
    val description:String?,
    val descriptionBackgroundColor:String?
) : Serializable
