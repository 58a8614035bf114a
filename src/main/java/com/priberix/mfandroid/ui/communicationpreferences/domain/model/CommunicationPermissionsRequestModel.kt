/*
 * Carries one preference change: a key, and a value defaulting to false.
 */
package com.priberix.mfandroid.ui.communicationpreferences.domain.model

data class CommunicationPermissionsRequestModel(val key: String? = null, val value: Boolean? = false)
