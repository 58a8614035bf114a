/*
 * Defines the one event the view model handles, a request for data.
 */
package com.priberix.mfandroid.fragment.specialforyou.presentation

sealed interface SpecialForYouEvent {
    object OnSpecialForYouDataDemand : SpecialForYouEvent
}
