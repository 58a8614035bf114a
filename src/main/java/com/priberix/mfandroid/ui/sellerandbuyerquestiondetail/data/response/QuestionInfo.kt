/*
 * Holds one question's content, date, type, image list and exposed flag; only images and exposed
 * are non-null.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionInfo(
    val content: String?,
    val date: String?,
    val questionType: String?,
    val images: List<String>,
    val exposed: Boolean,
) : Parcelable
