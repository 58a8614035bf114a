/*
 * Holds one subcategory's id and name; each Category keeps a nullable list of these.
 */
package com.priberix.mfandroid.fragment.bestofn11.data.model

import java.io.Serializable

data class SubCategory(
    val id: Long?,
    val name: String?
) : Serializable
