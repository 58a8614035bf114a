/*
 * Bundles one order group's claim, rejection, progress-bar and status details with its list of
 * order items into a single Serializable value.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.ClaimInformation
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GeneralInformation
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.OrderItem
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.ProgressBar
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.RejectInformation
import java.io.Serializable

/**
 * Only claimInformation, icon and orderItemList are non-null; Java serialization of an instance
 * succeeds only if ClaimInformation, OrderItem and the other nested types are Serializable too.
 */
data class ChatBotOrderItemGroup(
    val claimInformation: ClaimInformation,
    val generalInformation: GeneralInformation?,
    val icon: String,
    val orderItemList: List<OrderItem>,
    val progressBar: ProgressBar?,
    val rejectInformation: RejectInformation?,
    val status: String?,
    val statusText: String?,
    val statusIcon: String?,
    val scenarioInfoType: String?,
    val stageInfo: String?,
) : Serializable
