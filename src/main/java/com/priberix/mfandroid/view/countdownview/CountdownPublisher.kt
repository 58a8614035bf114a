/*
 * Lets observers subscribe to, and leave, a countdown's tick and finish notifications.
 */
package com.priberix.mfandroid.view.countdownview

interface CountdownPublisher {
    fun register(adapter: CountdownObserverAdapter)

    fun unregister(adapter: CountdownObserverAdapter)
}
