/*
 * Turns a gift promotion response into a DynamicComponentsTypeModel keyed by titleContentId and
 * resumes a suspended coroutine with it. An instance should be invoked only once, since a
 * continuation may be resumed only once.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_special_day.GiftPromotionResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HomePageGiftPromotionAreaCallback(
    private val continuation: Continuation<DynamicComponentsTypeModel?>,
    private val titleContentId: String,
) : (GiftPromotionResponse) -> Unit {
    override fun invoke(response: GiftPromotionResponse) {
        // A null content still resumes, with a null payload, while a non-null content keeps the
        // whole response.
        if (response.content != null) {
            continuation.resume(
                DynamicComponentsTypeModel(
                    titleContentId,
                    response,
                )
            )
        } else {
            continuation.resume(
                DynamicComponentsTypeModel(
                    titleContentId,
                    null,
                )
            )
        }
    }
}
