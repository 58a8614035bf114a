/*
 * Wraps the recommendation card list in a Serializable data class whose list stays null until set.
 */
package com.priberix.mfandroid.fragment.specialforyou.data.remote.dto

import java.io.Serializable

data class SpecialForYouResponse(
    var recommendationResult: List<SpecialForYouModel>? = null
) : Serializable
