/*
 * Carries one required Int index, and this class does no range check on it.
 */
package com.priberix.mfandroid.mdomains.dto.event

class VideoPlayerResumeEvent(
    val index: Int,
)
