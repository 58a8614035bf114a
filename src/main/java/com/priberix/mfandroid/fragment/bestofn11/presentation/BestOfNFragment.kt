package com.priberix.mfandroid.fragment.bestofn11.presentation

private const val DEFAULT_COLOR = "#FFFFFF"
/**
 * Prefixed to the event name.
 */
private const val EVENT_PREFIX = "Best of "
private const val SEPARATOR = " - "
