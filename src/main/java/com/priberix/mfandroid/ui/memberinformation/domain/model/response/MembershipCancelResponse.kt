/*
 * Carries the outcome of a membership cancellation as one nullable success flag.
 */
package com.priberix.mfandroid.ui.memberinformation.domain.model.response

data class MembershipCancelResponse(
    val success: Boolean?
)
