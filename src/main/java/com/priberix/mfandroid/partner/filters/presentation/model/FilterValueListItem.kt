/*
 * List rows, either titles or wrapped FilterValueData, each keyed by a string id.
 */
package com.priberix.mfandroid.partner.filters.presentation.model

import androidx.annotation.StringRes

sealed class FilterValueListItem {
    abstract val id: String

    data class Title(@StringRes val titleResId: Int) : FilterValueListItem() {
        override val id: String
            get() = titleResId.toString()
    }

    data class Value(val data: FilterValueData) : FilterValueListItem() {
        /**
         * Top brands get a suffix, so brand id 7 yields "7_top" rather than "7".
         */
        override val id: String
            get() = when (data) {
                is FilterValueData.Brand -> if (data.isTopBrand) "${data.id}_top" else data.id.toString()
                else -> data.id.toString()
            }
    }
}
