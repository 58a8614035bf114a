/*
 * Groups a non-null list of Detail entries under a non-null title; ReturnInfo refers to it.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class TypeDetail(
    val detailList: List<Detail>,
    val title: String
) : Serializable
