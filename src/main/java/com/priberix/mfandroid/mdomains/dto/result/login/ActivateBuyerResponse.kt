/*
 * Carries one required, non-null banner message; read-only and not Serializable.
 */
package com.priberix.mfandroid.mdomains.dto.result.login

data class ActivateBuyerResponse(
    val bannerMessage: String
)
