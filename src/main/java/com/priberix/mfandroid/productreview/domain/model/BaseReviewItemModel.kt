/*
 * Sealed Serializable root, so every subclass inherits Java serialization support.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

sealed class BaseReviewItemModel : Serializable
