/*
 * One home page section entry, where the optional arguments and error message default to null.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class HomePageLayout(val name: String?, val arguments: String? = null, val errorMessage: String? = null)
