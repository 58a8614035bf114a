/*
 * Holds page metadata strings and a noIndex flag that defaults to false; the strings default to
 * empty but remain nullable, so an explicitly passed null is still possible.
 */
package com.priberix.mfandroid.mdomains.dto.seo

import java.io.Serializable

data class SeoMetaData(
    val description: String? = "",
    val title: String? = "",
    val canonical: String? = "",
    val robots: String? = "",
    val alternate: String? = "",
    val image: String? = "",
    val noIndex: Boolean = false
) : Serializable
