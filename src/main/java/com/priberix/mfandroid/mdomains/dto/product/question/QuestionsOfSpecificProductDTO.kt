/*
 * Groups one product's MessageDTO list with product, seller and buyer details; all fields default.
 */
package com.priberix.mfandroid.mdomains.dto.product.question

import java.io.Serializable

/**
 * Unlike isGiybiModa, getirSeller is nullable and defaults to null.
 */
data class QuestionsOfSpecificProductDTO(
    val productId: Long? = null,
    val productImageUrl: String? = null,
    val productTitle: String? = null,
    val sellerNickName: String? = null,
    val buyerName: String? = null,
    val isGiybiModa: Boolean = false,
    val messageDTOs: List<MessageDTO> = emptyList(),
    val getirSeller: Boolean? = null
) : Serializable
