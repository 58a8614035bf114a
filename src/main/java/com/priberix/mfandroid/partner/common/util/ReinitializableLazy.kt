/*
 * Holds a lazily computed value; reset() discards it so the next read runs the initializer again.
 */
package com.priberix.mfandroid.partner.common.util

class ReinitializableLazy<T>(private val initializer: () -> T) {
    @Volatile
    private var lazyValue: Lazy<T> = lazy(initializer)

    val value: T
        get() = lazyValue.value

    fun reset() {
        lazyValue = lazy(initializer)
    }
}
