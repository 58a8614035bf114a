package com.telnenix.sdk.util

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Property delegate that gives the implementation registered for [type], created on first read,
 * so use cases name only the interface they need.
 */
class LazyCreator<T : Any>(private val type: KClass<T>) : ReadOnlyProperty<Any?, T> {
    private var instance: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        instance ?: type.java.cast(
            checkNotNull(factories[type]) { "No implementation registered for ${type.simpleName}" }()
        ).also { instance = it }

    companion object {
        private val factories = mutableMapOf<KClass<*>, () -> Any>()

        @Synchronized
        fun <T : Any> register(type: KClass<T>, factory: () -> T) {
            factories[type] = factory
        }
    }
}
