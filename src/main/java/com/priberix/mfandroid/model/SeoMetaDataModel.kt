/*
 * Serializable holder of page SEO values, where every field defaults to empty or false and so is
 * never null.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

data class SeoMetaDataModel(
    var description: String = "",
    var title: String = "",
    var canonical: String = "",
    var robots: String = "",
    var alternate: String = "",
    var image: String = "",
    var noIndex: Boolean = false
) : Serializable
