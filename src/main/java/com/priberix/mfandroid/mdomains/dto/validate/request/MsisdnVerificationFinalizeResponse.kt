/*
 * Wraps a single nullable message in an immutable serializable data class with no default.
 */
package com.priberix.mfandroid.mdomains.dto.validate.request

import java.io.Serializable

data class MsisdnVerificationFinalizeResponse(val message: String?) : Serializable
