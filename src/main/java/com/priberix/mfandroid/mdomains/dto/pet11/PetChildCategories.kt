/*
 * Describes one pet category and its child items; every field may be null.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

import java.io.Serializable

data class PetChildCategories(
    var categoryId: Long?,
    var categoryName: String?,
    var imageUrl: String?,
    var categoryItem: List<ChildCategory>?
) : Serializable
