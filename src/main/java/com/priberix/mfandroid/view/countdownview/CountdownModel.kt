/*
 * Serializable description of a countdown: the remaining time, where null hides the timer, plus an
 * optional background color, background image and message.
 */
package com.priberix.mfandroid.view.countdownview

import java.io.Serializable

data class CountdownModel(
    var remainingTimeMillis: Long?,
    val backgroundColorCode: String? = null,
    val backgroundImageUrl: String? = null,
    val message: String? = "",
    val onCountdownFinish: (() -> Unit)? = null
) : Serializable
