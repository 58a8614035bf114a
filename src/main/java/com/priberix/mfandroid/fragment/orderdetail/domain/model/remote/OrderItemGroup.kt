/*
 * Groups order items under shared status data; claim, general and reject information, icon and
 * item list are non-null, unlike progressBar, status and scenarioInfoType.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class OrderItemGroup (
    val claimInformation: ClaimInformation,
    val generalInformation: GeneralInformation,
    val icon: String,
    val orderItemList: List<OrderItem>,
    val progressBar: ProgressBar?,
    val rejectInformation: RejectInformation,
    val status: String?,
    val scenarioInfoType: String?
) : Serializable
