/*
 * Reports a failed event by invoking the given callback with no arguments.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult

fun sendEventFailed(e: NetworkResult.Error<String>, onResult: () -> Unit) {
    onResult.invoke()
}
