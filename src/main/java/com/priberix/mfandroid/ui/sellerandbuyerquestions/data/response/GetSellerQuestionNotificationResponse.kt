/*
 * Serializable notification result whose flag and message may each be null.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response

import java.io.Serializable

data class GetSellerQuestionNotificationResponse(
    val hasNotification: Boolean?,
    val message: String?,
) : Serializable
