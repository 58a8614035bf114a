package com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One product question of the buyer's list; answered tells whether the seller replied.
 */
@Parcelize
data class ProductQuestions(
    val id: Long?,
    val productId: Long?,
    val productImageUrl: String?,
    val productTitle: String?,
    val sellerNickName: String?,
    val title: String?,
    val content: String?,
    val answer: String?,
    val answered: Boolean?,
    val lastActivityDate: String?
) : Parcelable
