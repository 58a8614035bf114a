/*
 * Row kinds whose ordinals serve as RecyclerView view types.
 */
package com.priberix.mfandroid.partner.filters.presentation.adapter

enum class FilterType {
    DEFAULT_TYPE, CHECKBOX_TYPE, PRICE_TYPE, RANGE_TYPE
}
