/*
 * Wraps a device ID string in a value class, giving it its own compile-time type.
 */
package com.galvofen.analytics.device

@JvmInline
value class DeviceId(val id: String)
