/*
 * Gson fills the status flags of a case from JSON. Keys that are absent leave nullable fields
 * null.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import com.google.gson.annotations.SerializedName

data class Case(
    val status: String?,
    val stageInfo: String?,
    val hasInvoice: Boolean?,
    val returnAvailable: Boolean?,
    val cancelAvailable: Boolean?,
    @SerializedName("else")
    val else_: Boolean?,
    val isPickupReturn: Boolean?
)
