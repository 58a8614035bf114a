/*
 * Serializable wrapper for the card list, which may be null.
 */
package com.priberix.mfandroid.view.personal_bar_view

import java.io.Serializable

data class PersonalizedCardResponse(
    var cards: List<PersonalizedCardDTO>?,
) : Serializable
