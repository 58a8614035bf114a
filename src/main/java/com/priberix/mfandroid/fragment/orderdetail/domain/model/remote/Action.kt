/*
 * One order action: nullable text fields plus a disabled flag, false unless given.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class Action(
    val icon: String?,
    val name: String?,
    val type: String?,
    val message: String?,
    val disabled: Boolean = false,
) : Serializable
