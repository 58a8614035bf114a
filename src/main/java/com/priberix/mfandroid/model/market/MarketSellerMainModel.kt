/*
 * Wraps optional seller content under a nullable title and a non-null integer type.
 */
package com.priberix.mfandroid.model.market

import java.io.Serializable

class MarketSellerMainModel(val title: String?, val type: Int, val marketSellerContentModel: MarketSellerContentModel?) : Serializable
