/*
 * Aggregates per-image details with improper image names, message maps and an overall nullable
 * safe flag.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class ImageAnalyseResponse(
    val imageAnalyzeDetails: List<ImageAnalyseDetailResponse>?,
    val improperImages: List<String>?,
    val improperImagesAndMessages: List<Map<String, String>>?,
    val isSafe: Boolean?,
): Serializable
