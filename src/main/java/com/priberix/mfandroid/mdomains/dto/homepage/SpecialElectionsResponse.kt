package com.priberix.mfandroid.mdomains.dto.homepage

import java.io.Serializable

/**
 * Wraps a SpecialElectionsDTO as the response body; data may be null.
 */
data class SpecialElectionsResponse(var data: SpecialElectionsDTO?) : Serializable
