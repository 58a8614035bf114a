package com.priberix.mfandroid.ui.livesupport.presentation

/**
 * What follows the complaint info input step once the complaint check has answered: earlier
 * complaint forms are closed, whether the check found nothing or failed.
 */
internal object LiveSupportGroupFragmentExtensions {

    suspend fun complaintInfoInputOnEmpty(fragment: LiveSupportFragment) = ComplaintCheckDelayOne(fragment).invoke()

    suspend fun complaintInfoInputOnError(fragment: LiveSupportFragment) = ComplaintCheckDelayTwo(fragment).invoke()
}
