/*
 * Sends short-link creation to commonService, not productReviewService, and returns that call's
 * result unchanged.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkRequestModel

suspend fun ProductReviewRepositoryImpl.createShortLinkRequest(
    request: CreateShortLinkRequestModel
) = commonService.createShortLink(request)
