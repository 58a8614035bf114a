/*
 * Describes one menu entry; all four fields are read-only and default to null.
 */
package com.priberix.mfandroid.mdomains.dto.menu

import java.io.Serializable

data class MenuModel(
    val ordinal: Long? = null,
    val menuName: String? = null,
    val menuKey: String? = null,
    val contentCount: Int? = null
) : Serializable
