/*
 * Recommendation types whose typeName repeats each constant's own name.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

enum class HomePageRecoType(val typeName: String) {
    A_HOME_INT("A_HOME_INT"),
    A_HOME_HYS("A_HOME_HYS")
}
