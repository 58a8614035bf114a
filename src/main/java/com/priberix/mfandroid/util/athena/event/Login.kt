package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class Login(
    val shoppingCartItemSize: Int?,
    val buyerVIPStatus: String?,
    val loginType: String?
) : BaseEvent {

    override fun generate(): AthenaEvent = AthenaEvent(eventName = "login").apply {
        // A null item size is passed on as null, because toString is only called on a non-null
        // Int.
        addParam("shoppingCartItemSize", shoppingCartItemSize?.toString())
        addParam("buyerVIPStatus", buyerVIPStatus)
        addParam("loginType", loginType)
    }

}
