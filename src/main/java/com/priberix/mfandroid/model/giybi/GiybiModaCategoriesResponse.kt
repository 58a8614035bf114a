/*
 * A Serializable response that wraps a nullable list of GiybiModaCategories groups.
 */
package com.priberix.mfandroid.model.giybi

import java.io.Serializable

data class GiybiModaCategoriesResponse(
    val giybiModaCategories: List<GiybiModaCategories>?,
) : Serializable
