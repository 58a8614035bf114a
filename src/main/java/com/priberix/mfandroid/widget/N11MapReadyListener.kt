/*
 * Callback contract with one method, run once a map is ready.
 */
package com.priberix.mfandroid.widget

interface N11MapReadyListener {
    fun onMapReady()
}
