package com.priberix.mfandroid.interfaces

/**
 * Holder lifecycle
 */
interface HolderLifecycle {

    /**
     * On attached
     */
    fun onAttached()

    /**
     * On detached
     */
    fun onDetached()

    /**
     * On recycled
     */
    fun onRecycled()

}
