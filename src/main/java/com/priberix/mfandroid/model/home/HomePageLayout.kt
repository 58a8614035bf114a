/*
 * Holds a single nullable layout name.
 */
package com.priberix.mfandroid.model.home

data class HomePageLayout(
    val name: String?
)
