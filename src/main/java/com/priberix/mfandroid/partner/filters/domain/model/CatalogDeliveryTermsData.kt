/*
 * Carries parcelable delivery-term choices: an hour range, a selected term id and a slot ordinal,
 * all null unless set.
 */
package com.priberix.mfandroid.partner.filters.domain.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
class CatalogDeliveryTermsData(
    val minTimeHours: Int? = null,
    val maxTimeHours: Int? = null,
    val selectedTermId: Int? = null,
    val selectedSlotOrdinal: Int? = null,
) : Parcelable
