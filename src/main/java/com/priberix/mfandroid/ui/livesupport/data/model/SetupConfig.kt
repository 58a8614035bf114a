/*
 * Wraps the nullable ANDROID setup item in a serializable value.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class SetupConfig(
    val ANDROID: SetupItem?
) : Serializable
