/*
 * Holds one image's analysis result as two nullable groups, adult and label, each with an
 * annotation, message and safe flag.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class ImageAnalyseDetailResponse(
    val adultAnnotation: String?,
    val adultMessage: String?,
    val adultSafe: Boolean?,
    val labelAnnotation: String?,
    val labelMessage: String?,
    val labelSafe: Boolean?,
) : Serializable
