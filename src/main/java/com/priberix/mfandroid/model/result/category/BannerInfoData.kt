/*
 * Holds banner image paths, name and url as mutable, nullable fields that Java serialization can
 * write.
 */
package com.priberix.mfandroid.model.result.category

import java.io.Serializable

data class BannerInfoData(
        var imageFullPath: String? = null,
        var imageRelativePath: String? = null,
        var name: String? = null,
        var url: String? = null
) : Serializable
