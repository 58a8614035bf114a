/*
 * Turns the fragment's onComplaintSubmit into a (ComplaintCreateRequest) -> Unit.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCreateRequest

// Функция-фасад для обработки события
internal class ComplaintSubmitReference(
    private val receiver: LiveSupportFragment
) : (ComplaintCreateRequest) -> Unit {
    /**
     * The request is passed on as received, so it is already built by the time invoke runs.
     */
    override fun invoke(request: ComplaintCreateRequest) {
        receiver.onComplaintSubmit(request)
    }
}
