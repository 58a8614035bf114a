/*
 * Places a product tag at integer x/y coordinates; both ids are nullable.
 */
package com.priberix.mfandroid.mdomains.dto.landing

import java.io.Serializable

data class TagDTO(
    val id: Int?,
    val productId: Long?,
    val xCoordinate: Int,
    val yCoordinate: Int
) : Serializable
