/*
 * Declares the fixed set of nine mobile profiles as enum constants.
 */
package com.priberix.mfandroid.nonbir

enum class MobileProfileEnum {
    PROD, STAGING, STAGING2, QA, QA2, TEST, POP, LOCALE, AUTOMATION
}
