/*
 * Two event kinds: something was displayed, or it was approved.
 */
package com.priberix.mfandroid.retrofit.service

enum class EventType {
    DISPLAYED,
    APPROVED,
}
