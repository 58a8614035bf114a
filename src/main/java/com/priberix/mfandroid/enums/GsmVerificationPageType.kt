/*
 * Lists the three contexts a GSM verification page is opened for.
 */
package com.priberix.mfandroid.enums

enum class GsmVerificationPageType {
    REGISTRATION,
    GUEST,
    EXISTING,
}
