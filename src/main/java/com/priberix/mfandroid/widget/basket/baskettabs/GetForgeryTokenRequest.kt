/*
 * Requests a forgery token from AuthService, identified by the value DEVICE_ID returns.
 */
package com.priberix.mfandroid.widget.basket.baskettabs

import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.util.DEVICE_ID

suspend fun getForgeryTokenRequest(
    service: AuthService
) = service.forgeryToken(DEVICE_ID())
