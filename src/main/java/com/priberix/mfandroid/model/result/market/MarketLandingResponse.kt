/*
 * Wraps a nullable brand list, which callers must null-check before iterating.
 */
package com.priberix.mfandroid.model.result.market

import java.io.Serializable

data class MarketLandingResponse(
    var marketBrandList: List<MarketBrandDTO>?
) : Serializable
