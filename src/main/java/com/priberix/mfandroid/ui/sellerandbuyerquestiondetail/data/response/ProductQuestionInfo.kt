/*
 * Holds a product question thread: product, seller and buyer details, its messages, and whether
 * new questions are enabled.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, so MessageInfo must also be parcelable.
 */
@Parcelize
data class ProductQuestionInfo(
    val productId: Long?,
    val productImageUrl: String?,
    val productTitle: String?,
    val sellerNickName: String?,
    val buyerName: String?,
    val isGiybiModa: Boolean,
    val messageDTOs: List<MessageInfo>,
    val getirSeller: Boolean?,
    val sellerLogoUrl: String?,
    val productQuestionDisabledText: String?,
    val productQuestionDisabledHeaderBoldText: String?,
    val isProductQuestionEnabled: Boolean?,
) : Parcelable
