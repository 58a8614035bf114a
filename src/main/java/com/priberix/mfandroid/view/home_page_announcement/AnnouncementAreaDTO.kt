package com.priberix.mfandroid.view.home_page_announcement

import java.io.Serializable

/** The announcement row: its text, logo, link and the time left on its countdown. */
data class AnnouncementAreaDTO(
    val announcementAreaText: String?,
    val announcementAreaLogo: String?,
    val announcementAreaDeeplinkUrl: String?,
    val announcementAreaRemainingTimeMillis: Long?
) : Serializable
