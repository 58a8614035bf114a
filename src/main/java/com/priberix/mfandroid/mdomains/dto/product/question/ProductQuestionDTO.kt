/*
 * Holds one product question as an immutable value, with its answer, the buyer and seller names,
 * visibility and helpfulness flags, and details of the product. Implementing Serializable lets
 * Java serialization carry it as a single object.
 */
package com.priberix.mfandroid.mdomains.dto.product.question

import java.io.Serializable

/**
 * Only createdDate and lastActivityDate have no default, so every construction must supply both.
 * The Boolean flags default to false. questionImageUrls defaults to an empty list, but its type
 * still allows an explicit null.
 */
data class ProductQuestionDTO(
    val id: Long? = null,
    val title: String? = null,
    val content: String? = null,
    val answer: String? = null,
    val createdDate: String,
    val lastActivityDate: String,
    val questionType: String? = null,
    val buyerName: String? = null,
    val visibleToBuyer: Boolean = false,
    val sellerNickName: String? = null,
    val answered: Boolean = false,
    val productImageUrl: String? = null,
    val productId: Long? = null,
    val lastActivityContent: String? = null,
    val productTitle: String? = null,
    val exposedToPublicBySeller: Boolean = false,
    val exposedToPublicByBuyer: Boolean = false,
    val answerHelpful: Boolean = false,
    val questionImageUrls: List<String>? = emptyList(),
    val getirSeller: Boolean? = null
) : Serializable
