/*
 * Holds a single product id in a Serializable result object.
 */
package com.priberix.mfandroid.mdomains.dto.giybi

import java.io.Serializable

data class AskQuestionResultModel(
    val productId: Long
) : Serializable
