/*
 * Pairs the pet list with a three-state flag: true, false or null.
 */
package com.priberix.mfandroid.mdomains.dto.pet11

import java.io.Serializable

data class PetListResponse(
    var pets : PetListModel?,
    var isPermissionMustObtain : Boolean?
) : Serializable
