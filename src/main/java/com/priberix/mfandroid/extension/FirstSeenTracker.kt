/*
 * Declares a tracker contract with dispose and reset; implementers supply all behaviour.
 */
package com.priberix.mfandroid.extension

interface FirstSeenTracker {
    fun dispose()
    fun reset()
}
