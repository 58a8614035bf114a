/*
 * Top-level setup result holding a SetupConfig that may be null.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class SetupResponse(
    val setupConfig: SetupConfig?
) : Serializable
