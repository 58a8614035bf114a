package com.priberix.mfandroid.view.home_page_announcement

import java.io.Serializable

/** The home page's announcement answer; a null area leaves the row out. */
data class AnnouncementResponse(
    val announcementAreaDTO: AnnouncementAreaDTO?
) : Serializable
