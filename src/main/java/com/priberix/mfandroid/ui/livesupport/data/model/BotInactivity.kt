/*
 * Holds two nullable integer settings for bot inactivity as one Serializable value.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class BotInactivity(
    val gracePeriod: Int?,
    val timeout: Int?
) : Serializable
