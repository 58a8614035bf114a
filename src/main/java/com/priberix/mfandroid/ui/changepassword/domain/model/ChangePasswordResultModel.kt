/*
 * Button-visibility flag made Parcelable by @Parcelize so it fits in a Bundle.
 */
package com.priberix.mfandroid.ui.changepassword.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangePasswordResultModel(
    val isButtonVisible :Boolean
):Parcelable
