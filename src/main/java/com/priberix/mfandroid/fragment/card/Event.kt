package com.priberix.mfandroid.fragment.card

/**
 * A value published once to the screen's state flow; a new Event with an equal value still counts
 * as a new emission.
 */
class Event<out T>(val content: T)
