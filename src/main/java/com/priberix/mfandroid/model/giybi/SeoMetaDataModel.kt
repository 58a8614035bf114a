/*
 * Holds a page's SEO metadata as a Serializable value; every field is non-null except
 * deepLinkModel, which can only be Unit or null.
 */
package com.priberix.mfandroid.model.giybi

import java.io.Serializable

data class SeoMetaDataModel(
    val alternate: String,
    val canonical: String,
    val deepLinkModel: Unit?,
    val description: String,
    val image: String,
    val noIndex: Boolean,
    val redirectUrl: String,
    val robots: String,
    val title: String,
    val valid: Boolean,
): Serializable
