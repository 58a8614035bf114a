/*
 * Carries one attribute selection's result: an optional name, the picked values and the attributes
 * still offered.
 */
package com.priberix.mfandroid.mdomains.dto.giybi

import com.priberix.mfandroid.mdomains.dto.search.AttributeSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO

import java.io.Serializable

/**
 * Both lists are non-null; only name may be null.
 */
data class AttributeSelectionResultModel(val name: String?,
                                         val list: ArrayList<ValueSearchItemDTO>,
                                         val availableAttributeList: MutableList<AttributeSearchItemDTO>) : Serializable
