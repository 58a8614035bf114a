/*
 * Carries a follow flag, a list position and a message; every field defaults to null.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.local

data class FollowStateModel(
    val isFollow: Boolean? = null,
    val position: Int? = null,
    val message: String? = null
)
