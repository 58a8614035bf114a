/*
 * The error given to a callback's onError; its message may be null.
 */
package com.telnenix.sdk.callback

data class TelnenixError(val errorMessage: String?)
