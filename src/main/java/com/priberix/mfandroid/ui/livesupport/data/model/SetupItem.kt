/*
 * Groups platform setup settings; every field is nullable, so any may be absent.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class SetupItem(
    val activatedType: SetupType?,
    val mlServiceEnabled: Boolean?,
    val botInactivity: BotInactivity?,
    val liveSupportInactivity: LiveSupportInactivity?

) : Serializable
