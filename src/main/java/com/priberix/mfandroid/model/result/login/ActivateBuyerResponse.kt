/*
 * Holds one required, immutable banner message string in a plain data class.
 */
package com.priberix.mfandroid.model.result.login

data class ActivateBuyerResponse(
    val bannerMessage: String
)
