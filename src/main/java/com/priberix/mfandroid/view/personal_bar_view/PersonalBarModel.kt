/*
 * Serializable state for the personal bar; PersonalBarView.setData reads only isLogin.
 */
package com.priberix.mfandroid.view.personal_bar_view

import java.io.Serializable

data class PersonalBarModel(
    val isFetchingData: Boolean,
    val isLogin: Boolean,
    val personalizedCardResponse: PersonalizedCardResponse?,
) : Serializable
