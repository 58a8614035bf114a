/*
 * Pairs each GSM verification response kind with the hyphenated lowercase code kept in value, and
 * matching needs that exact spelling.
 */
package com.priberix.mfandroid.enums

enum class GsmVerificationResponseType(val value: String) {
    NO_MESSAGE("no-message"),
    NO_NEED_TO_VERIFY("no-need-to-verify"),
    REGISTERED_ON_ANOTHER_BUYER("registered-on-another-buyer"),
    SUSPENDED_NUMBER("suspended-number"),
    VERIFIED("verified"),
    REMINDER("reminder"),
    ENTER_AND_VERIFY_PHONE("enter-and-verify-phone"),
}
