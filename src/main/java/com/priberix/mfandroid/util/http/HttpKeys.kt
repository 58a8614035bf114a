/*
 * Collects literal key strings, such as Authorization and ClientVersion, as compile-time constants
 * in the nested Header object.
 */
package com.priberix.mfandroid.util.http

class HttpKeys {

    object Header {

        const val CV_KEY = "ClientVersion"
        const val MC_KEY = "MobileClient"
        const val X_AUTH = "X-Authorization"
        const val AUTHORIZATION = "Authorization"
        const val ACCESS_TOKEN = "access_token"
        const val HAPC = "__hapc"
        const val ATOKEN = "Access-Token"
    }
}
