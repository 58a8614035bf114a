/*
 * Holds the title and description text for an info bottom sheet.
 */
package com.priberix.mfandroid.productreview.presentation

data class InfoBottomSheetState(val title: String, val description: String)
