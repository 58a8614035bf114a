/*
 * Bundles optional text attributes attached to a product; every field is nullable and null by
 * default.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

/**
 * Being Serializable allows Java serialization.
 */
data class HarvesterInfoMap(
    val boxName: String? = null,
    val categoryIds: String? = null,
    val categoryName: String? = null,
    val pageUrl: String? = null,
    val productBrand: String? = null,
    val recId: String? = null,
    val sellerId: String? = null,
    val templateName: String? = null,
): Serializable
