/*
 * Readiness checks for AskSellerFormData, seen from Java in class AskSellerFormDataKt; both return
 * false once isAskCompleted is true.
 */
@file:JvmName("AskSellerFormDataKt")

package com.priberix.mfandroid.ui.livesupport.data.model

fun AskSellerFormData.hasReady(): Boolean {
    return !isAskCompleted && !this.title.isNullOrEmpty() && !this.content.isNullOrEmpty() && !this.type.isNullOrEmpty() && this.exposed != null
}

/**
 * Checks fewer fields than hasReady: only content and exposed are needed, so title and type may be
 * empty.
 */
fun AskSellerFormData.hasReadyEarlyShipping(): Boolean {
    return !isAskCompleted && !this.content.isNullOrEmpty() && this.exposed != null
}
