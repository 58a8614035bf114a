/*
 * Holds a coupon issue result, with the message defaulting to empty and issued to false.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class IssueAppDownloadCouponResponse(
    var issueMessage: String = "",
    var issued: Boolean = false,
) : Serializable
