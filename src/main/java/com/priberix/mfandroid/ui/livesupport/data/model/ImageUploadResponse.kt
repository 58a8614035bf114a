/*
 * Image upload result holding a download URL that may be null.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class ImageUploadResponse(
    val downloadURL: String?,
) : Serializable
