/*
 * Sealed base for review screens; subclasses supply their own title, items and years.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

sealed class MyReviewsUiModel : Serializable {
    /**
     * Only value is non-null, so every subclass must provide it.
     */
    abstract val value: String
    abstract val title : String?
    abstract val list : List<BaseReviewItemModel>?
    abstract val years: List<String>?
}
