/*
 * Holds one personalized card; only title is required, every other field may be null.
 */
package com.priberix.mfandroid.view.personal_bar_view

data class PersonalizedCardDTO(
    val deepLink: String?,
    val description: String?,
    val highlightColor: String?,
    val highlightText: String?,
    val imageUrl: String?,
    val title: String
)
