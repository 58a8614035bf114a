/*
 * Holds one product catalog attribute as nullable values, with energy and guarantee flags.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

/**
 * No defaults, so callers must pass every field, even when it is null.
 */
data class CatalogAttributeModel(
    val attribute: String?,
    val attributeValue: String?,
    val attributeBadge: String?,
    val attributeDetail: String?,
    val attributeOrder: String?,
    val content: String?,
    val energyTypeAttribute: Boolean?,
    val guaranteeTypeAttribute: Boolean?,
    val title: String?,
    val deeplink: String?
) : Serializable
