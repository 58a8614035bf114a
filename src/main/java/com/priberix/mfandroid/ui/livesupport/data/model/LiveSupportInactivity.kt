/*
 * Live support inactivity settings; both gracePeriod and timeout may be null.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class LiveSupportInactivity(
    val gracePeriod: Int?,
    val timeout: Int?,
) : Serializable
