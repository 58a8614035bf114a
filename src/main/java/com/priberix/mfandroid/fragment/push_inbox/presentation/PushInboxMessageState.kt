/*
 * Immutable snapshot the inbox screen renders; the defaults give an empty list, no error and
 * loading on.
 */
package com.priberix.mfandroid.fragment.push_inbox.presentation

import com.priberix.mfandroid.mdomains.dto.push.PushInboxModel
import java.io.Serializable

data class PushInboxMessageState(
    val pushInboxModelList: List<PushInboxModel> = ArrayList(),
    val errorMessage: String? = null,
    val isLoading: Boolean = true
) : Serializable
