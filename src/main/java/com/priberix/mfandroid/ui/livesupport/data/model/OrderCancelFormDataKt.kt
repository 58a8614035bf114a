/*
 * Sets the JVM class name that Java callers use for this extension.
 */
@file:JvmName("OrderCancelFormDataKt")

package com.priberix.mfandroid.ui.livesupport.data.model

/**
 * Ready needs a quantity other than -1, a reason, a non-empty description and no completed cancel.
 * A quantity of 0 still passes.
 */
fun OrderCancelFormData.hasReady(): Boolean {
    return selectedQuantity != -1
            && selectedReason != null
            && !isCancelCompleted
            && !description.isNullOrEmpty()
}
