/*
 * Wraps one nullable deal-of-day DTO in a Java-serializable response; a null DTO is allowed.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class DealOfDayResponse(val dealOfDayDTO:DealOfDayDTO?):Serializable {
}
