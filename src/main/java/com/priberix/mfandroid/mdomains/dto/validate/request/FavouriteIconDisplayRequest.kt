/*
 * Carries a serializable list of product IDs, which defaults to empty but may be null.
 */
package com.priberix.mfandroid.mdomains.dto.validate.request

import java.io.Serializable

data class FavouriteIconDisplayRequest(val productIds: List<String>? = emptyList()) : Serializable
