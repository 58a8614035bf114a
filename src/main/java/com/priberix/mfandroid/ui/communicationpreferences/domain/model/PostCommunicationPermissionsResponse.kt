/*
 * Holds the save result: a success flag and the returned key-to-Boolean map.
 */
package com.priberix.mfandroid.ui.communicationpreferences.domain.model

data class PostCommunicationPermissionsResponse(val success: Boolean? = false, val data: Map<String, Boolean>)
