/*
 * Passes both nullable arguments unchanged to productReviewService.checkProhibitedWords and
 * returns its result.
 */
package com.priberix.mfandroid.productreview.data

suspend fun ProductReviewRepositoryImpl.checkProhibitedWordsRequest(
    orderItemId: Long?,
    content: String?
) = productReviewService.checkProhibitedWords(orderItemId, content)
