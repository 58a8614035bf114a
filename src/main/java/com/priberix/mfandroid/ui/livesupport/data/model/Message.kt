/*
 * Holds one live-support chat message in a single Serializable data class: a MessageType, optional
 * rule, order, form, selection and image data, and mutable flags recording completion or disabled
 * state.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import android.graphics.Bitmap
import java.io.Serializable

/**
 * Generated equals and hashCode cover every constructor property, including createdDate, which
 * defaults to the clock time at construction, so two messages sharing an id are unequal unless all
 * fields match.
 */
data class Message(
    val id: String,
    val type: MessageType,
    var text: String?,
    var rule: Rule? = null,
    var orders: ArrayList<ChatBotOrderItem>? = null,
    val surveySelection: Int? = null,
    var orderCancelFormData: OrderCancelFormData? = null,
    var orderReturnFormData: OrderReturnFormData? = null,
    var askSellerFormData: AskSellerFormData? = null,
    var complaintFormData: ComplaintFormData? = null,
    var isComplaintSubmitted: Boolean = false,
    var selectionList: List<String>? = null,
    var selectedList: ArrayList<String>? = null,
    var images: HashMap<Int, Bitmap>? = null,
    val createdDate: Long = System.currentTimeMillis(),
    var selectedOrder: ChatBotOrderItem? = null,
    var imageUploadCompleted: Boolean = false,
    var isSurveyDisabled: Boolean = false,
    var isDisabled: Boolean = false,
    val agentName: String? = null,
    var userInput: String? = null,
    ) : Serializable
