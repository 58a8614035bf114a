/*
 * Holds one story entry's title, icon URL, destination and event action, each nullable.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class StoryItemModel(
    val title: String?,
    val iconUrl: String?,
    val destination: String?,
    val eventAction: String?
) : Serializable
