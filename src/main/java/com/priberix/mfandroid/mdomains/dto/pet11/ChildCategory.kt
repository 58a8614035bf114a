/*
 * Serializable child category with id, name, url and pet search parameters, all nullable and
 * mutable.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

import java.io.Serializable

data class ChildCategory(
    var categoryId: Long?,
    var categoryName: String?,
    var url: String?,
    var searchParams: PetSearchParamsModel?
) : Serializable
