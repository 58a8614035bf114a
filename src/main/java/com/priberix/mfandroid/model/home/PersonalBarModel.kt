/*
 * Holds immutable personal bar state: a fetching flag, a login flag and a nullable personalized
 * card response.
 */
package com.priberix.mfandroid.model.home

import com.priberix.mfandroid.view.personal_bar_view.PersonalizedCardResponse
import java.io.Serializable

data class PersonalBarModel(
    val isFetchingData: Boolean,
    val isLogin: Boolean,
    val personalizedCardResponse: PersonalizedCardResponse?
): Serializable
