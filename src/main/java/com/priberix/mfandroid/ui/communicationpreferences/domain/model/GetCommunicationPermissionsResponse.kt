/*
 * Holds the fetched preferences as a key-to-Boolean map, plus a success flag.
 */
package com.priberix.mfandroid.ui.communicationpreferences.domain.model

data class GetCommunicationPermissionsResponse(val success: Boolean? = false, val data: Map<String, Boolean>)
