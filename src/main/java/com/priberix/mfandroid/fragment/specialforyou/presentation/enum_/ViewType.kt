/*
 * Three values that tag which kind of entry a UIModel is.
 */
package com.priberix.mfandroid.fragment.specialforyou.presentation.enum_

enum class ViewType {
    RECOMMENDATION,
    RECENTLY_VIEWED,
    SEGMENTED_CAMPAIGN
}
