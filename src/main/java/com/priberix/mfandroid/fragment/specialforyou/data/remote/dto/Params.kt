/*
 * Serializable holder for an optional recommended value, null by default.
 */
package com.priberix.mfandroid.fragment.specialforyou.data.remote.dto

import java.io.Serializable

data class Params(
    var recommended: String? = null
) : Serializable
