/*
 * Holds announcement fields, all nullable and defaulting to null; validity start and end dates are
 * kept as plain strings.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class Announcement(
    val id: String? = null,
    val title: String? = null,
    val text: String? = null,
    val channel: String? = null,
    val validityStartDate: String? = null,
    val validityEndDate: String? = null
): Serializable
