/*
 * Models what the screen shows: a loading flag, the reordered list of UI models, or an information
 * message given as a resource id or as text.
 */
package com.priberix.mfandroid.fragment.specialforyou.presentation

import com.priberix.mfandroid.fragment.specialforyou.presentation.model.UIModel

sealed class SpecialForYouState {
    data class Loading(val isLoading: Boolean) : SpecialForYouState()

    data class SpecialForYouDataReceived(val uiModelList: List<UIModel>) : SpecialForYouState()

    data class ShowInformation(
        val messageId: Int? = null,
        val message: String? = null
    ) : SpecialForYouState()
}
