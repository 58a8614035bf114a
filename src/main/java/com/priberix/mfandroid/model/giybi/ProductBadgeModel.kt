/*
 * Carries one badge title, which, unlike most fields here, is non-null.
 */
package com.priberix.mfandroid.model.giybi

import java.io.Serializable

data class ProductBadgeModel(
    val badgeTitle: String
) : Serializable {
}
