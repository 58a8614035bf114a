/*
 * Serializable holder for plain and bold point-earning texts plus a nullable show flag.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class PointBalanceEarningDto(
    val boldPointBalanceEarningText: String?,
    val pointBalanceEarningText: String?,
    val showPointBalancePointsEarning: Boolean?
) : Serializable
