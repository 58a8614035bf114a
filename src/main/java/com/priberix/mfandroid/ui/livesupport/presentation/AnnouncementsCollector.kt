/*
 * Collects announcement lists from a flow and stores each emitted list directly on the fragment's
 * announcements property.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.Announcement
import kotlinx.coroutines.flow.FlowCollector

internal class AnnouncementsCollector(
    private val fragment: LiveSupportFragment
) : FlowCollector<List<Announcement>> {
    override suspend fun emit(value: List<Announcement>) {
        fragment.announcements = value
    }
}
