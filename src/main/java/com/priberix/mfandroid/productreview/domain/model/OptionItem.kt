/*
 * Option text with a mutable checked flag; unlike the other models, not Serializable.
 */
package com.priberix.mfandroid.productreview.domain.model

data class OptionItem(
    val text: String,
    var isChecked: Boolean
)
