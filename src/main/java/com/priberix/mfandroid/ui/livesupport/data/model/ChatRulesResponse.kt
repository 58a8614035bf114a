/*
 * Groups chat rules and announcements under an id; every field is nullable.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class ChatRulesResponse(
    val id: String?,
    val rules: List<Rule>?,
    val announcements: List<Announcement>?
) : Serializable
