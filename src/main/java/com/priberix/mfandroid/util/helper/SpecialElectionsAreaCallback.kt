/*
 * Turns a special elections response into a DynamicComponentsTypeModel keyed by titleContentId and
 * resumes a suspended coroutine with it. Each instance should be invoked only once.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.mdomains.dto.homepage.SpecialElectionsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SpecialElectionsAreaCallback(
    private val continuation: Continuation<DynamicComponentsTypeModel?>,
    private val titleContentId: String,
) : (SpecialElectionsResponse) -> Unit {
    override fun invoke(response: SpecialElectionsResponse) {
        val data = response.data
        // The check holds when data is null, productList is null or the list is empty, and each of
        // these resumes with a null payload. Otherwise the whole response is kept, not just data.
        if (!data?.productList.isNullOrEmpty()) {
            continuation.resume(
                DynamicComponentsTypeModel(
                    titleContentId, response
                )
            )
        } else {
            continuation.resume(
                DynamicComponentsTypeModel(
                    titleContentId, null
                )
            )
        }
    }
}
