/*
 * Pairs an optional notification type and message with a show-message flag.
 */
package com.priberix.mfandroid.mdomains.dto.home

import java.io.Serializable

data class BottomTabNotificationResponse(
    val type: BottomTabNotificationType?,
    val message: String?,
    val showMessage: Boolean
) : Serializable
