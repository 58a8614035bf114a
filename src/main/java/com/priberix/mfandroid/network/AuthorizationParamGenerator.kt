/*
 * Contract for producing a single authorization parameter string on demand.
 */
package com.priberix.mfandroid.network

interface AuthorizationParamGenerator {
    fun generateAuthorizationParameter(): String
}
