/*
 * Describes one brand entry through five nullable, mutable strings, Serializable for Java
 * serialization.
 */
package com.priberix.mfandroid.model.result.market

import java.io.Serializable

data class MarketBrandDTO(
    var backgroundColor: String?,
    var hexCode: String?,
    var iconUrl: String?,
    var name: String?,
    var url: String?
) : Serializable
