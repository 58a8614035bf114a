/*
 * Holds a nullable, reassignable `ErrorMessage` that stays null when absent.
 */
package com.priberix.mfandroid.exception

data class ErrorResult(
    var errorMessage: ErrorMessage?
)
