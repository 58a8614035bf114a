/*
 * Splits GSM verification users into guests and buyers.
 */
package com.priberix.mfandroid.enums

enum class GsmVerificationUserType{
    GUEST,
    BUYER
}
