/*
 * Shows a bottom sheet that offers to open notification settings, with the caller's actions passed
 * in as callbacks. bindScreen binds the close icon to onDismissClick and the settings button to
 * onGoToNotificationSettingsClick, calling the callback before dismissing the sheet.
 */
package com.priberix.mfandroid.ui.communicationpreferences.presentation

import androidx.compose.runtime.internal.StabilityInferred
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.databinding.OpenNotificationPermissionBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

@StabilityInferred(parameters = 1)
class OpenNotificationPermissionBottomSheetFragment(
    private val onGoToNotificationSettingsClick: () -> Unit,
    private val onDismissClick: () -> Unit,
) : BaseBottomSheetFragment<OpenNotificationPermissionBottomSheetBinding>(
    OpenNotificationPermissionBottomSheetBinding::inflate,
) {
    /**
     * Because these lambdas are empty, a sheet recreated through this constructor just closes on
     * either tap.
     */
    constructor() : this({}, {})

    override fun bindScreen() {
        with(binding) {
            InstrumentationCallbacks.setOnClickListenerCalled(ivClose) {
                onDismissClick()
                dismiss()
            }
            InstrumentationCallbacks.setOnClickListenerCalled(btnGoToNotificationSettings) {
                onGoToNotificationSettingsClick()
                dismiss()
            }
        }
    }

    companion object {
        /**
         * The onGoToNotificationPermissionClick argument becomes the
         * onGoToNotificationSettingsClick field.
         */
        fun newInstance(
            onGoToNotificationPermissionClick: () -> Unit,
            onDismissClick: () -> Unit,
        ) = OpenNotificationPermissionBottomSheetFragment(onGoToNotificationPermissionClick, onDismissClick)
    }
}
