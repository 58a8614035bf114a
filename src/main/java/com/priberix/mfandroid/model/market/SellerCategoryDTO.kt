/*
 * Serializable holder of a category's id, name, url and icon, all nullable; a plain class, so
 * equality is by reference.
 */
package com.priberix.mfandroid.model.market

import java.io.Serializable

class SellerCategoryDTO(
    val id: Long?,
    val name: String?,
    val url: String?,
    val icon: String?,
) : Serializable
