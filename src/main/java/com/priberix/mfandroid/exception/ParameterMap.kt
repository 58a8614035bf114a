/*
 * Groups nullable force-update values with view and message text fields.
 */
package com.priberix.mfandroid.exception

/**
 * The Int fields default to 0 and the Boolean to false, not null; `bolds` has no default, so every
 * caller must pass it.
 */
data class ParameterMap(
    val forceUpdateVersionCode: Int? = 0,
    val forceUpdateInventoryId: Int? = 0,
    val forceUpdateInventoryAvailable: Boolean? = false,
    val viewId: String? = null,
    val requestStatus: String? = null,
    val title: String? = null,
    val message: String? = null,
    val imageUrl: String? = null,
    val bolds : String?
)
