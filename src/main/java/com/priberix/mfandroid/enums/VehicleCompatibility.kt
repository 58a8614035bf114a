/*
 * Four compatibility outcomes, keeping missing vehicle info apart from unknown compatibility.
 */
package com.priberix.mfandroid.enums

import java.io.Serializable

enum class VehicleCompatibility : Serializable{
    COMPATIBLE,
    NOT_COMPATIBLE,
    NO_VEHICLE_INFO,
    UNKNOWN_COMPATIBLE
}
