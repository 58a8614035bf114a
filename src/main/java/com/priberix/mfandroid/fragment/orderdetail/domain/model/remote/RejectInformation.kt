/*
 * Holds a rejection's date, description and title, all as non-null strings.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class RejectInformation(
    val date: String,
    val description: String,
    val title: String
) : Serializable
