/*
 * Shows a bottom sheet asking whether to close notification permission, and reports the user's
 * choice through two callbacks from the caller. bindScreen wires the close icon and the keep-open
 * button to onDismissClick, and the close-notifications button to
 * onCloseNotificationPermissionClick. Each tap runs its callback and then dismisses the sheet.
 */
package com.priberix.mfandroid.ui.communicationpreferences.presentation

import androidx.compose.runtime.internal.StabilityInferred
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.databinding.CloseNotificationPermissionBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

@StabilityInferred(parameters = 1)
class CloseNotificationPermissionBottomSheetFragment(
    private val onCloseNotificationPermissionClick: () -> Unit,
    private val onDismissClick: () -> Unit,
) : BaseBottomSheetFragment<CloseNotificationPermissionBottomSheetBinding>(
    CloseNotificationPermissionBottomSheetBinding::inflate,
) {
    /**
     * The no-argument constructor supplies empty lambdas. A fragment built this way, as Android
     * does when it recreates fragments, only dismisses itself on each tap.
     */
    constructor() : this({}, {})

    override fun bindScreen() {
        with(binding) {
            InstrumentationCallbacks.setOnClickListenerCalled(ivClose) {
                onDismissClick()
                dismiss()
            }
            InstrumentationCallbacks.setOnClickListenerCalled(btnKeepOpen) {
                onDismissClick()
                dismiss()
            }
            InstrumentationCallbacks.setOnClickListenerCalled(btnCloseNotifications) {
                onCloseNotificationPermissionClick()
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(
            onCloseNotificationPermissionClick: () -> Unit,
            onDismissClick: () -> Unit,
        ) = CloseNotificationPermissionBottomSheetFragment(
            onCloseNotificationPermissionClick,
            onDismissClick,
        )
    }
}
