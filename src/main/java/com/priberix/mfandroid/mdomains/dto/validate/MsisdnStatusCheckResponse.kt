/*
 * Holds a status check's message, reason code, type and title, all empty by default.
 */
package com.priberix.mfandroid.mdomains.dto.validate

import java.io.Serializable

data class MsisdnStatusCheckResponse(
    var message: String? = "",
    var reasonCode: String? = "",
    var messageType: String? = "",
    var title: String? = "",
) : Serializable
