/*
 * One named list of Categories entries; either field may be null.
 */
package com.priberix.mfandroid.model.giybi

import java.io.Serializable

data class GiybiModaCategories(
    val categories: List<Categories>?,
    val name: String?,
) : Serializable
