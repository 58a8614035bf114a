/*
 * Reports a completed event by invoking the given callback with no arguments.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

fun sendEventCompleted(message: String, onResult: () -> Unit) {
    onResult.invoke()
}
