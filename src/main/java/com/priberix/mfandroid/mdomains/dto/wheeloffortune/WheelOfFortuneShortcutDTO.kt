/*
 * Holds one shortcut's icon, title, order and URL, each a nullable String defaulting to null.
 */
package com.priberix.mfandroid.mdomains.dto.wheeloffortune

import java.io.Serializable

data class WheelOfFortuneShortcutDTO(
    val wheelOfFortuneIconImageURL: String? = null,
    val wheelOfFortuneIconTitle: String? = null,
    val wheelOfFortuneShortcutOrder: String? = null,
    val wheelOfFortuneURL: String? = null
) : Serializable
