/*
 * Turns a shortcuts response into a DynamicComponentsTypeModel keyed by titleContentId and resumes
 * a suspended coroutine with it. An instance should be invoked only once, since a continuation may
 * be resumed only once.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_shortcut_view.HomePageShortcutsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HomePageShortcutsViewCallback(
    private val continuation: Continuation<DynamicComponentsTypeModel?>,
    private val titleContentId: String,
) : (HomePageShortcutsResponse) -> Unit {
    override fun invoke(response: HomePageShortcutsResponse) {
        // Both a null and an empty shortcuts list resume with a null payload, and the null check
        // comes first so isNotEmpty never runs on null.
        if (response.homePageShortcutsArea != null && response.homePageShortcutsArea.isNotEmpty()) {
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
