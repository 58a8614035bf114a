/*
 * Enumerates two infrastructure choices, N11 and PARTNER, without behavior.
 */
package com.priberix.mfandroid.manager

enum class ForcedInfrastructure {
    N11,
    PARTNER
}
