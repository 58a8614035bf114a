/*
 * A closed set of five network kinds, usable in exhaustive when branches.
 */
package com.galvofen.analytics.domain

enum class NetworkType {
    WIFI, CELLULAR, ETHERNET, NONE, UNKNOWN
}
