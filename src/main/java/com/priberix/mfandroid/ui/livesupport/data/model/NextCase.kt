/*
 * Groups an id, a code, a Case value and a next string.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

data class NextCase(
    val id: String,
    val code: String,
    val case: Case,
    val next: String
)
