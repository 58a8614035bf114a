/*
 * Enumerates two agreement event kinds: being displayed and being approved.
 */
package com.priberix.mfandroid.mdomains.dto.result.agreement

enum class EventType {
    DISPLAYED,
    APPROVED
}
