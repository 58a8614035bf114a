/*
 * Groups a product question list and its paging data with an enabled flag and two disabled-state
 * texts.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import com.priberix.mfandroid.mdomains.dto.paging.PagingModel
import com.priberix.mfandroid.mdomains.dto.product.question.ProductQuestionDTO

/**
 * Only the list and pagination have null defaults, so the other three values must always be
 * passed, even when they are null.
 */
data class QuestionResponse(
    var productQuestionList: List<ProductQuestionDTO>? = null,
    var pagination: PagingModel? = null,
    val productQuestionDisabledText: String?,
    val isProductQuestionEnabled: Boolean?,
    val productQuestionDisabledHeaderBoldText: String?
)
